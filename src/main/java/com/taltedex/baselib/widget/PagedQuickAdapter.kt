package com.taltedex.baselib.widget

import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.taltedex.baselib.R

import e1.j_2

abstract class PagedQuickAdapter<T>(
    layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data), j_2 {

    var pageIndex = 1
    var isLoadMoreEnabled = true

    private val emptyLayout: View by lazy {
        LayoutInflater.from(O()).inflate(R.layout.A0, p0(), false)
    }


    fun setEmptyLayoutId(layoutResId: Int) {
        p0()?.let {
            val emptyLayout = LayoutInflater.from(O()).inflate(layoutResId, it, false)
            t(emptyLayout)
        }
    }


    fun setLoadMoreListener(loadMoreListener: ((Int) -> Unit)) {
        j0().a {
            // The listener gets the page index current when it fires, which setListPageData
            // advances after each page.
            loadMoreListener.invoke(pageIndex)
        }
    }

    fun setListPageData(
        results: List<T>?,
        size: Int,
        refresh: Boolean = false
    ) {
        // A refresh restarts at page 1, so the results go down the first-page branch.
        if (refresh) {
            pageIndex = 1
        }
        LogUtils.l("mLoadPager:$pageIndex————————$refresh")
        // 首条数据相同，视为重新加载第一页
        if (data.isNotEmpty() && !results.isNullOrEmpty() && data[0].toString() == results[0].toString()) {
            pageIndex = 1
        }
        if (pageIndex == 1) {
            q1(results)
            if (results.isNullOrEmpty() && isLoadMoreEnabled) {
                p1(true)
                b1(emptyLayout)
            } else {
                K0()
            }
        } else {
            j0().y()
            if (results != null) {
                p(results)
            }
        }
        LogUtils.l("list:$size + ${data.size}")
        // Example: size 25 with 20 items held moves to the next page. An empty page, or size 20
        // with 20 held, takes the else branch instead.
        if ((results == null || results.isNotEmpty()) && size > data.size) {
            pageIndex++
        } else {
            j0().A(true)
        }
    }

}
