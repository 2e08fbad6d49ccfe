/*
 * A recommendation block with a title, a refresh control and up to three book list cards in a row.
 * setData fills the title, wires the refresh control and shows the first three items. Each card
 * loads its covers by position and opens the book list details route on tap. bookList records the
 * items shown since the last reset, and refreshBookList uses it to page through the full list
 * three at a time, wrapping around once all have been shown.
 */
package com.taltedex.pushbook.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean

class BookListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mTitleTv: TextView by lazy {
        findViewById<TextView>(R.id.rec_title_tv)
    }
    private val mMoreChangeTv: TextView by lazy {
        findViewById<TextView>(R.id.more_change_tv)
    }
    private val mRotateIV: ImageView by lazy {
        findViewById<ImageView>(R.id.rotate_iv)
    }
    private val mBookListLL: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.book_list_ll)
    }

    val mTitle: TextView
        get() = mTitleTv

    /**
     * Spins 0 to 359 degrees around the icon's centre for 500 ms, once. fillAfter keeps the final
     * angle after it ends.
     */
    private val mRotateAnimation by lazy {
        RotateAnimation(
            0f,
            359f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 500L
            repeatCount = 0
            LogUtils.d("pivotX:$pivotX  ___  pivotY:$pivotY")
            fillAfter = true
        }
    }

    /**
     * Holds the items shown since the last reset. setBookList appends to it, and refreshBookList
     * clears it once it holds at least as many items as the full list.
     */
    private var bookList = mutableListOf<BookListItemBean>()

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_rec_book_list, this)
    }

    fun setData(title: String, list: List<BookListItemBean>) {
        mTitle.text = title
        mMoreChangeTv.text = "换一换"
        mMoreChangeTv.setOnClickListener {
            triggerMoreChange(it)
        }
        mMoreChangeTv.setPadding(10.dp, 10.dp, 3.dp, 10.dp)

        // A tap spins the icon and swaps the cards for the next unseen items from the list
        // captured here.
        mMoreChangeTv.setOnClickListener {
            refreshBookList(list, it)
        }
        setBookList(list.take(3))
    }

    @SuppressLint("InflateParams")
    private fun setBookList(list: List<BookListItemBean>) {
        // Items are recorded before the cards are rebuilt, so the next refresh can leave them out.
        bookList.addAll(list)
        mBookListLL.removeAllViews()
        list.forEachIndexed { index, bean ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_book_list_middle_view, null)
            view.findViewById<TextView>(R.id.book_list_name_tv).text = bean.title
            // Image i goes to the view named cover{i+1}_iv inside this card. Images without a
            // matching view are skipped.
            bean.image?.forEachIndexed { index1, s ->
                view.findViewById<ImageView>(ResourceUtils.getIdByName("cover${index1 + 1}_iv"))?.apply {
                    LogUtils.d("image：$s")
                    GlideApp.with(this@BookListView)
                        .load(s)
                        .into(this)
                }
            }
            view.setOnClickListener {
                openBookListDetails(bean, view)
            }
            // LinearLayout.LayoutParams extends MarginLayoutParams, so the cast below holds.
            mBookListLL.addView(
                view, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Every card but the last gets a 15dp end margin, so gaps appear only between
                // cards.
                marginEnd = if (index >= list.size - 1) {
                    0
                } else 15.dp
            }
        }
    }

    private fun refreshBookList(list: List<BookListItemBean>, view: View) {
        mRotateIV.startAnimation(mRotateAnimation)
        // With 7 items: the first three are shown (bookList 3), a refresh shows items 4 to 6 (6),
        // and the next refresh shows item 7 alone (7). The refresh after that finds 7 >= 7, clears
        // bookList and starts again from the first three.
        if (bookList.size >= list.size) {
            bookList.clear()
        }
        val beans = arrayListOf<BookListItemBean>()
        list.forEach {
            // Membership is decided by BookListItemBean equality.
            if (!bookList.contains(it))
                beans.add(it)
        }
        setBookList(beans.take(3))
    }

    private fun openBookListDetails(book: BookListItemBean, view: View) {
        // The item's booklist_id is passed as mBookListId to the details route.
        ARouter.getInstance().build("/activity/book_list_details")
            .withInt("mBookListId", book.booklist_id)
            .navigation()
    }

    private fun triggerMoreChange(view: View) {
        mMoreChangeTv.callOnClick()
    }
}
