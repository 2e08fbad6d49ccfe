/*
 * Pages through books by one author. listBookByAuthor packs the author id and page into a list.
 * The public LiveData passes them to StackRoomRepository.getBookPage each time the list is set.
 * Each call replaces the previous query, so observers only see the newest page's result.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.StackRoomRepository
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.PageListBean

class AuthorInfoModel : ViewModel() {
    /**
     * Empty until the first listBookByAuthor call, so no request is made before then.
     */
    private val listBookByAuthorData = MutableLiveData<List<Int>?>()
    val listBookByAuthorLiveData: LiveData<Result<BaseResultBean<PageListBean<BookBean>>>> =
        Transformations.switchMap(listBookByAuthorData) {
            // Holds [authorId, page]. Swapping the order would silently query with the wrong
            // values, since both are Int.
            listBookByAuthorData.value?.let {
                StackRoomRepository.getBookPage(
                    it[0], it[1]
                )
            }
        }

    fun listBookByAuthor(authorId: Int, page: Int) {
        listBookByAuthorData.value = listOf(authorId, page)
    }
}
