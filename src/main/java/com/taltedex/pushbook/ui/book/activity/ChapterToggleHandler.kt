/*
 * Applies the traceless-subscribe flag to the page loader, then requests the current chapter's
 * details again for this book.
 */
package com.taltedex.pushbook.ui.book.activity

internal class ChapterToggleHandler(private val activity: ReadActivity) {
    fun onFlagChanged(flag: Boolean) {
        activity.pageLoader.setTracelessSubscribe(flag)
        activity.readModel.getBookChapterDetail(activity.mBookId, activity.pageLoader.chapterId)
    }
}
