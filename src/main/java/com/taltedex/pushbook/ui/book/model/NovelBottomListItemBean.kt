/*
 * Holds a title, an image resource id and a mutable selection flag.
 */
package com.taltedex.pushbook.ui.book.model

data class NovelBottomListItemBean(var mTitle:String,var mImageRes:Int,var mIsSeleted:Boolean = false)
