/*
 * Feeds paged results into a BaseQuickLoadMoreAdapter and then sets the load-more state, either
 * ended or ready for the next page. Both helpers read the adapter's pageNumber, so it must already
 * name the page that was requested. They differ in how the end is found. setList uses a known page
 * count, while loadPageData stops at an empty page and ignores null.
 */
package com.taltedex.baselib.ext

import androidx.recyclerview.widget.RecyclerView
import com.taltedex.baselib.base.BaseQuickLoadMoreAdapter

// Paging helpers for BaseQuickLoadMoreAdapter, next to setListWithPageSize and
// setListWithLoadMore. The adapter's pageNumber says which page the data belongs to: page 1
// replaces the list and later pages are appended.

/**
 * Shows a result that has [lastPage] pages in all, e.g. lastPage = 1 for a list that comes in
 * one piece. Load more ends once the current page is the last one.
 */
fun <T : Any> BaseQuickLoadMoreAdapter<T, *>.setList(list: List<T>?, lastPage: Int) {
    // On page 1 a null list still goes to setList. On later pages null adds nothing, but the
    // load-more state below is updated anyway.
    if (pageNumber == 1) setList(list) else if (list != null) addData(list)
    // Example: with lastPage 3, pages 1 and 2 finish normally and page 3 ends load more. A
    // lastPage of 0 or 1 ends it at once.
    if (pageNumber >= lastPage) loadMoreEnd() else finishLoadMorePage()
}

/**
 * Same as setListWithPageSize with its default page size of 20: a short page ends load more.
 */
fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickLoadMoreAdapter<T, VH>.setPageList(
    list: List<T>?,
    pageSize: Int = 20
) = setListWithPageSize(list, pageSize)

/**
 * Shows one page of results. The page [firstPage] (and any before it) replaces the list, later
 * pages are appended. An empty page ends load more, any other moves on to the next page. A null
 * list, such as a failed request, leaves the adapter as it was.
 */
fun <T : Any> BaseQuickLoadMoreAdapter<T, *>.loadPageData(list: List<T>?, firstPage: Int = 1) {
    if (list == null) return
    if (pageNumber <= firstPage) setList(list) else addData(list)
    // An empty first page also ends load more, after the list has been replaced by the empty one.
    if (list.isEmpty()) loadMoreEnd() else finishLoadMorePage()
}
