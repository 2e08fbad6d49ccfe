/*
 * Shows rich-text HTML in a WebView. Setting html swaps [em…] codes for emoji img tags from
 * ConstBean's emoji list, cleans the markup with a Jsoup safelist, restyles divs, images, links
 * and embeds, and loads the result. Image and link clicks become calls to the RichTextJs bridge,
 * which JsInterface turns into an image viewer, a user-page route or an ACTION_VIEW intent. After
 * each page load, ResizeWebViewClient waits 50 ms and asks the page for its body height, which
 * JsInterface.resize applies as the layout height. Touches shorter than 200 ms go to the listener
 * given to setOnClickListener.
 */
package com.taltedex.pushbook.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.alibaba.android.arouter.launcher.ARouter
import com.king.zxing.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.ConstBean

import java.util.regex.Pattern

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.safety.Safelist

@SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled")
class CustomWebView(context: Context, attrs: AttributeSet?, defStyle: Int) : WebView(context, attrs, defStyle) {
    /** Setter form some screens call. */
    @JvmName("putHtml")
    fun setHtml(value: String?) {
        // Goes through the html setter, so a null value is ignored and the current content stays
        // loaded.
        html = value
    }

    /**
     * The getter never returns null. A null assignment returns before storing or reloading
     * anything.
     */
    var html: String? = ""
        get() = field ?: ""
        set(value) {
            if (value == null) return
            field = value
            //需要处理[em]格式的表情图文混排
            val pattern: Pattern = Pattern.compile("\\[em[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+\\]", Pattern.CASE_INSENSITIVE)
            // The pattern matches a bracketed token starting with "em" followed by letters,
            // digits, underscores, hyphens or CJK characters, ignoring case. One example is
            // "[emSmile1]".
            val matcher = pattern.matcher(value)
            // Matching runs over the original value while replacements go into field, so earlier
            // replacements do not shift later matches.
            while (matcher.find()) {
                var key = matcher.group()
                if (matcher.start() < 0) {
                    continue
                }
                var value = ""
                // Every group is scanned and the last emoji whose code equals the token wins. If
                // none matches, value stays empty and the token is deleted from the text.
                for (emojisBean in ConstBean.instance.emojiList) {
                    for (emoji in emojisBean.list) {
                        if (emoji.code == key) {
                            value = "<img src=\"${emoji.image}\"/>"
                        }
                    }
                }
                // replace substitutes every occurrence at once, so a repeated token is fully
                // handled on its first match.
                field = field?.replace(key, value)
                LogUtils.d("setHtml:$value,cacheText:${field}")
            }
            // The inserted emoji img tags are cleaned like the rest of the markup. The process
            // steps run after cleaning, so the onclick and style attributes they add are not
            // stripped.
            val doc: Document = Jsoup.parse(Jsoup.clean(field ?: "", richTextSafelist()))
            // 设置文字默认颜色
            setDivColors(doc)
            // 处理image
            processImages(doc)
            // 处理外部链接
            processLinks(doc)
            // embed video
            processEmbeds(doc)
            val docHTml = """
            <!DOCTYPE html>
            ${doc.html()}
        """
            LogUtils.d("docHTml$docHTml")
            // The page is loaded without a base URL.
            this.loadDataWithBaseURL(null, docHTml, "text/html", "UTF-8", null)
        }

    private var touchDownTime: Long = 0
    /**
     * The down time is stored on ACTION_DOWN. An ACTION_UP within 200 ms invokes the listener, and
     * its result decides whether the event is consumed. Every other case returns false, so the
     * WebView still scrolls and handles links.
     */
    private fun handleTouch(webView: CustomWebView, view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_UP -> {
                if (webView.clickListener == null) {
                    return false
                }
                // 短按视为点击
                if (System.currentTimeMillis() - touchDownTime < 200) {
                    return webView.clickListener?.invoke(webView) ?: false
                }
            }
        }
        return false
    }

    private fun setDivColors(doc: Document) {
        val elements = doc.getElementsByTag("div")
        val color: String
        // The night-mode flag in MMKV picks the grey or the dark text colour.
        color = if (MMKV.defaultMMKV().decodeBool("mmkv_is_night_model", false)) {
            "color:#807E7D"
        } else {
            "color:#333333"
        }
        for (element in elements) {
            // This overwrites the whole style attribute, discarding any inline style the safelist
            // let through on the div.
            element.attr("style", "$color")
        }
    }

    /**
     * Starts from the relaxed list and adds embed tags, class and style on every tag, and the
     * mention attributes on links. It allows only http and https sources on embeds.
     */
    private fun richTextSafelist(): Safelist = Safelist.relaxed()
        .addTags("embed")
        .addAttributes(":all", "class", "style")
        .addAttributes("a", "target_type", "target_id")
        .addAttributes("embed", "src", "type", "width", "height")
        .addProtocols("embed", "src", "http", "https")

    // 转义后可安全放入单引号包围的js字符串
    private fun escapeJs(text: String): String = text.replace("\\", "\\\\").replace("'", "\\'")

    private fun processLinks(dochtml: Document) {
        val tempATags = dochtml.getElementsByTag("a");
        val tempASize = tempATags.size;
        for (i in 0 until tempASize) {
            val tempA = tempATags.get(i);
            LogUtils.d("tempA$tempA")
            val tempAHtml = tempA.toString();
            // A mention is recognised by the serialized tag containing target_type="user". Its
            // target_id is passed with the '@' tag. Other links pass their href with 'LINK'. Both
            // hrefs become javascript:void(0), so the WebView never navigates by itself.
            if (tempAHtml.contains("target_type=\"user\"")){
                tempA.attr("onclick", "RichTextJs.onTagClick('${escapeJs(tempA.attr("target_id"))}','@')")
                    .attr("href", "javascript:void(0)")
                    .attr("style", "word-break: break-word;color: green;text-decoration: none");
            }else{
                tempA.attr("onclick", "RichTextJs.onTagClick('${escapeJs(tempA.attr("href"))}','LINK')")
                    .attr("href", "javascript:void(0)").attr("style", "word-break: break-word");
            }
        }
    }

    private fun processEmbeds(dochtml: Document) {
        val tempATags = dochtml.getElementsByTag("embed")
        for (data in tempATags) {
            // Embeds are styled and given controls, then renamed to video with their attributes
            // kept. Their src, width and height therefore become video attributes.
            data.attr("style", "max-width: 100%; height: auto;").attr("controls", "controls")
        }
        val embed = dochtml.select("embed")
        embed.tagName("video")
    }

    private fun processImages(dochtml: Document) {
        val tempATags = dochtml.getElementsByTag("img");
        val tempAsize = tempATags.size;
        for (i in 0 until tempAsize) {
            val tempAHtml = tempATags.get(i).toString();
            // Any img whose serialized HTML contains "emoticon", in any attribute, is tagged as an
            // emoji. Only the image tag opens the viewer in onTagClick.
            if (tempAHtml.contains("emoticon")){
                tempATags.get(i).attr("style", "max-width: 100%; height: auto;")
                    .attr("onclick", "RichTextJs.onTagClick(this.src,'表情包')");
            }else{
                tempATags.get(i).attr("style", "max-width: 100%; height: auto;border-radius: 5px;")
                    .attr("onclick", "RichTextJs.onTagClick(this.src,'图片')");
            }
        }
    }


    private fun setup(context: Context, attrs: AttributeSet?, defStyle: Int) {

    }

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : this(context, attrs, 0)

    /**
     * Holds the CustomWebView so the resize script runs on it rather than on the callback's
     * WebView argument.
     */
    class ResizeWebViewClient(private val webView: CustomWebView) : WebViewClient() {
        private fun resizeContent(webView: CustomWebView) {
            //调用js得到html页面的高度
            webView.loadUrl("javascript:RichTextJs.resize(document.body.getBoundingClientRect().height)")
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            webView?.postDelayed({
                resizeContent(this.webView)
            }, 50)
        }
    }

    inner class JsInterface {
        @JavascriptInterface
        fun resize(height: Int) {
            // Runs only when the context is an Activity, moving the layout change onto the UI
            // thread. Otherwise the height is left unchanged.
            if (context is Activity) {
                (context as Activity).runOnUiThread {
                    resizeWebView(this@CustomWebView, height)
                }
            }
        }

        private fun resizeWebView(webView: CustomWebView, htmlHeight: Int) {
            val params: ViewGroup.LayoutParams = webView.layoutParams
            LogUtils.d("html_height:${htmlHeight}")
            // Adds 40 before the dp conversion, so a reported height of 300 becomes 340.dp.
            params.height = (htmlHeight + 40).dp
            webView.layoutParams = params
        }

        private fun setPopupSource(webView: CustomWebView, popupView: ImageViewerPopupView, position: Int) {
            // If the child at that position is an ImageFilterView, it becomes the viewer's source
            // view. Otherwise nothing changes.
            if (webView.getChildAt(position) is ImageFilterView) {
                popupView.updateSrcView(webView.getChildAt(position) as ImageFilterView)
            }
        }

        @JavascriptInterface
        fun onTagClick(url: String, info: String) {
            LogUtils.d("onTagClick:${url} , ${info}")
            if (info == "图片") {
                XPopup.Builder(context)
                    .asImageViewer(
                        null,
                        0,
                        listOf(url),
                        { imagePopupView, position ->
                            setPopupSource(this@CustomWebView, imagePopupView, position)
                        },
                        SmartGlideImageLoader(true, R.drawable.img_error)
                    )
                    .show()
            } else if (info == "@") {
                // A non-numeric id falls back to user id 0.
                ARouter.getInstance().build("/activity/user_info").withInt("mUserId", try {
                    Integer.parseInt(url)
                } catch (e: Exception) {
                    0
                }).navigation()
            } else if (info == "LINK") {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // If no app handles the URI, the click is only logged.
                    LogUtils.d("onTagClick no handler:${url}")
                }
            }
            println(url)
        }
    }

    /**
     * Stays null until setOnClickListener is called, and while it is null short taps are not
     * consumed.
     */
    private var clickListener: ((View) -> Boolean)? = null

    /**
     * Takes a Kotlin lambda, so it overloads View.setOnClickListener instead of overriding it.
     */
    fun setOnClickListener(listener: (View) -> Boolean) {
        clickListener = listener
    }

    init {
        this.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        this.setBackgroundResource(R.color.transparent)
        this.setBackgroundColor(Color.TRANSPARENT)
        this.settings.setSupportZoom(false)
        this.settings.javaScriptEnabled = true
        this.settings.domStorageEnabled = true
        // The bridge name "RichTextJs" must match the name used in the onclick strings and the
        // resize script.
        this.addJavascriptInterface(JsInterface(), "RichTextJs")
        this.setOnTouchListener { view, event ->
            handleTouch(this, view, event)
        }
        this.webViewClient = ResizeWebViewClient(this)
        setup(context, attrs, defStyle)
    }
}
