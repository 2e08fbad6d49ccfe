/*
 * Renders a paged, mixed-type book feed in which each item's item type selects one of three row
 * layouts: a user review, a recommended-book block or a book-list block. `setPageData` is the
 * single entry point for results. It replaces the list on page 1 and appends on later pages, and
 * it keeps `page` one ahead of the page last delivered. When the load-more module fires, the
 * listener registered through `setLoadMoreListener` receives that stored page number. A caller
 * should therefore register the listener first and then feed each response back through
 * `setPageData`.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.view.LayoutInflater
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.BookReviewItemBean
import com.taltedex.pushbook.ui.book.model.NovelItemBookListBean
import com.taltedex.pushbook.ui.book.model.NovelItemMultipleBean
import com.taltedex.pushbook.ui.book.model.TagRankBean
import com.taltedex.pushbook.ui.widget.BookListView
import com.taltedex.pushbook.ui.widget.CustomAvatarView
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.taltedex.pushbook.ui.widget.GrideImageView
import com.taltedex.pushbook.ui.widget.RecBookListView
import com.taltedex.pushbook.ui.widget.ReplyListView
import com.chad.library.adapter.base.module.LoadMoreModule

class NovelMultiAdapter(data: MutableList<NovelItemMultipleBean>) : BaseMultiItemQuickAdapter<NovelItemMultipleBean, BaseViewHolder>(data), LoadMoreModule {

    /**
     * Next page to request. It is overwritten by every `setPageData` call and then advanced past
     * the delivered page unless that page was the last one.
     */
    private var page: Int = 1

    init {
        // Each item type constant is bound to its row layout here; `convert` relies on these same
        // constants to choose how to fill the row.
        addItemType(NovelItemMultipleBean.TYPE_REVIEW, R.layout.item_comment_list)
        addItemType(NovelItemMultipleBean.TYPE_REC, R.layout.item_rec_layout)
        addItemType(NovelItemMultipleBean.TYPE_BOOK_LIST, R.layout.item_booklist_layout)
    }

    /**
     * Inflates the layout with the `RecyclerView` as parent only to get matching layout params,
     * then adds it as a footer. If the adapter is not attached to a `RecyclerView`, nothing is
     * shown.
     */
    private fun showEmptyView(layoutId: Int) {
        recyclerViewOrNull?.apply {
            val view = LayoutInflater.from(this@NovelMultiAdapter.context).inflate(layoutId, this, false)
            addFooterView(view)
        }
    }

    /**
     * The lambda is wrapped rather than passed straight through, so `page` is read when load-more
     * fires, not when the listener is registered.
     */
    fun setLoadMoreListener(loadMoreListener: (page: Int) -> Unit) {
        loadMoreModule.setOnLoadMoreListener { invokeLoadMore(loadMoreListener) }
    }

    /**
     * Same registration under a second name; both routes end in the single load-more listener
     * slot.
     */
    fun setOnLoadMoreListener(loadMoreListener: (page: Int) -> Unit) = setLoadMoreListener(loadMoreListener)

    private fun invokeLoadMore(loadMoreListener: (page: Int) -> Unit) {
        // For example, after `setPageData(list, 1, 3)`, `page` is 2, so the listener is called
        // with 2.
        loadMoreListener(page)
    }

    override fun convert(holder: BaseViewHolder, item: NovelItemMultipleBean) {
        when (holder.itemViewType) {
            NovelItemMultipleBean.TYPE_REVIEW -> {
                // An item whose class does not match its declared type leaves the row unbound
                // instead of failing on a cast.
                if (item !is BookReviewItemBean) return
                // avatar
                val bean = item
                holder.getView<CustomAvatarView>(R.id.avatar_civ).setAvatarAndFrame(bean.user.avatar,bean.user.avatar_frame_image , bean.user.user_id)
                holder.getView<TextView>(R.id.nickname_tv).text = bean.user.nickname
                // 内容
                holder.getView<FormatContentView>(R.id.content_tv).setFormatContent(bean.content)
                // 没有置顶、精华等等
                holder.setGone(R.id.more_ibtn, true)
                holder.setGone(R.id.essence_iv, true)
                holder.setGone(R.id.sticky_iv, true)

                holder.getView<TextView>(R.id.time_tv).text = bean.create_time
                holder.getView<TextView>(R.id.reply_number_tv).text = bean.reply_number.toString()
                // is喜欢
                holder.getView<TextView>(R.id.like_number_tv).apply {
                    text = bean.like_number.toString()
                    isSelected = bean.is_like
                }
                // images
                holder.getView<GrideImageView>(R.id.image_giv).setImageData(bean.image)
                // listView
                holder.getView<ReplyListView>(R.id.replyListView).bindReplies(bean.post_list, bean.reply_number, 0, "score")
            }
            NovelItemMultipleBean.TYPE_REC -> {
                if (item !is TagRankBean) return
                // The list is copied into a new mutable list, so the view does not get the bean's
                // own collection.
                holder.getView<RecBookListView>(R.id.similar_rec_rblv).bindData(item.title, item.list.toMutableList(),true)
            }

            NovelItemMultipleBean.TYPE_BOOK_LIST -> {
                if (item !is NovelItemBookListBean) return
                val bookListRblv = holder.getView<BookListView>(R.id.book_list_rblv)
                bookListRblv.setData(item.title, item.list.toMutableList())
            }
        }
    }

    /**
     * `page` is the page just fetched and `lastPage` is the final page number.
     */
    fun setPageData(data: Collection<NovelItemMultipleBean>?, page: Int, lastPage: Int) {
        this.page = page
        // A first page resets the whole list, so a refresh and an initial load behave the same.
        if (this.page == 1) {
            setList(data)
            // A first page drops the empty view footer of an earlier first page.
            removeAllFooterView()
            // With headers present, the empty layout is added below them as a footer; otherwise
            // the adapter's own empty view is used.
            if (data.isNullOrEmpty()) {
                if (headerLayoutCount > 0) {
                    showEmptyView(R.layout.layout_empty_view)
                } else {
                    setEmptyView(R.layout.layout_empty_view)
                }
            }
        } else {
            // The current load-more state is closed before appending, so the module can trigger
            // again for the next page.
            loadMoreModule.loadMoreComplete()
            data?.also { addData(it) }
        }

        // For example, `(page 3, lastPage 3)` ends loading more and keeps `page` at 3, while
        // `(page 2, lastPage 3)` sets `page` to 3 for the next request.
        if (this.page >= lastPage) {
            loadMoreModule.loadMoreEnd(false)
        } else {
            this.page++
        }
    }
}
