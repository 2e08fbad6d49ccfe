/*
 * Launches the app fresh, finds the consent dialog's content text and clicks the clickable span
 * over the agreement title. It then checks that the started WebViewActivity loaded
 * ConstBean.serviceUrl with JavaScript enabled.
 */
package com.taltedex.pushbook.other

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.ConstBean
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.base.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** O4: the consent dialog's agreement link opens the web page screen on that page. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @Test
    fun agreementLinkOpensThePageInTheWebView() {
        StubBackend.connect()
        val content = Screens.launch().window.decorView.findViewById<TextView>(R.id.content_tv)
        val text = content.text as Spanned
        val at = text.indexOf("《用户服务协议》")
        // single() fails the test unless exactly one clickable span covers the first character of
        // the title.
        text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(content)
        val page = Screens.followStarted() as WebViewActivity
        val web = page.findViewById<WebView>(R.id.webview)
        assertEquals(ConstBean.serviceUrl, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }
}
