/*
 * Base list adapter on `BaseQuickAdapter` that adds paged load-more through a trailing load-state
 * footer, plus a full-size `StateView` for empty and loading screens. When built with
 * `hasFixedSize` true, it creates `helper`. The footer asks `loadMoreListener` whether loading is
 * allowed, then passes the current `pageNumber` to `loadMoreAction`. Callers report the outcome
 * with `finishLoadMorePage`, `loadMoreEnd` or `loadMoreFail`, which set the footer state. The
 * RecyclerView needs `concatAdapter` for the footer to appear.
 */
package com.taltedex.baselib.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.taltedex.baselib.widget.StateView

/**
 * With `hasFixedSize` false, `helper` is never assigned, and every member that touches it throws
 * UninitializedPropertyAccessException.
 */
abstract class BaseQuickLoadMoreAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    hasFixedSize: Boolean = true
) : BaseQuickAdapter<T, VH>() {

    lateinit var helper: QuickAdapterHelper
    /**
     * Starts at 1, is advanced only by `finishLoadMorePage`, and returns to 1 through `reset` or
     * `resetPage`.
     */
    var pageNumber = 1
    var loadMoreListener: LoadMoreChecker? = null
    var loadMoreAction: ((pageNumber: Int) -> Unit)? = null

    /**
     * Created on the first `showEmpty` call rather than at construction; -1 is MATCH_PARENT in
     * both directions.
     */
    private val stateViewLazy = lazy {
        StateView(context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }
    }
    private val emptyStateView by stateViewLazy

    init {
        if (hasFixedSize) initLoadMore()
    }
    val concatAdapter: ConcatAdapter get() = helper.adapter
    val adapterHelper: QuickAdapterHelper get() = helper
    private fun initLoadMore() {

        helper =
            QuickAdapterHelper.Builder(this).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // With no checker, loading is always allowed; with a checker, its result decides.
                override fun isAllowLoading(): Boolean = if (loadMoreListener == null) {
                    true
                } else {
                    loadMoreListener?.canLoadMore() ?: false
                }

                override fun onLoad() {
                    // Does not advance the page itself; after page 1 succeeds,
                    // `finishLoadMorePage` makes the next call receive 2.
                    loadMoreAction?.invoke(pageNumber)
                }

                override fun onFailRetry() {}

            }).build()


    }


    @JvmName("loadMoreActionTo")
    fun setLoadMoreAction(action: (pageNumber: Int) -> Unit) {
        loadMoreAction = action
    }

    fun setOnLoadMore(action: (pageNumber: Int) -> Unit) = setLoadMoreAction(action)

    fun setOnLoadMoreListener(action: (pageNumber: Int) -> Unit) = setLoadMoreAction(action)

    /** Loading is allowed only while the checker returns true. */
    fun setLoadMoreChecker(checker: () -> Boolean) {
        loadMoreListener = object : LoadMoreChecker {
            override fun canLoadMore(): Boolean = checker()
        }
    }

    fun finishLoadMorePage() {
        // `NotLoading(false)` means more pages remain, so the footer can trigger the next load.
        helper.trailingLoadState = (LoadState.NotLoading(false))
        pageNumber++
    }

    /**
     * `gone` true hides the footer; false keeps it and marks the end of pagination as reached.
     */
    fun loadMoreEnd(gone: Boolean = true) {
        if (gone) {
            helper.trailingLoadState = (LoadState.None)
        } else {
            helper.trailingLoadState = (LoadState.NotLoading(true))
        }
    }

    fun loadMoreFail(e: Exception) {
        helper.trailingLoadState = (LoadState.Error(e))
    }

    /**
     * Empties the list, hides the footer and restarts at page 1.
     */
    fun reset() {
        submitList(null)
        helper.trailingLoadState = (LoadState.None)
        pageNumber = 1
    }

    /** Back to the first page; the list and the load state stay as they are. */
    fun resetPage() {
        pageNumber = 1
    }

    /** Makes load more available again, e.g. after it ended for a previous filter. */
    fun resetLoadMoreState() {
        helper.trailingLoadState = (LoadState.NotLoading(false))
    }

    fun clearLoadState() {
        helper.trailingLoadState = (LoadState.None)
    }

    /**
     * A background of 0 clears the view's background; the state view is also enabled and
     * installed.
     */
    fun showEmpty(state: Int, @DrawableRes background: Int = 0) {
        isStateViewEnable = true
        emptyStateView.setBackgroundResource(background)
        emptyStateView.setSate(state)
        stateView = emptyStateView
    }

    /**
     * 显示加载中
     */
    fun showLoading(@DrawableRes background: Int = 0) {
        // Loading is shown as state 0 of the same state view.
        showEmpty(0, background)
    }

    fun showLoadingState(@DrawableRes background: Int = 0) = showLoading(background)

    fun startLoading(@DrawableRes background: Int = 0) = showLoading(background)

    fun showState(state: Int, @DrawableRes background: Int = 0) = showEmpty(state, background)

    fun setList(list: List<T>?) = submitList(list)

    fun addData(list: List<T>) = addAll(list)

    var useEmpty: Boolean
        get() = isStateViewEnable
        set(value) {
            isStateViewEnable = value
        }

    /**
     * Does not enable the state view; set `useEmpty` as well for it to show.
     */
    fun setEmptyView(view: StateView) {
        stateView = view
    }

    interface LoadMoreChecker {
        fun canLoadMore(): Boolean
    }
}
