/*
 * Exposes two fetches: a hot book list keyed by type, channel and page, and the user's book
 * preference. Each public method writes a trigger value, and switchMap replaces the source of the
 * exposed LiveData with the repository call for that value.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.BookReviewRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.BookPreferenceBean

class TopModel : ViewModel() {

    /**
     * The three arguments are packed by position, so their order must match the casts below. A
     * non-String at index 0 or 1, or a non-Int at index 2, throws ClassCastException.
     */
    private val listHotBookData = MutableLiveData<List<Any>>()
    val listHotBookLiveData: LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> = Transformations.switchMap(listHotBookData) {
        listHotBookData.value?.let { list ->
            //抓取热门书籍数据
            BookReviewRepository.fetchBookList(
                list[0] as String,
                list[1] as String,
                list[2] as Int
            )
        }
    }

    private val getUserBookPreferenceData = MutableLiveData<Long>()
    val getUserBookPreferenceLiveData: LiveData<Result<BaseResultBean<BookPreferenceBean>>> = Transformations.switchMap(getUserBookPreferenceData) {
        getUserBookPreferenceData.value?.let {
            //抓取用户喜好数据
            UserRepository.getBookPreference()
        }
    }

    fun getUserBookPreference() {
        getUserBookPreferenceData.value = System.currentTimeMillis()
    }

    fun listHotBook(type: String, channel: String, page: Int) {
        // listHotBook("hot", "male", 1) stores [hot, male, 1], which becomes fetchBookList("hot",
        // "male", 1).
        listHotBookData.value = listOf(type, channel, page)
    }
}
