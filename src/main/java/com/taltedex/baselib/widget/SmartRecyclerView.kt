/*
 * A SwipeRefreshLayout that inflates a layout holding a RecyclerView, gives it a
 * LinearLayoutManager and feeds loaded pages into a PagedQuickAdapter. loadData merges the refresh
 * indicator, the one-shot reload flag and the caller's flags into the last argument of
 * setListPageData, then clears the flag and stops the indicator. Touch dispatch records the down
 * point and the latest disallow request, and on each move decides whether the parent may
 * intercept.
 */
package com.taltedex.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.taltedex.baselib.R
import kotlin.math.abs

class SmartRecyclerView<T>(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    val LIST_PAGE_SIZE = 20
    var mReload = false

    /**
     * The JVM name differs so this setter does not clash with the setter generated for the mReload
     * property.
     */
    @JvmName("reloadNext")
    fun setMReload(reload: Boolean) {
        mReload = reload
    }

    /** The next load replaces the list instead of adding a page, e.g. after the adapter is swapped. */
    fun reset() {
        mReload = true
    }

    /**
     * Resolved on first access, which happens in initView right after inflate has added the view.
     */
    val mRecyclerView: RecyclerView by lazy { this.findViewById<RecyclerView>(R.id.z9) }
    /**
     * When false, all parent-intercept handling is skipped and events go straight to super.
     */
    var isDispatch = true

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.G0, this)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    // Keeps the parent from intercepting touches unless a horizontal drag cannot be handled here
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (isDispatch) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x.toInt()
                    downY = event.y.toInt()
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = event.x.toInt()
                    val moveY = event.y.toInt()
                    // Example: down at (100,100), move to (140,110) gives dx 40 over dy 10, a
                    // horizontal drag, so canScrollHorizontally(-40) is asked.
                    if (abs(moveX - downX) > abs(moveY - downY)) {
                        // Set through the override below when a child asks, so a child that
                        // claimed the gesture keeps it.
                        if (disallowIntercept)
                            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
                        else
                            parent.requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - moveX))
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                    // Cleared so the next gesture starts without an earlier child's claim.
                    disallowIntercept = false
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * The getter casts without a check, so it throws when setAdapter installed another adapter
     * type or none.
     */
    var adapter: PagedQuickAdapter<T>
        set(value) {
            mRecyclerView.adapter = value
        }
        get() = mRecyclerView.adapter as PagedQuickAdapter<T>

    /** Sets any adapter; loadData fills it only when it is a PagedQuickAdapter. */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        mRecyclerView.adapter = adapter
    }

    private var downX = 0
    private var downY = 0

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        this.disallowIntercept = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    private var disallowIntercept = false

    fun startRefresh() {
        isRefreshing = true
    }

    /** With isLoadMore, a running refresh or a flagged reload does not restart the list at page 1. */
    fun loadData(data: List<T>?, page: Int, isRefresh: Boolean = false, isLoadMore: Boolean = false) {
        LogUtils.d("isRefreshing:$isRefreshing")

        // For other adapters nothing is loaded, but the flag and the indicator are still reset
        // below.
        val loadMoreAdapter = mRecyclerView.adapter as? PagedQuickAdapter<T>
        if (loadMoreAdapter != null) {
            if (isRefresh) {
                loadMoreAdapter.pageIndex = 1
            }
            // Example: loadData(list, 2) with no refresh running and mReload false passes false;
            // the same call while refreshing passes true.
            loadMoreAdapter.setListPageData(data, page, !isLoadMore && (isRefreshing || isRefresh || mReload))
        }
        // One-shot: any load consumes the reset request.
        mReload = false
        // Cleared only after its value fed the argument above, so the order matters.
        if (isRefreshing) {
            isRefreshing = false
        }
    }

    /** Shows one page; total is the server's item count, as for [loadData]. */
    fun setPageData(data: List<T>?, total: Int) = loadData(data, total)

    /**
     * Like setPageData, these forward the second argument as page with both flags false.
     */
    fun setData(data: List<T>?, total: Int) = loadData(data, total)

    fun submitList(data: List<T>?, total: Int) = loadData(data, total)

    fun updateData(data: List<T>?, total: Int) = loadData(data, total)

    /** Shows the page and stops the refresh indicator, as [loadData] does. */
    fun finishRefresh(data: List<T>?, total: Int) = loadData(data, total)

}
