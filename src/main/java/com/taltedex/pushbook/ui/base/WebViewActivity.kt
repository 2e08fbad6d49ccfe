/*
 * Loads one URL into the web view during initView, after hooking in two clients so that even the
 * first page drives the progress bar and the title. mUrl stays empty unless router injection fills
 * it.
 */
package com.taltedex.pushbook.ui.base

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityWebviewBinding

/**
 * Shows the page at mUrl (help, agreement and other web pages), with the page's title in the
 * tool bar and a progress bar while it loads. Back goes back in the page's history first.
 */
@Route(path = "/activity/web_view")
class WebViewActivity : BaseBindingActivity<ActivityWebviewBinding>() {

    @JvmField
    @Autowired
    var mUrl: String = ""

    override fun initView() {
        // The clients are set before loadUrl; otherwise the first page's start and finish would be
        // missed.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // A null title leaves the tool bar blank rather than showing the text "null".
                binding.toolBar.title = title.orEmpty()
            }
        }
        binding.webView.loadUrl(mUrl)
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The web view is destroyed before the base teardown and must not be touched after this
        // call.
        binding.webView.destroy()
        super.onDestroy()
    }
}
