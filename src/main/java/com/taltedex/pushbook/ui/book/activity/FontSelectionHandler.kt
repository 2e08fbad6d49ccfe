/*
 * Takes the chosen font title, re-applies the page loader's style, then shows the title followed
 * by an arrow in the settings panel.
 */
package com.taltedex.pushbook.ui.book.activity

internal class FontSelectionHandler(
    private val activity: ReadActivity,
) : (String) -> Unit {
    override fun invoke(fontTitle: String) {
        activity.pageLoader.reloadStyle()
        activity.binding.readSettingBinding.fontTv.text = "$fontTitle >"
    }
}
