/*
 * Marks the named operation, shows its in-progress loading text, then uses the prop on the current
 * book.
 */
package com.taltedex.pushbook.ui.book.activity

internal class PropUseHandler(private val activity: ReadActivity) {
    fun applyProp(propId: Int, flag: Boolean, operateName: String) {
        activity.markOperating(operateName)
        activity.showLoading("${operateName}中...")
        activity.readModel.usePropToBook(propId, activity.mBookId)
    }
}
