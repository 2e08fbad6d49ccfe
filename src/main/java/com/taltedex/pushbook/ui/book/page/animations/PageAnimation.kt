package com.taltedex.pushbook.ui.book.page.animations

import android.view.View

/**
 * 左右翻页动画的基类：the drag is read along x.
 */
abstract class PageAnimation(
    viewWidth: Int,
    viewHeight: Int,
    pageView: View?,
    pageAnimStateCallback: PageAnimCallback
) : PageAnim(viewWidth, viewHeight, pageView, pageAnimStateCallback)
