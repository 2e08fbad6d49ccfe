/*
 * Base adapter for paged lists. It tracks the next page to request and uses each page's results
 * and a total count to replace or append items, show an empty view, or end load-more. Callers
 * register a listener, fetch the page number it receives, and then pass the results to
 * setListPageData.
 */
package com.taltedex.baselib.widget

import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.taltedex.baselib.R

import com.chad.library.adapter.base.module.LoadMoreModule

abstract class PagedQuickAdapter<T>(
    layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /**
     * This is the next page to request. It starts at 1 and advances only while items remain to
     * load.
     */
    var pageIndex = 1
    var isLoadMoreEnabled = true

    /**
     * Inflated once on first use and then reused. The RecyclerView is passed only for layout
     * params and is not attached.
     */
    private val defaultEmptyLayout: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.A0, recyclerViewOrNull, false)
    }


    fun setEmptyLayoutId(layoutResId: Int) {
        // Does nothing while no RecyclerView is attached.
        recyclerViewOrNull?.let {
            val emptyLayout = LayoutInflater.from(context).inflate(layoutResId, it, false)
            setEmptyView(emptyLayout)
        }
    }


    fun setLoadMoreListener(loadMoreListener: ((Int) -> Unit)) {
        // pageIndex is read when load-more fires, so the callback receives the page set by the
        // last setListPageData.
        loadMoreModule.setOnLoadMoreListener {
            loadMoreListener.invoke(pageIndex)
        }
    }

    fun setOnLoadPageListener(loadPageListener: (Int) -> Unit) = setLoadMoreListener(loadPageListener)

    fun setOnLoadMore(loadMoreListener: (Int) -> Unit) = setLoadMoreListener(loadMoreListener)

    fun setLoadMoreAction(loadMoreAction: (Int) -> Unit) = setLoadMoreListener(loadMoreAction)

    /**
     * Renamed for the JVM because setPageIndex(Int) would clash with the setter generated for
     * pageIndex.
     */
    @JvmName("pageIndexTo")
    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun setPageData(results: List<T>?, size: Int, refresh: Boolean = false) = setListPageData(results, size, refresh)

    fun setListWithLoadMore(results: List<T>?, size: Int) = setListPageData(results, size)

    fun setListPageData(
        results: List<T>?,
        size: Int,
        refresh: Boolean = false
    ) {
        if (refresh) {
            pageIndex = 1
        }
        LogUtils.d("mLoadPager:$pageIndex————————$refresh")
        // 首条数据相同，视为重新加载第一页
        if (data.isNotEmpty() && !results.isNullOrEmpty() && data[0].toString() == results[0].toString()) {
            pageIndex = 1
        }
        // Page 1 replaces the whole list, while later pages append and close the pending
        // load-more.
        if (pageIndex == 1) {
            setList(results)
            if (results.isNullOrEmpty() && isLoadMoreEnabled) {
                isUseEmpty = true
                setEmptyView(defaultEmptyLayout)
            } else {
                removeEmptyView()
            }
        } else {
            loadMoreModule.loadMoreComplete()
            if (results != null) {
                addData(results)
            }
        }
        LogUtils.d("list:$size + ${data.size}")
        // size is the total item count. With size 25 and 10 items per page, the loaded count goes
        // 10 then 20, advancing to page 3. At 25 loaded, or after an empty page, loading ends. A
        // null result still advances while size exceeds the count.
        if ((results == null || results.isNotEmpty()) && size > data.size) {
            pageIndex++
        } else {
            loadMoreModule.loadMoreEnd(true)
        }
    }

}
