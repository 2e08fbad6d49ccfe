/*
 * Lets the user pick a sort option from a bubble popup attached to another view. Five TextViews
 * each map to a fixed key: hot_value, score, word_number, reply_number or last_chapter_time. A tap
 * passes that key and the tapped view's displayed label to the constructor callback, and then
 * dismisses. For example, tapping height_score_tv calls callback("score", label of
 * height_score_tv). The class is open, so subclasses can extend it.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.taltedex.pushbook.R

/**
 * 功能描述：书库气泡选择框
 */
open class BookListSelectBubbleDialog(context: Context,bolck: ((type: String,value:String)->Unit)) : BubbleAttachPopupView(context) {


    /**
     * 是否搜索页面点击气泡
     */
    var isSearch = false

    //回调
    private val callback:((name:String,value:String)->Unit) = bolck

    /**
     * This layout must contain the five TextView ids that initPopupContent looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_book_repository_select_bubble
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<TextView>(R.id.default_tv).run {
            setOnClickListener {
                // Inside run, this is the TextView itself and it is the clicked view, so both name
                // the same widget. The handler uses the label of this.
                onHotValueClicked(this, it)
            }
        }
        findViewById<TextView>(R.id.height_score_tv).run {
            setOnClickListener {
                onScoreClicked(this, it)
            }
        }
        findViewById<TextView>(R.id.height_number_tv).run {
            setOnClickListener {
                onWordNumberClicked(this, it)
            }
        }
        findViewById<TextView>(R.id.height_comment_tv).run {
            setOnClickListener {
                onReplyNumberClicked(this, it)
            }
        }
        findViewById<TextView>(R.id.height_renew_tv).run {
            setOnClickListener {
                onLastChapterTimeClicked(this, it)
            }
        }

    }

    /**
     * 默认
     */
    private fun onHotValueClicked(view: TextView, it: View) {
        // In every handler the callback runs before dismiss().
        callback.invoke("hot_value", view.text.toString())
        dismiss()
    }

    /**
     * 最高分
     */
    private fun onScoreClicked(view: TextView, it: View) {
        // The key, not the label, tells the caller which option was chosen. The label is whatever
        // text the layout shows.
        callback.invoke("score", view.text.toString())
        dismiss()
    }

    /**
     * 最高字数
     */
    private fun onWordNumberClicked(view: TextView, it: View) {
        callback.invoke("word_number", view.text.toString())
        dismiss()
    }

    /**
     * 最高回复数
     */
    private fun onReplyNumberClicked(view: TextView, it: View) {
        callback.invoke("reply_number", view.text.toString())
        dismiss()
    }

    /**
     * 最后更新时间
     */
    private fun onLastChapterTimeClicked(view: TextView, it: View) {
        // The callback runs before dismiss(), so the caller can act on the choice while the bubble
        // is still attached.
        callback.invoke("last_chapter_time", view.text.toString())
        dismiss()
    }

}
