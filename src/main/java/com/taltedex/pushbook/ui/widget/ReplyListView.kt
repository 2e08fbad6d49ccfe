/*
 * Shows up to two reply previews under a post as tappable rich text, plus a "view all N replies"
 * label. bindReplies is the entry point: it stores the post id and comment type, then passes each
 * of the first two replies to bindReply. bindReply builds one display string per reply, collapses
 * inline `<a target_type="user">` tags to their nicknames while recording where each nickname ends
 * up, and attaches click spans for the author, the replied-to user, tagged users and the picture
 * label. A tap anywhere else on the view opens the full reply list using the stored post id and
 * type, so it does nothing until bindReplies has bound a non-empty list.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.Reply
import java.util.regex.Matcher
import java.util.regex.Pattern

class ReplyListView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    // Wraps a lambda so that each span carries its own click target while the QMUI base class
    // handles the pressed-state colors.
    private class ClickSpan(
        private val action: () -> Unit,
        normalColor: Int,
        pressedColor: Int,
        normalBackgroundColor: Int,
        pressedBackgroundColor: Int
    ) : QMUITouchableSpan(normalColor, pressedColor, normalBackgroundColor, pressedBackgroundColor) {
        override fun onSpanClick(widget: View) = action()
    }

    private fun makeClickSpan(action: () -> Unit): ClickSpan {
        // The text color is the same in the normal and pressed states; only the background
        // changes, from transparent to the item background, while the span is pressed.
        return ClickSpan(
            action,
            resources.getColor(R.color.tsj_colorPrimary_dark),
            resources.getColor(R.color.tsj_colorPrimary_dark),
            resources.getColor(R.color.transparent),
            resources.getColor(R.color.color_bg_book_inner_item)
        )
    }

    // Stays 0 until bindReplies receives a non-empty list; while it is 0, the view's click
    // listener ignores taps.
    private var postId = 0

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        inflate(getContext(), R.layout.layout_reply_list, this)
        setOnClickListener {
            // Navigation only happens for a non-zero post id, and mCommentType is sent along as
            // "mType".
            postId.takeIf { i -> i.toInt() != 0 }
                ?.let {
                    ARouter.getInstance().build("/activity/comment_reply_list")
                        .withInt("mPostId", it.toInt())
                        .withString("mType", mCommentType)
                        .navigation()
                }
        }
    }

    private val mReplyContent1 by lazy { findViewById<QMUIQQFaceView>(R.id.reply_content_1) }
    private val mReplyContent2 by lazy { findViewById<QMUIQQFaceView>(R.id.reply_content_2) }
    private val mReplyMoreTv by lazy { findViewById<TextView>(R.id.reply_more_tv) }
    var mCommentType = "score"

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun bindReply(view: QMUIQQFaceView, reply: Reply) {
        view.visibility = View.VISIBLE
        val fromUserName = reply.user.nickname + ":"
        val atName = reply.reply_user?.let { "@${it.nickname}" } ?: ""
        val picStr = if (reply.image.isNotEmpty()) {
            "图片详情"
        } else {
            ""
        }
        // Example: author "Ann", reply to "Bob", text "hi", one image gives "Ann:@Bobhi" followed
        // by the picture label.
        var content = fromUserName + atName + reply.content + picStr
        val rex =
            "<a target_type=\"user\" ([\\s\\S]*?)</a>" // 匹配需要提取的内容
        // The matcher is bound to the original string, so each start is measured before any
        // replacement; `fix` converts it to a position in the shortened content.
        val m: Matcher = Pattern.compile(rex, Pattern.CASE_INSENSITIVE).matcher(content)
        val atUserArray = mutableListOf<FormatContentView.ATUserBean>()
        // characters removed by earlier tag replacements, used to shift later span positions
        var fix = 0
        while (m.find()) {
            val str = m.group()
            val start = m.start()
            if (start < 0) {
                continue
            }
            // 11 is the length of `target_id="`, and the id runs from there up to the next quote.
            val stringStart = str.indexOf("target_id=\"") + 11
            val targetId =
                str.substring(stringStart, stringStart + str.substring(stringStart).indexOf("\""))
            // The nickname is the text between the tag's closing `">` and `</a>`.
            val nickName = str.substring(
                str.indexOf("\">") + 2,
                str.indexOf("</a>")
            )
            content = content.replace(str, nickName)
            val replace = str.replace(nickName, "")
            // Example: a 40-character tag wrapping "Tom" at original index 10 gives a span of
            // 10..13, and fix grows by 37. A second tag at original index 60 then maps to 23.
            atUserArray.add(
                FormatContentView.ATUserBean(
                    clickSpan = makeClickSpan {
                        ARouter.getInstance().build("/activity/user_info")
                            .withInt("mUserId", Integer.parseInt(targetId))
                            .navigation()
                    },
                    start = start - fix,
                    end = nickName.length + (start - fix)
                )
            )
            fix += replace.length
        }


        // Spans are built on the content after all tag replacements, so every offset here must be
        // in the shortened coordinates.
        val span = SpannableString(content)
        // The author prefix opens the string, so its first occurrence marks the author name.
        span.setSpan(
            makeClickSpan {
                ARouter.getInstance().build("/activity/user_info")
                    .withInt("mUserId", reply.user.user_id)
                    .navigation()
            },
            content.indexOf(fromUserName),
            content.indexOf(fromUserName) + fromUserName.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // atName is non-empty only when reply_user is non-null, which is why the `!!` inside this
        // block holds.
        if (atName.isNotNullOrEmpty()) {
            span.setSpan(
                makeClickSpan {
                    ARouter.getInstance().build("/activity/user_info")
                        .withInt("mUserId", reply.reply_user!!.user_id)
                        .navigation()
                },
                content.indexOf(atName),
                content.indexOf(atName) + atName.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        if (picStr.isNotNullOrEmpty()) {
            span.setSpan(
                makeClickSpan {
                    // Only the first image is shown. For the source view, the callback takes this
                    // layout's child at the viewer position, and uses it only if that child is an
                    // ImageFilterView.
                    XPopup.Builder(this@ReplyListView.getContext())
                        .asImageViewer(
                            null,
                            0,
                            listOf(reply.image[0]),
                            { popupView, position ->
                                if ((this@ReplyListView.getChildAt(position) is ImageFilterView)) {
                                    val target =
                                        this@ReplyListView.getChildAt(position) as ImageFilterView
                                    popupView.updateSrcView(target)
                                }
                            },
                            SmartGlideImageLoader(true, R.drawable.img_error)
                        )
                        .show()
                },
                content.indexOf(picStr),
                content.indexOf(picStr) + picStr.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // Tagged-user spans are applied last, using the offsets computed in the loop above.
        atUserArray.forEach {
            span.setSpan(
                it.clickSpan,
                it.start,
                it.end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        view.text = span
    }

    fun bindReplies(
        replies: List<Reply>?,
        total: Int,
        newPostId: Int,
        commentType: String
    ) {
        this.mCommentType = commentType
        // A null or empty list falls through to the elvis branch and hides the whole view.
        replies?.takeIf { it.isNotEmpty() }?.run {
            this@ReplyListView.postId = newPostId.toInt()
            visibility = View.VISIBLE
            bindReply(mReplyContent1, this[0])
            // With a single reply, the second line is hidden so that stale text from an earlier
            // bind is not shown.
            if (this.size >= 2) {
                bindReply(mReplyContent2, this[1])
            } else {
                mReplyContent2.visibility = View.GONE
            }
            // The label only appears when total is 2 or more; for example, total 5 shows it with 5
            // in the count.
            mReplyMoreTv.visibility = if (total < 2) View.GONE else View.VISIBLE
            mReplyMoreTv.text = "查看全部" + total + "条回复"
        } ?: Unit.also { this.visibility = View.GONE }
    }

}
