/*
 * Makes the shared touch, progress and scroll code of PageAnim work along y, and splits taps into
 * top and bottom halves.
 */
package com.taltedex.pushbook.ui.book.page.animations

import android.view.View

/**
 * 上下翻页动画的基类：the drag is read along y; releasing finishes or cancels the turn.
 */
abstract class ReleasingPageAnim(
    viewWidth: Int,
    viewHeight: Int,
    pageView: View?,
    pageAnimStateCallback: PageAnimCallback
) : PageAnim(viewWidth, viewHeight, pageView, pageAnimStateCallback) {

    override val vertical: Boolean
        get() = true
}
