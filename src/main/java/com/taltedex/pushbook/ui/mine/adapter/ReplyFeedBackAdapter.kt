/*
 * Shows a paged feedback conversation in which each ReplyFeedBackItemBean is drawn with one of two
 * layouts, chosen by its item type, and further pages come through the library's load-more module.
 * setLoadMoreListener hands the caller pageIndex when more is requested, and the caller passes the
 * fetched page to refreshPage. refreshPage either replaces the list (page 1) or inserts the rows
 * at the top, then advances pageIndex or turns loading off once all total rows are held. In both
 * layouts the text and image views are hidden when empty, and tapping a shown image opens it in a
 * full-screen viewer.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.ReplyFeedBackItemBean

class ReplyFeedBackAdapter(data: MutableList<ReplyFeedBackItemBean>) :
    BaseMultiItemQuickAdapter<ReplyFeedBackItemBean, BaseViewHolder>(data), LoadMoreModule {
    /**
     * Next page to request. It starts at 1, is reset to 1 by refreshPage when a result begins with
     * the row already shown first, and goes up by one after each page that leaves rows still to
     * load.
     */
    private var pageIndex = 1

    init {
        // Type 1 uses item_reply_feedback_self and type 2 uses item_reply_feedback_ol. convert
        // branches on the same two numbers, so each bean's item type must be one of them.
        addItemType(
            1,
            R.layout.item_reply_feedback_self
        )
        addItemType(
            2,
            R.layout.item_reply_feedback_ol
        )
    }
    /**
     * refreshPage calls this instead of setEmptyView when the list has headers. It inflates the
     * layout against the attached RecyclerView and adds it as a footer. Before the adapter is
     * attached, recyclerView is null and nothing is added.
     */
    fun setEmptyLayout(layoutId: Int) {
        recyclerView?.let { rv ->
            val view: View =
                LayoutInflater.from(context).inflate(layoutId, rv, false)
            addFooterView(view)
        }
    }
    override fun convert(holder: BaseViewHolder, item: ReplyFeedBackItemBean) {
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.time_tv, item.create_time)
                holder.getView<TextView>(R.id.content_tv)
                    .apply {
                        // The view is hidden when the content is empty, so a reply with only an
                        // image shows no blank text area; the text is still set either way.
                        if (item.content.isNullOrEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                        }
                        setText(item.content)
                    }
                holder.getView<ImageFilterView>(R.id.image_ifv).apply {
                    if (item.image.isNullOrEmpty()){
                        visibility = View.GONE
                    }else{
                        visibility = View.VISIBLE
                    }
                    // The load and the click handler are attached only when there is an image. The
                    // viewer opens from this view and uses img_error as its error image.
                    if (!item.image.isNullOrEmpty()) {
                        GlideApp.with(context).load(
                            item.image
                        ).into(this)
                        //点击查看图片
                        setOnClickListener {
                            XPopup.Builder(context)
                                .asImageViewer(
                                    this,
                                    item.image,
                                    SmartGlideImageLoader(true, R.drawable.img_error)
                                )
                                .show()
                        }
                    }
                }
            }
            2 -> {
                holder.setText(R.id.time_tv, item.create_time)
                holder.getView<TextView>(R.id.content_tv).apply {
                    if (item.content.isNullOrEmpty()) {
                        visibility = View.GONE
                    }else{
                        visibility = View.VISIBLE
                    }
                    // In this layout the text gets a 10dp top margin when an image is shown and
                    // none otherwise. The margin changes only when the params are
                    // MarginLayoutParams, and reassigning them makes the view lay out again.
                    val topMargin = if (item.image.isNullOrEmpty()){
                        0
                    }else{
                        10.dp
                    }
                    this.layoutParams = (this.layoutParams as? ViewGroup.MarginLayoutParams
                        )?.also { params ->
                        params.topMargin = topMargin
                    }
                    setText(item.content)
                }
                holder.getView<ImageFilterView>(R.id.image_ifv).apply {
                    if (item.image.isNullOrEmpty()){
                        visibility = View.GONE
                    }else{
                        visibility = View.VISIBLE
                    }
                    if (!item.image.isNullOrEmpty()) {
                        GlideApp.with(context).load(
                            item.image
                        ).into(this)
                        //点击查看图片
                        setOnClickListener {
                            XPopup.Builder(context)
                                .asImageViewer(
                                    this,
                                    item.image,
                                    SmartGlideImageLoader(true, R.drawable.img_error)
                                )
                                .show()
                        }
                    }
                }
            }
        }
    }

    /**
     * The listener receives pageIndex as it stands when the end of the list is reached. Only
     * refreshPage advances it, so each loaded page must be passed back through refreshPage.
     */
    fun setLoadMoreListener(loadMoreListener: (Int) -> Unit) {
        loadMoreModule.setOnLoadMoreListener {
            loadMoreListener.invoke(pageIndex)
        }
    }

    fun refreshPage(
        newData: List<ReplyFeedBackItemBean>?,
        total: Int,
    ) {
        // 默认第一项相同就是重复了
        if (data.isNotEmpty() && newData.isNullOrEmpty().not()) {
            // Rows are compared by their toString text. If the new result's first row matches the
            // current first row, the result is treated as page 1 again and replaces the list.
            if (data[0].toString() == newData!![0].toString()) {
                pageIndex = 1
            }
        }
        // Page 1 replaces everything. When it has no rows, the empty layout goes to the footer if
        // headers exist; otherwise it becomes the adapter's empty view.
        if (pageIndex == 1) {
            loadMoreModule.isEnableLoadMore = true
            setList(newData)
            if (newData.isNullOrEmpty()) {
                if (headerLayoutCount > 0) {
                    setEmptyLayout(R.layout.layout_empty_view)
                } else {
                    setEmptyView(R.layout.layout_empty_view)
                }
            }
        } else {
            loadMoreModule.isEnableLoadMore = true
            if (newData != null) {
                // Later pages are inserted at position 0, ahead of the rows already shown, not
                // appended at the end.
                addData(0, newData)
            }
        }
        // total is the server's count of all rows and data.size counts all loaded rows: once they
        // are all loaded, loading turns off; otherwise pageIndex moves on.
        if (total <= data.size) {
            // Example: with total 25 and 20 rows held, pageIndex moves from 2 to 3. A next page of
            // 5 rows brings data.size to 25, so loading turns off.
            loadMoreModule.isEnableLoadMore = false
        } else {
            pageIndex++
        }
    }
}
