/*
 * Binds paged author search results: each row shows the nickname, the number of works and a
 * horizontal strip of that author's books. The nickname is highlighted when it contains the search
 * keyword. searchKeyword is set by the caller and read on every bind, so a change affects only
 * rows bound afterwards. Tapping any book view opens the novel details route with that book's
 * book_id.
 */
package com.taltedex.pushbook.ui.stackroom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.hasText
import com.taltedex.baselib.ext.highlight
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.AuthorBean
import com.taltedex.pushbook.ui.book.model.BookBean

class SearchAuthorListAdapter : PagedQuickAdapter<AuthorBean>(R.layout.item_search_author_list) {

    //搜索的关键字
    var searchKeyword: String = ""

    /**
     * 绑定作品列表
     */
    private fun bindBookList(linearLayout: LinearLayout, bookList: List<BookBean>?) {
        // A null or empty list hides the whole strip.
        if (bookList.isNullOrEmpty()) {
            linearLayout.visibility = View.GONE
            return
        } else {
            linearLayout.visibility = View.VISIBLE
            // Rows are recycled, so the previous row's book views are cleared before the new ones
            // are inflated.
            linearLayout.removeAllViews()
            for ((index, book) in bookList.withIndex()) {
                // The view is inflated without a parent, and its layout params are supplied by
                // addView below.
                val bookView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_book_view, null)
                bookView.findViewById<TextView>(R.id.rec_score_tv).text = book.score
                bookView.findViewById<TextView>(R.id.rec_book_name_tv).text = book.title
                GlideApp.with(bookView.context).load(book.cover)
                    .into(bookView.findViewById<ImageView>(R.id.book_cover_iv))
                bookView.setOnClickListener { openBookDetail(book, it) }
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                linearLayout.addView(bookView, layoutParams)
                // The cast holds because LinearLayout.LayoutParams extends MarginLayoutParams.
                val marginLayoutParams =
                    bookView.layoutParams as ViewGroup.MarginLayoutParams
                // Every book except the last gets a 15 dp end gap. For example, three books get
                // 15, 15 and 0.
                marginLayoutParams.marginEnd = if (index >= bookList.size - 1) 0
                else dp(15)
                bookView.layoutParams = marginLayoutParams
            }
        }
    }

    /**
     * 打开书籍详情的页面
     */
    private fun openBookDetail(book: BookBean, view: View) {
        ARouter.getInstance().build("/activity/novel_details").withInt("bookId", book.book_id)
            .navigation()
    }


    override fun convert(holder: BaseViewHolder, item: AuthorBean) {
        val authorNameTv = holder.getView<TextView>(R.id.author_name_tv)
        // The colour is reset on every bind so a recycled row starts from the title colour before
        // any highlighting.
        authorNameTv.setTextColor(context.resources.getColor(R.color.text_color_title))
        // The highlight applies only when the keyword is non-empty and occurs in the nickname,
        // using a case-sensitive indexOf match.
        if (searchKeyword.hasText() && item.author_nickname.indexOf(searchKeyword) != -1) {
            authorNameTv.highlight(
                item.author_nickname,
                searchKeyword,
                colorRes = R.color.tsj_colorPrimary
            )
        } else {
            authorNameTv.text = item.author_nickname
        }
        // The work count comes from book_number, not from the size of book_list.
        holder.setText(R.id.count_tv,"${item.book_number}部作品")
        bindBookList(holder.getView(R.id.book_list_ll),item.book_list)
    }

}
