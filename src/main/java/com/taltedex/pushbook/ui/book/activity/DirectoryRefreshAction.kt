/*
 * Shows a refreshing loading indicator, then reloads the directory of the book held by the
 * subscribe dialog, passing true.
 */
package com.taltedex.pushbook.ui.book.activity

import com.taltedex.pushbook.ui.dialog.AllSubscribeDialog

internal class DirectoryRefreshAction(
    private val activity: ReadActivity,
    private val dialog: AllSubscribeDialog,
) : () -> Unit {
    override fun invoke() {
        activity.showLoading("刷新中...")
        activity.readModel.bookDirectory(dialog.mBookId, true)
    }
}
