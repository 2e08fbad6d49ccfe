/*
 * Feeds one page of results into a BaseQuickLoadMoreAdapter. The first page replaces the list, or
 * shows a StateView when the result is empty and a state is given. Later pages are appended, and
 * the page size then picks finishLoadMorePage or loadMoreEnd. The two variants differ in which
 * size they compare and in which call a short page gets.
 */
package com.taltedex.baselib.ext

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltedex.baselib.base.BaseQuickLoadMoreAdapter
import com.taltedex.baselib.widget.StateView

fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickLoadMoreAdapter<T, VH>.setListWithLoadMore(
    list: List<T>?,
    size: Int,
    pageSize: Int,
    state: Int? = null,
    gone: Boolean = true
) {
    // A null list leaves both the items and the load-more state untouched.
    if (list == null) return
    if (this.pageNumber == 1) {
        if (list.isEmpty() && state != null) {
            setList(null)
            // The empty state resets the layout manager to linear before installing the StateView.
            // It returns before any load-more call.
            recyclerView.layoutManager = LinearLayoutManager(this.context)
            useEmpty = true
            this.setEmptyView(StateView(recyclerView.context).apply { setSate(state) })
            return
        } else {
            setList(list)
        }
    } else {
        addData(list)
    }
    // size comes from the caller rather than from list. For example, size 12 with pageSize 20
    // calls finishLoadMorePage.
    if (size < pageSize) {
        this.finishLoadMorePage()
    } else {
        this.loadMoreEnd(gone)
    }
}

fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickLoadMoreAdapter<T, VH>.setListWithPageSize(
    list: List<T>?,
    pageSize: Int = 20,
    state: Int? = null,
    gone: Boolean = true,
    firstPage: Int = 1,
    startPage: Int = firstPage
) {
    if (list == null) return
    // The first page (startPage, or any before it) replaces the list; later pages are appended.
    if (this.pageNumber <= startPage) {
        if (list.isEmpty() && state != null) {
            setList(null)
            recyclerView.layoutManager = LinearLayoutManager(this.context)
            useEmpty = true
            this.setEmptyView(StateView(recyclerView.context).apply { setSate(state) })
            return
        } else {
            setList(list)
        }
    } else {
        addData(list)
    }
    // For example, 12 items with the default pageSize 20 call loadMoreEnd(gone), while exactly 20
    // call finishLoadMorePage.
    if (list.size < pageSize) {
        this.loadMoreEnd(gone)
    } else {
        this.finishLoadMorePage()
    }
}
