/*
 * Applies the subscribe flag to the page loader, then reloads the current chapter's details using
 * the dialog's book id rather than the activity's.
 */
package com.taltedex.pushbook.ui.book.activity

import com.taltedex.pushbook.ui.dialog.AllSubscribeDialog

internal class SubscribeResultHandler(
    private val activity: ReadActivity,
    private val dialog: AllSubscribeDialog,
) {
    fun onSubscribeChanged(flag: Boolean) {
        activity.pageLoader.setTracelessSubscribe(flag)
        activity.readModel.getBookChapterDetail(dialog.mBookId, activity.pageLoader.chapterId)
    }
}
