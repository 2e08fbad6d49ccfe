/*
 * Shows a titled row of up to four book covers under a header action. The action either cycles to
 * unseen books or opens a more/tag-search route. bindData sets up the header and shows the first
 * four books; later header taps call setBookList, which rebuilds the row and records each shown
 * book in mAlreadyShowList so refreshes skip them. Child views are looked up lazily after init
 * inflates the layout, and setMoreClickListener replaces whichever header listener bindData
 * installed.
 */
package com.taltedex.pushbook.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.BookBean

class RecBookListView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Lazy so that findViewById runs only after init has inflated the layout. Property
     * initializers run before init, so an eager lookup would find nothing.
     */
    private val titleLazy = lazy {
        findViewById<TextView>(R.id.rec_title_tv)
    }
    val mTitle by titleLazy
    private val moreChangeLazy = lazy {
        findViewById<TextView>(R.id.more_change_tv)
    }
    private val mMoreChangeTv by moreChangeLazy

    private val bookListLazy = lazy {
        findViewById<LinearLayout>(R.id.book_list_ll)
    }
    private val mBookListLL by bookListLazy

    /**
     * One full turn about the icon's centre over 500 ms, and fillAfter keeps the final frame after
     * it ends.
     */
    private val rotateAnimationLazy = lazy {
        RotateAnimation(0F, 359F, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F).apply {
            duration = 500
            repeatCount = 0
            LogUtils.d("pivotX:$pivotX  ___  pivotY:$pivotY")
            fillAfter = true
        }
    }
    private val mRotateAnimation by rotateAnimationLazy

    private val rotateIconLazy = lazy {
        findViewById<ImageView>(R.id.rotate_iv)
    }
    private val mRotateIV by rotateIconLazy

    /**
     * Grows with every non-empty setBookList call, including the first four from bindData. Only
     * the refresh click clears it, once it holds at least as many entries as the bound list.
     */
    var mAlreadyShowList = mutableListOf<BookBean>()
    var mMoreClickBlock: (() -> Unit)? = null

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        View.inflate(context, R.layout.layout_rec_book_list, this)
    }

    private fun setBookList(list: List<BookBean>?) {
        // A null or empty list hides the row. The run block yields Unit even on the early return,
        // so the elvis branch runs only for null.
        list?.run {
            if (list.isNullOrEmpty()) {
                mBookListLL.isVisible = false
                return@run
            }
            mBookListLL.isVisible = true
            mAlreadyShowList.addAll(list)
            mBookListLL.removeAllViews()
            list.forEachIndexed { index, bookBean ->
                val bookView = LayoutInflater.from(context).inflate(R.layout.layout_book_view, null)
                bookView.findViewById<TextView>(R.id.rec_score_tv).text = bookBean.score
                bookView.findViewById<TextView>(R.id.rec_book_name_tv).text = bookBean.title
                GlideApp.with(this@RecBookListView)
                        .load(bookBean.cover)
                        .into(bookView.findViewById<ImageView>(R.id.book_cover_iv))
                bookView.setOnClickListener {
                    ARouter.getInstance().build("/activity/novel_details")
                            .withInt("bookId", bookBean.book_id).navigation()
                }
                // Width 0 with weight 1 splits the row evenly among the books.
                mBookListLL.addView(
                        bookView,
                        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1F)
                )
            }
        } ?: let {
            mBookListLL.isVisible = false
        }
    }

    /**
     * @param isMore 显示“更多”，而不是显示“换一换”
     */
    fun bindData(title: String, list: List<BookBean>, isMore: Boolean = false) {
        mTitle.text = title

        mRotateIV.isVisible = if (isMore) false else true
        if (!isMore) {
            mMoreChangeTv.setPadding(10.dp, 10.dp, 3.dp, 10.dp)
            mMoreChangeTv.text = "换一换"
            mRotateIV.setOnClickListener {
                mMoreChangeTv.callOnClick()
            }

            mMoreChangeTv.setOnClickListener {
                mRotateIV.startAnimation(mRotateAnimation)
                // With ten books, bind shows 0-3, the next taps show 4-7 and then 8-9, and the tap
                // after that finds 10 recorded, clears the list and shows 0-3 again. Membership
                // uses BookBean equality.
                if (mAlreadyShowList.size >= list.size) {
                    mAlreadyShowList.clear()
                }
                val newShowList =
                        list.filter { it !in mAlreadyShowList }
                setBookList(newShowList.take(4))
            }
        } else {
            mMoreChangeTv.setPadding(10.dp, 10.dp, 10.dp, 10.dp)
            mMoreChangeTv.text = "更多"
            mMoreChangeTv.setDrawable(R.mipmap.arrow_gray, 2)
            mMoreChangeTv.setOnClickListener {
                // For example, the title “A、B”小说排行榜 becomes the tag "A,B". Titles without that
                // phrase skip navigation, but mMoreClickBlock still runs.
                if (title.contains("小说排行榜")) {
                    val tagName = title.replace("小说排行榜", "").replace("“", "")
                            .replace("”", "").replace("、", ",")
                    ARouter.getInstance().build("/activity/search_tag")
                            .withString("mTag", tagName).navigation()
                }
                mMoreClickBlock?.invoke()
            }
        }

        setBookList(list.take(4))
    }

    fun setMoreClickListener(block: () -> Unit) {
        // Overwrites the listener that bindData set, including the refresh one. The rotate icon's
        // click forwards through callOnClick, so it also triggers this block.
        mMoreChangeTv.setOnClickListener {
            block()
        }
    }

}
