package com.taltedex.baselib.base

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.taltedex.baselib.widget.StateView

abstract class BaseQuickLoadMoreAdapter<T, VH : RecyclerView.ViewHolder>(
    hasFixedSize: Boolean = true
) : BaseQuickAdapter<T, VH>() {

    lateinit var helper: QuickAdapterHelper
    var pageNumber = 1
    var loadMoreListener: LoadMoreChecker? = null
    var loadMoreAction: ((pageNumber: Int) -> Unit)? = null

    private val stateViewLazy = lazy {
        StateView(context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }
    }
    private val stateView by stateViewLazy

    init {
        // Without this, helper stays uninitialized and concatAdapter and every load-state call
        // throw.
        if (hasFixedSize) initLoadMore()
    }
    val concatAdapter: ConcatAdapter get() = helper.adapter
    private fun initLoadMore() {

        helper =
            QuickAdapterHelper.Builder(this).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // With no checker set, loading is always allowed.
                override fun isAllowLoading(): Boolean = if (loadMoreListener == null) {
                    true
                } else {
                    loadMoreListener?.canLoadMore() ?: false
                }

                override fun b() {
                    // Requests the current page; the number advances only in finishLoadMorePage,
                    // so a failed load retries the same page.
                    loadMoreAction?.invoke(pageNumber)
                }

                override fun c() {}

            }).build()


    }


    fun finishLoadMorePage() {
        helper.q(LoadState.NotLoading(false))
        // Starting from 1, the first finished page makes the next request ask for page 2.
        pageNumber++
    }

    fun loadMoreEnd(gone: Boolean = true) {
        if (gone) {
            helper.q(LoadState.None)
        } else {
            helper.q(LoadState.NotLoading(true))
        }
    }

    fun loadMoreFail(e: Exception) {
        helper.q(LoadState.Error(e))
    }

    fun reset() {
        x0(null)
        helper.q(LoadState.None)
        // Back to the first page so the next load starts over.
        pageNumber = 1
    }

    fun clearLoadState() {
        helper.q(LoadState.None)
    }

    fun showEmpty(state: Int, @DrawableRes background: Int = 0) {
        u0(true)
        stateView.setBackgroundResource(background)
        stateView.setSate(state)
        t0(stateView)
    }

    /**
     * 显示加载中
     */
    fun showLoading(@DrawableRes background: Int = 0) {
        // Loading reuses the empty view with state 0.
        showEmpty(0, background)
    }

    interface LoadMoreChecker {
        fun canLoadMore(): Boolean
    }
}
