/*
 * Drives a sectioned, paged list of labels: header rows show a section title, and item rows show a
 * label whose book count, in thousands, can be appended with its own size and colour. The caller
 * registers a page callback with setLoadMoreListener and then feeds each page back through
 * setPageData or submitList. pageIndex is the state the two share: it is set from the submitted
 * page and advanced by one while more data remains, so the callback receives the next page to
 * fetch. Page 1 replaces the list and shows an empty layout when it has no items, and later pages
 * are appended.
 */
package com.taltedex.pushbook.ui.stackroom.adapter

import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.widget.TextViewCompat

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.indexRange
import com.taltedex.baselib.ext.setColorSpan
import com.taltedex.baselib.ext.setSizeSpan
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.stackroom.model.LabelWallItemBeanOld

import com.chad.library.adapter.base.module.LoadMoreModule as LoadMoreModule2

@Deprecated("")
class LabelWallAdapter2(list: MutableList<LabelWallItemBeanOld>) :
    BaseSectionQuickAdapter<LabelWallItemBeanOld, BaseViewHolder>(
        R.layout.item_label_wall_header_layout,
        R.layout.item_label_wall_layout,
        list
    ), LoadMoreModule2 {

    /**
     * Page number passed to the load-more callback. setPageData sets it to the page just received
     * and then increments it while dataCount is still above the loaded size.
     */
    private var pageIndex: Int = 1

    /**
     * 是否只显示标题，不显示书籍数量
     */
    var titleOnly = false

    private fun notifyLoadMore(loadMoreListener: (Int) -> Unit, adapter: LabelWallAdapter2) {
        loadMoreListener.invoke(adapter.pageIndex)
    }

    /***
     * 空列表展示布局
     */
    fun setEmptyLayout(@LayoutRes layoutResId: Int) {
        // With no attached RecyclerView there is no parent to inflate against, so the call does
        // nothing.
        val view = recyclerView ?: return
        val inflater = LayoutInflater.from(context)
        val emptyView = inflater.inflate(layoutResId, view, false)
        // The empty layout is added as a header view, not as the adapter's empty view. setPageData
        // takes this path only when headers already exist.
        addHeaderView(emptyView)
    }

    override fun convert(holder: BaseViewHolder, item: LabelWallItemBeanOld) {
        val tagTv: TextView = holder.getView(R.id.tag_tv)
        tagTv.isSelected = item.isSelected
        var text: CharSequence = if (titleOnly) {
            item.title
        } else {
            // The count uses integer division into whole thousands. For example, book_number 12345
            // gives "Title(12K)", and any value under 1000 shows "(0K)".
            val desc = "${item.title}${"(${item.book_number / 1000}K)"}"
            // The range covers only the "(nK)" suffix, so only that part gets the 11 dp size and
            // the colour: white when selected, gray otherwise.
            val range = desc.indexRange("(${item.book_number / 1000}K)")
            desc.setSizeSpan(
                range,
                dp(11)
            ).setColorSpan(
                range, if (item.isSelected) {
                    tagTv.context.resources.getColor(
                        R.color.white
                    )
                } else {
                    tagTv.context.resources.getColor(R.color.text_color_gray)
                }
            )
        }
        tagTv.text = text
        // Auto-size shrinks the text from 14 dp down to 1 dp in 1 dp steps to fit. It uses the
        // platform method on API 26 and above and the compat helper below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tagTv.setAutoSizeTextTypeUniformWithConfiguration(
                1,
                14, 1, TypedValue.COMPLEX_UNIT_DIP
            )
        } else {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                tagTv, 1,
                14, 1, TypedValue.COMPLEX_UNIT_DIP
            )
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: LabelWallItemBeanOld) {
        helper.setText(R.id.tag_header_tv, item.title)
    }

    fun setLoadMoreListener(loadMoreListener: (pageIndex: Int) -> Unit) {
        loadMoreModule.setOnLoadMoreListener { notifyLoadMore(loadMoreListener, this@LabelWallAdapter2) }
    }

    fun submitList(list: Collection<LabelWallItemBeanOld>?, pageIndex: Int, dataCount: Int) =
        setPageData(list, pageIndex, dataCount)

    fun setPageData(list: Collection<LabelWallItemBeanOld>?, pageIndex: Int, dataCount: Int) {
        this.pageIndex = pageIndex
        if (pageIndex == 1) setList(list).apply {
            if (list.isNullOrEmpty()) {
                // An empty first page goes to the header-based empty layout when headers are
                // present and to the adapter's own empty view otherwise.
                if (headerLayoutCount > 0) {
                    setEmptyLayout(R.layout.layout_empty_view)
                } else {
                    setEmptyView(R.layout.layout_empty_view)
                }
            }
        } else {
            // Later pages end the load-more spinner before appending, and a null list appends
            // nothing.
            loadMoreModule.loadMoreComplete()
            if (list != null) {
                addData(list)
            }
        }
        // dataCount is the total expected size, so load-more is switched off once the loaded data
        // reaches it. For example, page 1 with 20 of 50 items leaves pageIndex at 2 for the next
        // callback.
        if (dataCount <= data.size) {
            loadMoreModule.isEnableLoadMore = false
        } else {
            this.pageIndex++
        }
    }

}
