/*
 * Attach-style sort menu: each of five TextViews maps to a fixed order-by key. A tap passes that
 * key plus the view's displayed text to the constructor callback, then closes the popup. The
 * callback is the only output; nothing is kept between taps.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.taltedex.pushbook.R

open class BookRepositorySelectPopup(
    context: Context,
    bolck:(String,String)-> Unit
    ) : AttachPopupView(context) {
    /**
     * Called with (orderBy key, label) once per tap, just before dismiss.
     */
    private val callback = bolck

    /** Setter form some screens call. */

    @JvmName("putSearch")

    fun setSearch(value: Boolean) {

        search = value

    }


    /**
     * On the JVM this property's own setter is setSearch(boolean), which would clash with the
     * explicit function, so that function is exported as putSearch.
     */
    var search : Boolean = false


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_book_repository_select_bubble
    }

    /**
     * Each handler receives its own TextView, so the label it reads matches the key it sends.
     */
    override fun onCreate() {
        super.onCreate()

        //综合热度
        val defultTV = findViewById<TextView>(R.id.default_tv)
        defultTV.setOnClickListener {
            onDefaultClick(defultTV,it)
        }

        //综合评分
        val heightScoreTV = findViewById<TextView>(R.id.height_score_tv)
        heightScoreTV.setOnClickListener {
            onScoreClick(heightScoreTV,it)
        }

        //字数最多
        val heightNumberTV = findViewById<TextView>(R.id.height_number_tv)
        heightNumberTV.setOnClickListener {
            onWordNumberClick(heightNumberTV,it)
        }

        //评论最多
        val heightCommentTV = findViewById<TextView>(R.id.height_comment_tv)
        heightCommentTV.setOnClickListener {
            onReplyNumberClick(heightCommentTV,it)
        }

        //最近更新
        val heightRenewTV = findViewById<TextView>(R.id.height_renew_tv)
        heightRenewTV.setOnClickListener {
            onLastChapterClick(heightRenewTV,it)
        }

    }

    /**
     * The label comes from the view's current text, so the caller receives whatever the layout
     * shows, e.g. the hot_value key paired with the text of default_tv.
     */
    private fun onDefaultClick(defultTV : TextView, view: View){
        val orderBy = "hot_value"
        val title = defultTV.text.toString()

        callback(orderBy,title)
        dismiss()
    }

    private fun onScoreClick(heightScoreTV : TextView, view: View){
        val orderBy = "score"
        val title = heightScoreTV.text.toString()

        callback(orderBy,title)
        dismiss()
    }

    private fun onWordNumberClick(heightNumberTV : TextView, view: View){
        val orderBy = "word_number"
        val title = heightNumberTV.text.toString()

        callback(orderBy,title)
        dismiss()
    }

    private fun onReplyNumberClick(heightCommentTV : TextView, view: View){
        val orderBy = "reply_number"
        val title = heightCommentTV.text.toString()

        callback(orderBy,title)
        dismiss()
    }

    private fun onLastChapterClick(heightRenewTV : TextView, view: View){
        val orderBy = "last_chapter_time"
        val title = heightRenewTV.text.toString()

        callback(orderBy,title)
        dismiss()
    }





}
