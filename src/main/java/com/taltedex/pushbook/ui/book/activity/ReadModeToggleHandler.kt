/*
 * Passes the read-mode flag to the page loader as its traceless-subscribe setting, then reloads
 * the current chapter's details.
 */
package com.taltedex.pushbook.ui.book.activity

internal class ReadModeToggleHandler(private val activity: ReadActivity) {
    fun onReadModeChanged(flag: Boolean) {
        activity.pageLoader.setTracelessSubscribe(flag)
        activity.readModel.getBookChapterDetail(activity.mBookId, activity.pageLoader.chapterId)
    }
}
