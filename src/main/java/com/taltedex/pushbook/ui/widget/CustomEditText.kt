/*
 * Keeps post content editable as plain text with spans layered on top. setContent takes stored
 * markup and turns user-link tags into their display names under mention spans. It then attaches
 * emoji and image drawables over codes and img tags as Glide delivers them. getContent and getHtml
 * go the other way, swapping span text back into markup. The insert methods add mentions, emoji
 * and images at a given index, and MentionWatcher deletes a mention as one unit and opens the user
 * list route when "@" is typed.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.king.zxing.util.LogUtils
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.ConstBean
import java.util.regex.Pattern

class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatEditText(context, attrs, defStyleAttr) {
    private val textWatcher: TextWatcher = MentionWatcher(this)

    init {
        initTextWatcher(context, attrs, defStyleAttr)
    }

    /**
     * 额外处理@提醒用户的TextWatcher
     */
    private fun initTextWatcher(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        addTextChangedListener(textWatcher)
    }

    /**
     * Holds state across one edit: beforeTextChanged detects a cut into the end of a mention span,
     * onTextChanged finishes that deletion, and afterTextChanged reacts to a typed "@".
     */
    class MentionWatcher(private val editText: CustomEditText) : TextWatcher {
        //是否要删除整个span标签对应的文字
        private var pendingDeleteLength = -1
        //本次变化是否输入了一个@
        private var atTyped = false

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Changes starting at offset 0 are skipped entirely, so no span is removed and no
            // pending deletion is recorded for them.
            if (start == 0) {
                return
            }
            //删除文字且删除位置正好是@用户span的末尾时，移除该span并记录剩余需要删除的文字长度
            if (count > after) {
                val spannable = editText.editableText
                val editable = spannable
                // Only spans touching the end of the removed range are fetched. Example: "@Tom"
                // spans 5..9 and a backspace at 8 gives count 1 and after 0; 8+1 = 9 matches its
                // end, so pendingDeleteLength becomes 9-5-1 = 3.
                val spans = editable.getSpans(start + count, start + count, ATClickSpan::class.java)
                if (spans != null && spans.isNotEmpty()) {
                    for (item in spans) {
                        if (editable.getSpanEnd(item) == start + count) {
                            //标记，在文字变化的时候删除文字
                            pendingDeleteLength = editable.getSpanEnd(item) - editable.getSpanStart(item) - 1
                            editable.removeSpan(item)
                        }
                    }
                }
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Only a single inserted character counts, so pasting text that contains "@" does not
            // set the flag.
            atTyped = count == 1 && s[start] == '@'
            //如果有删除标记，在这里删除
            if (pendingDeleteLength > -1) {
                val deleteLength = pendingDeleteLength
                // The flag is cleared before replace because replace re-enters this watcher. In
                // the example start is 8, so 5..8 is removed and nothing of "@Tom" remains.
                pendingDeleteLength = -1
                editText.editableText.replace(start - deleteLength, start, "")
            }
        }

        override fun afterTextChanged(s: Editable) {
            // Runs only when the change typed a single "@" and the character just before the
            // caret is "@".
            if (atTyped && editText.selectionStart > 0 && "@" == s[editText.selectionStart - 1].toString()) {
                ARouter.getInstance().build("/activity/at_user_list").navigation()
            }
        }
    }

    /**
     * 分析文章内容，设置@用户的span
     */
    private fun applyAtUserSpans() {
        // Tags are stripped from a copy of the text, and the spans are set only after setText with
        // that copy, because their offsets refer to the stripped text.
        var localText = text.toString()
        //局部偏移量
        var indexOffset = 0
        val matcher = Pattern.compile("<a target_type=\"user\" ([\\s\\S]*?)</a>",
                Pattern.CASE_INSENSITIVE).matcher(localText)
        val atClickSpans = ArrayList<ATClickSpan>()
        while (matcher.find()) {
            val html = matcher.group()
            val index = matcher.start()
            if (index < 0) {
                continue
            }
            // The display name is whatever lies between the first "\">" and "</a>" in the tag.
            val name = html.substring(html.indexOf("\">") + 2, html.indexOf("</a>"))
            localText = localText.replace(html, name)
            val removeHtml = html.replace(name, "")
            // indexOffset sums the markup removed by earlier tags, so a second tag at raw index
            // 50, after a first tag with 30 markup characters, starts at 20.
            val aTClickSpan = ATClickSpan(html, index - indexOffset)
            indexOffset += removeHtml.length
            aTClickSpan.color = (resources.getColor(R.color.tsj_colorPrimary))
            atClickSpans.add(aTClickSpan)
        }
        setText(localText)
        val editable = editableText
        for (item in atClickSpans) {
            // SPAN_INCLUSIVE_EXCLUSIVE lets text typed at the start of a name join the span, but
            // not text typed right after it.
            editable.setSpan(item,
                    item.startOffset,
                    item.endOffset,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    private fun applyEmojiSpans() {
        val localText = text.toString()
        val matcher = Pattern.compile("\\[em[A-Za-z0-9_\\-\\u4e00-\\u9fa5]+\\]", Pattern.CASE_INSENSITIVE).matcher(localText)
        while (matcher.find()) {
            val emoji = matcher.group()
            val index = matcher.start()
            if (index < 0) {
                continue
            }
            var url = ""
            // Every group is scanned, so if a code appears in more than one group the last image
            // found wins.
            for (emojiBean in ConstBean.getEmojiList()) {
                emojiBean.list.forEach {
                    if (it.code == emoji) {
                        url = it.image
                    }
                }
            }
            LogUtils.d("emoji:$emoji")
            // These offsets are captured during the scan but used later, when Glide delivers the
            // drawable, so they refer to the text as it was at scan time.
            val end = matcher.end()
            val start = matcher.start()
            GlideApp.with(context)
                    .load(url)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // Emoji are drawn as a square the size of the text, e.g. 42x42 px for
                            // a 42 px text size.
                            resource.setBounds(0, 0, textSize.toInt(), textSize.toInt())
                            val emojiImageSpan = EmojiSpan(resource, emoji)
                            editableText.setSpan(emojiImageSpan,
                                    start,
                                    end,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                    })
        }
    }

    private fun applyImageSpans() {
        val localText = text.toString()
        val matcher = Pattern.compile("<img src=([\\s\\S]*?)/>", Pattern.CASE_INSENSITIVE).matcher(localText)
        while (matcher.find()) {
            val key = matcher.group()
            val index = matcher.start()
            if (index < 0) {
                continue
            }
            LogUtils.d("emoji:$key")
            val end = matcher.end()
            val start = matcher.start()
            // The URL is the tag with its leading <img src=" and trailing "/> removed, while the
            // span keeps the whole tag as its key.
            val url = key.replace("<img src=\"", "").replace("\"/>", "")
            GlideApp.with(context)
                    .load(url)
                    .into(ImageSpanTarget(key, this, start, end))
        }
    }

    /**
     * Sets its span at load time using offsets from the scan. Images wider than the screen are
     * scaled down with their aspect ratio kept; smaller ones keep their own size.
     */
    private class ImageSpanTarget(val key: String, val editText: CustomEditText, val start: Int, val end: Int) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            var resizeWidth = resource.intrinsicWidth
            var resizeHeight = resource.intrinsicHeight
            // The width is capped at ScreenUtils.getScreenWidth(). If that returns 1080, a 2160x1000 image
            // becomes 1080x500.
            if (resizeWidth > 0 && resizeWidth > ScreenUtils.getScreenWidth()) {
                resizeWidth = ScreenUtils.getScreenWidth()
                //按原图宽高比缩放高度
                resizeHeight = resizeWidth * resource.intrinsicHeight / resource.intrinsicWidth
            }
            resource.setBounds(0, 0, resizeWidth, resizeHeight)
            val imageSpan = ImageUrlSpan(resource, key)
            editText.editableText.setSpan(imageSpan,
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * The default index is the caret when called. A "@" just before the index is replaced by the
     * mention: with index 5 and "@" at 4, the "@" is deleted, linkText goes in at 4, and the caret
     * ends at 4 plus its length.
     */
    fun insertAtSpan(atClickSpan: ATClickSpan, index: Int = selectionStart) {
        var indexTemp = index
        if (indexTemp > 0 && "@" == text?.get(indexTemp - 1)?.toString()) {
            text?.delete(indexTemp - 1, indexTemp)
            indexTemp--
        }
        text?.insert(indexTemp, atClickSpan.linkText)
        editableText.setSpan(atClickSpan, indexTemp, indexTemp + atClickSpan.linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSelection(indexTemp + atClickSpan.linkText.length)
    }

    fun insertEmojiSpan(emojiImageSpan: EmojiSpan, index: Int = selectionStart) {
        var indexTemp = index
        // The code text itself sits under the span, so getContent and getHtml return the code.
        text?.insert(indexTemp, emojiImageSpan.code)
        editableText.setSpan(emojiImageSpan, indexTemp, indexTemp + emojiImageSpan.code.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSelection(indexTemp + emojiImageSpan.code.length)
    }

    fun insertImageSpan(imageSpan: ImageUrlSpan, index: Int = selectionStart) {
        var indexTemp = index
        // The URL itself becomes the text under the span, and getHtml later wraps it in an img
        // tag.
        text?.insert(indexTemp, imageSpan.imageUrl)
        editableText.setSpan(imageSpan, indexTemp, indexTemp + imageSpan.imageUrl.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSelection(indexTemp + imageSpan.imageUrl.length)
    }

    /** Property form of getContent(). */
    @get:JvmName("contentValue")
    val content: String
        get() = getContent()

    fun getContent(): String {
        var content = text.toString()
        val editable = editableText
        val length = editable.length
        val atClickSpans = editable.getSpans(0, length, ATClickSpan::class.java)
        if (atClickSpans != null && atClickSpans.isNotEmpty()) {
            for (atClickSpan in atClickSpans) {
                content = content.replace(atClickSpan.linkText, atClickSpan.html)
            }
        }
        return content
    }

    /**
     * Converts mentions exactly as getContent does, then wraps image URLs in img tags. An imageUrl
     * that already contains "<img src=" is left unchanged.
     */
    fun getHtml(): String {
        var content = text.toString()
        var editable = editableText
        val atClickSpans = editable.getSpans(0, editable.length, ATClickSpan::class.java)
        if (atClickSpans.isNotEmpty()) {
            atClickSpans.forEach {
                content = content.replace(it.linkText, it.html)
            }
        }
        editable = editableText
        val imageSpans = editable.getSpans(0, editable.length, ImageUrlSpan::class.java)
        if (imageSpans.isNotEmpty()) {
            imageSpans.forEach {
                if (!it.imageUrl.contains("<img src=")) {
                    content = content.replace(it.imageUrl, "<img src=\"${it.imageUrl}\"/>")
                }
            }
        }
        return content
    }

    /**
     * The image goes in at the caret as it stands when loading completes, since insertImageSpan
     * reads its default index then, not when this is called.
     */
    fun loadAndInsertImage(imageUrl: String) {
        GlideApp.with(this)
                .load(imageUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        var resizeWidth = resource.intrinsicWidth
                        var resizeHeight = resource.intrinsicHeight
                        if (resizeWidth > 0 && resizeWidth > ScreenUtils.getScreenWidth()) {
                            resizeWidth = ScreenUtils.getScreenWidth()
                            //按原图宽高比缩放高度
                            resizeHeight = resizeWidth * resource.intrinsicHeight / resource.intrinsicWidth
                        }
                        resource.setBounds(0, 0, resizeWidth, resizeHeight)
                        resource.setBounds(0, 0, resizeWidth, resizeHeight)
                        val imageSpan = ImageUrlSpan(resource, imageUrl)
                        insertImageSpan(imageSpan)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
    }

    /**
     * applyAtUserSpans runs first because it calls setText again with the tags stripped, which
     * would drop any spans set earlier. The emoji and image scans then take their offsets from
     * that final text.
     */
    fun setContent(content: String, moveCursorToEnd: Boolean = true) {
        setText(content)
        applyAtUserSpans()
        applyEmojiSpans()
        applyImageSpans()
        if (moveCursorToEnd) {
            setSelection(text?.length ?: 0)
        }
    }

    fun setContentText(content: String) = setContent(content)

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        LogUtils.d("onSelectionChanged:$selStart,selEnd:$selEnd")
    }
}
