/*
 * Loads one page of book reviews through BookListRepository. listUserReleaseByScore stores limit
 * and offset in a private MutableLiveData. While it is observed, the public LiveData switches to
 * the repository result each time that trigger changes.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.ui.book.model.BookReviewItemBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import kotlin.Result

class MyPostModel : ViewModel() {
    private val listUserReleaseByScoreData =
        MutableLiveData<List<Int>>()
    val listUserReleaseByScoreLiveData: LiveData<Result<BaseResultBean<PageListBean<BookReviewItemBean>>>> =
        Transformations.switchMap(listUserReleaseByScoreData) { param ->
            listUserReleaseByScoreData.value?.let {
                // Reads limit from index 0 and offset from index 1, matching the order in which
                // listUserReleaseByScore writes them.
                BookListRepository.getBookReviews(
                    listUserReleaseByScoreData.value!![0],
                    listUserReleaseByScoreData.value!![1]
                )
            }
        }

    fun listUserReleaseByScore(limit: Int, offset: Int) {
        listUserReleaseByScoreData.value = listOf(limit, offset)
    }
}
