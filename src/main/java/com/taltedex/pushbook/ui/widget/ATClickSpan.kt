/*
 * A clickable span built from one anchor string. At construction it cuts out the link text, found
 * between the first `">` and `</a>`, and the target_id value, then sets endOffset to startOffset
 * plus the link text length. A click passes the id to spanClick as an Int, or 0 when it does not
 * parse, and drawing uses the chosen color without an underline.
 */
package com.taltedex.pushbook.ui.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ATClickSpan(
    val basicString: String,
    initStartOffset: Int = 0,
    val spanClick: (targetId: Int) -> Unit = {}
) : ClickableSpan() {

    var startOffset = initStartOffset
    var endOffset = 0
        private set
    var linkText = ""
        private set
    var targetId = ""
        private set

    // The link text must be parsed before computeEndOffset, because the end offset is derived from
    // its length.
    init {
        parseLinkText(basicString)
        parseTargetId(basicString)
        computeEndOffset(startOffset)
    }

    var color = Color.RED

    /** The anchor HTML the span stands for, as given (basicString). */
    val html: String
        get() = basicString

    @JvmName("putColor")
    fun setColor(color: Int) {
        this.color = color
    }

    fun computeEndOffset(startOffset: Int) {
        endOffset = this.startOffset + linkText.length
    }

    /**
     * 解析targetId
     * @param value <a href="..." target_id="...">...</a>
     */
    fun parseTargetId(value: String) {
        // 11 is the length of `target_id="`, so the cut starts just after the opening quote; for
        // `target_id="42"` this gives 42.
        val strArr = value.substring(value.indexOf("target_id=\"") + 11)
        targetId = strArr.substring(0, strArr.indexOf("\""))
    }

    /**
     * 解析跳转文本
     * @param value <a href="..." target_id="...">...</a>
     */
    fun parseLinkText(value: String) {
        linkText = value.substring(value.indexOf("\">") + 2, value.indexOf("</a>"))
    }

    override fun onClick(widget: View) {
        spanClick(targetId.toIntOrNull() ?: 0)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
