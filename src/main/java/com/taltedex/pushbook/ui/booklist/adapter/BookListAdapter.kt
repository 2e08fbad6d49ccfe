/*
 * Displays book lists, with each row showing the title, author nickname, creation time,
 * description, like/collect/reply counts and a horizontal strip of recommended book covers. The
 * strip's layout manager and inner adapter are created once per outer view holder in
 * onCreateViewHolder and reused as rows are recycled; onBindViewHolder only submits a new list
 * into that adapter. Tapping a cover opens NovelDetailsActivity with that book's id.
 */
package com.taltedex.pushbook.ui.booklist.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.taltedex.baselib.base.BaseQuickLoadMoreAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ItemBookList2Binding
import com.taltedex.pushbook.databinding.ItemBookListInnerBinding
import com.taltedex.pushbook.ui.book.activity.NovelDetailsActivity
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean

class BookListAdapter : BaseQuickLoadMoreAdapter<BookListItemBean, BookListAdapter.BookListViewHolder>() {
   
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BookListViewHolder {
        val holder = BookListViewHolder(parent)
        val rvRecommend = holder.binding.recyclerViewRecommend
        rvRecommend.layoutManager = LinearLayoutManager(context).apply {
            this.orientation = LinearLayoutManager.HORIZONTAL
        }
        // The inner adapter is set here rather than in onBindViewHolder, so each holder keeps a
        // single inner adapter. onBindViewHolder casts the strip's adapter back to
        // BookListInnerAdapter and depends on this assignment.
        rvRecommend.adapter = BookListInnerAdapter().apply {
            setOnItemClickListener { adapter, _, p3 ->
                val it = context
                val postion = p3
                // context is the one passed to onCreateViewHolder. A null item at the clicked
                // position starts nothing.
                val intent = Intent(it, NovelDetailsActivity::class.java)
                val book = adapter.getItem(postion)
                if (book != null) {
                    it.startActivity(intent.putExtra("bookId", book.book_id))
                }
            }
        }
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
            holder: BookListViewHolder, position: Int, item: BookListItemBean?
    ) {
        val binding = holder.binding
        binding.tvName.text = item?.title
        binding.tvAnchor.text = item?.user?.nickname
        binding.tvTime.text = item?.create_time
        binding.expandTextView.text = item?.info
        // INVISIBLE keeps the strip's space in the row. When books is null or empty, the count
        // text and the inner list are not updated, so a recycled holder keeps the previous row's
        // covers, only hidden.
        binding.layoutRecommend.visibility = if(item?.books !=null && item.books?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
        if (item?.books != null && item.books?.isNotEmpty() == true) {
            // The count comes from book_number, not from the size of books; a null value shows 0.
            binding.tvCount.text = "共推荐了${item?.book_number ?: 0}本书"
            (binding.recyclerViewRecommend.adapter as BookListInnerAdapter).submitList(
                item?.books as List<BookListItemBean.Book>?
            )
        }
        // The interaction views are looked up by id under the row root on every bind. A null item
        // or a null count prints the text "null", because toString is called on a nullable value.
        holder.binding.root.findViewById<TextView>(R.id.tv_interact_like).run {
            isSelected = item?.is_like == true
            text = item?.like_number.toString()
        }
        holder.binding.root.findViewById<TextView>(R.id.tv_interact_collect).run {
            isSelected = item?.is_coll == true
            text = item?.coll_number.toString()
        }
        holder.binding.root.findViewById<TextView>(R.id.tv_interact_comment).run {
            text = item?.reply_number.toString()
        }
    }


    class BookListViewHolder(
            group:ViewGroup,
            val binding: ItemBookList2Binding = ItemBookList2Binding.inflate(
                    LayoutInflater.from(group.context), group, false
            )
    ) : RecyclerView.ViewHolder(binding.root)

    class BookListInnerAdapter :
        BaseQuickAdapter<BookListItemBean.Book, BookListInnerAdapter.BookListInnerViewHolder>() {

        override fun onCreateViewHolder(
            context: Context, parent: ViewGroup, viewType: Int
        ): BookListInnerViewHolder {
            return BookListInnerViewHolder(parent)
        }

        override fun onBindViewHolder(
            holder: BookListInnerViewHolder, position: Int, item: BookListItemBean.Book?
        ) {
            val binding = holder.binding
            // A failed cover load shows the empty-book placeholder image.
            GlideApp.with(context).load(item?.cover)
                .error(R.mipmap.bg_empty_book_thumb)
                .into(binding.bookThumbImage)
            binding.bookNameTextView.text = item?.title
        }

        class BookListInnerViewHolder(
            group: ViewGroup,
            val binding: ItemBookListInnerBinding = ItemBookListInnerBinding.inflate(
                LayoutInflater.from(group.context), group, false
            )
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
