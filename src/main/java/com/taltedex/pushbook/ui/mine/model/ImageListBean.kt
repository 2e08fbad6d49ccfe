/*
 * Holds a list of file name strings; equality compares list contents.
 */
package com.taltedex.pushbook.ui.mine.model

data class ImageListBean(val file_name:List<String>)
