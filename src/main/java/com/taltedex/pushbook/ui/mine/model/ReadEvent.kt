/*
 * Three mutable Boolean flags default to false, so a caller sets only the ones it needs.
 */
package com.taltedex.pushbook.ui.mine.model

data class ReadEvent(var segmentRefresh:Boolean = false, var isRefresh:Boolean = false, var isUpdateChapterList:Boolean = false)
