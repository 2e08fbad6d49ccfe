/*
 * Holds a list of tag strings, defaulting to an empty list.
 */
package com.taltedex.pushbook.ui.mine.model

data class TagListEvent(
    var tagList:List<String> = arrayListOf()
)
