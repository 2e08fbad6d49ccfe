/*
 * Holds one file name string; data class equality compares that name.
 */
package com.taltedex.pushbook.ui.mine.model

data class ImageBean(val file_name:String)
