/*
 * Applies its settings in the init block, before any page can load, so every screen that uses this
 * view gets the same settings.
 */
package com.taltedex.pushbook.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of the web page screen: scripts and DOM storage on (the help and agreement pages
 * are script-built), pages fitted to the view's width.
 */
class QDWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // The page's viewport width is honoured, and overview mode zooms the page out to the
        // view's width.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }
}
