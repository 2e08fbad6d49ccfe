/*
 * Shows text in a QQFaceView with paragraph formatting and tappable user names. Every public
 * setter ends in setReplyContent, which joins prefix, reply name and content, lays out paragraphs
 * by formatType, and turns user anchor tags into plain names while recording where each name
 * lands. It then attaches a CallbackClickSpan per name that opens the user_info screen. formatType
 * is read only while formatting, so it must be set before the content is passed. expandable lets a
 * tap on the parent's moreHitRect lift the line limit.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import java.util.regex.Pattern

/**
 * 描述:格式化内容View
 *
 */
class FormatContentView : QMUIQQFaceView {
    /**
     * 0 selects indentParagraphs; any other value selects joinParagraphs.
     */
    var formatType = 0

    //是否可展开 默认不展开
    private var expandable = false

    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context, attrs, defStyleAttr)
    }

    /**
     * 首行缩进
     *
     * @param content 要处理的内容
     * @return 排版后的内容
     */
    private fun indentParagraphs(content: String): String {
        val builder = StringBuffer()
        val contents = content.trim().split("\\n".toRegex()).toTypedArray()
        for ((i, tempContent) in contents.withIndex()) {
            val paragraph = tempContent.trim()
            if (paragraph.isNotEmpty()) {
                builder.append(if (i == 0) "" else "\n\n")
                builder.append("　　")
                builder.append(paragraph)
            }
        }
        return builder.toString()
    }

    /**
     * 分段落
     *
     * @param content 要处理的内容
     * @return 排版后的内容
     */
    private fun joinParagraphs(content: String): String {
        // Same splitting and blank-line dropping as indentParagraphs without the indent, so "a\n\n
        // b " gives "a\n\nb".
        val builder = StringBuffer()
        val contents = content.trim().split("\\n".toRegex()).toTypedArray()
        for ((i, tempContent) in contents.withIndex()) {
            val paragraph = tempContent.trim()
            if (paragraph.isNotEmpty()) {
                builder.append(if (i == 0) "" else "\n\n")
                builder.append(paragraph)
            }
        }
        return builder.toString()
    }

    /**
     * 生成点击跳转模型
     */
    private fun createClickSpan(onClick: () -> Unit): CallbackClickSpan {
        // Text is the primary colour both normally and when pressed; the background is transparent
        // normally and gray while pressed.
        return CallbackClickSpan(
            onClick,
            resources.getColor(R.color.tsj_colorPrimary),
            resources.getColor(R.color.tsj_colorPrimary),
            resources.getColor(R.color.transparent),
            resources.getColor(R.color.bg_color_gray)
        )
    }

    /**
     * 回掉点击事件
     */
    class CallbackClickSpan(
        private val callback: () -> Unit, mUrlColor: Int, pressedFontColor: Int, pressedFontColor1: Int,
        borderColor: Int
    ) : QMUITouchableSpan(mUrlColor, pressedFontColor, pressedFontColor1, borderColor) {
        override fun onSpanClick(widget: View) {
            callback()
        }
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        setLineSpace(dp(3))
        // Attributes are read by position: index 0 is formatType, index 1 is expandable.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormatContentView)
        formatType = typedArray.getInt(0, 0)
        expandable = typedArray.getBoolean(1, false)
    }


    /**
     * One pending span, covering [start, end) in the text after anchor tags have been replaced by
     * names.
     */
    data class ATUserBean(var clickSpan: Any, var start: Int, var end: Int)

    /** The forms screens call; each shows the content as [setReplyContent] does. */
    fun setContent(content: String, replyUserName: String = "", replyUserId: Int = 0) =
        setReplyContent(content, replyUserName, replyUserId)

    fun setFormatContent(content: String) = setReplyContent(content)

    fun render(content: String) = setReplyContent(content)

    fun bindContent(content: String, replyUserName: String = "", replyUserId: Int = 0) =
        setReplyContent(content, replyUserName, replyUserId)

    /**
     * The formatType property already yields a JVM setter setFormatType(int), so this one is
     * renamed to avoid the clash; Kotlin callers still write setFormatType.
     */
    @JvmName("putFormatType")
    fun setFormatType(type: Int) {
        formatType = type
    }

    /**
     * 设置回复的内容
     *
     * @param content   内容
     * @param replyUserName 回复的用户名称 默认为 ""
     */
    fun setReplyContent(
        content: String,
        replyUserName: String = "",
        replyUserId: Int = 0,
        prefixString: String = ""
    ) {
        val contentStr = if (formatType == 0) {
            indentParagraphs(prefixString + replyUserName + content)
        } else {
            joinParagraphs(prefixString + replyUserName + content)
        }
        var endLength = 0
        // Lazy, case-insensitive match from a user anchor to the nearest closing tag, e.g. <a
        // target_type="user" target_id="7">Bob</a>, giving userId "7" and userName "Bob".
        var atMacher =
            Pattern.compile("<a target_type=\"user\" ([\\s\\S]*?)</a>", Pattern.CASE_INSENSITIVE)
                .matcher(contentStr)
        var contentStr2 = contentStr
        val userList: MutableList<ATUserBean> = mutableListOf()
        while (atMacher.find()) {
            val keyStr = atMacher.group() // @用户的键值
            val start = atMacher.start()
            if (start < 0) {
                continue
            }
            val userIdStr = keyStr.substring(keyStr.indexOf("target_id=\"") + "target_id=\"".length)
            val userId = userIdStr.substring(0, userIdStr.indexOf("\""))
            val userName =
                keyStr.substring(keyStr.indexOf("\">") + "\">".length, keyStr.indexOf("</a>"))  //@用户名称
            contentStr2 = contentStr2.replace(keyStr, userName)
            // atUserKey is the markup that disappears. It is added to endLength only after atStart
            // is computed, so it shifts only later matches. If the first tag sits at 3 with 40
            // markup characters, its span is 3..6; a second tag found at 50 maps to 10.
            var atUserKey = keyStr.replace(userName, "")
            // 这里将匹配到的字符串替换后的索引额外减去 前面匹配到多少个字符串
            val atStart = start - endLength
            endLength += atUserKey.length
            LogUtils.d(
                "start:" + start + " " +
                        "\n keyStr:" + atUserKey + " ;length:" + atUserKey.length + " " +
                        "\n userId:" + userId + "" +
                        " ;userName:" + userName + ",length:" + userName.length + "" +
                        " \n contentStr:" + contentStr2
            )
            userList.add(ATUserBean(
                createClickSpan {
                    ARouter.getInstance().build("/activity/user_info").withInt("mUserId", userId.toInt())
                        .navigation()
                },
                atStart,
                atStart + userName.length
            ))
        }
        LogUtils.d("start:userList:$userList")

        val spannableString = SpannableString(contentStr2)
        // The reply span covers the first occurrence of the name in the final text.
        if (replyUserName.isNotEmpty()) {
            spannableString.setSpan(
                createClickSpan {
                    ARouter.getInstance().build("/activity/user_info").withInt("mUserId", replyUserId)
                        .navigation()
                },
                contentStr2.indexOf(replyUserName),
                contentStr2.indexOf(replyUserName) + replyUserName.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        for (bean in userList) {
            spannableString.setSpan(
                bean.clickSpan,
                bean.start,
                bean.end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        text = spannableString
    }

    /**
     * 是否可展开
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // A release inside the non-empty moreHitRect, and only when expandable, removes
                // the line limit and consumes the event; any other touch goes to the parent.
                if (!moreHitRect.isEmpty && moreHitRect.contains(
                        event.x.toInt(),
                        event.y.toInt()
                    ) && this.expandable
                ) {
                    setMaxLine(Int.MAX_VALUE)
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
