/*
 * Searches authors by text and page: searchAuthor stores both in an untyped list, and the public
 * LiveData casts them back out and calls StackRoomRepository.searchAuthors. Each new search
 * supersedes the last, so only its result reaches observers.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.StackRoomRepository
import com.taltedex.pushbook.ui.book.model.AuthorBean
import com.taltedex.pushbook.ui.book.model.PageListBean

class AuthorListModel : ViewModel() {
    // Holds [searchValue, page]
    private val searchAuthorData = MutableLiveData<List<Any>?>()
    val searchAuthorLiveData: LiveData<Result<BaseResultBean<PageListBean<AuthorBean>>>> =
        Transformations.switchMap(searchAuthorData) {
            // The casts expect [searchValue: String, page: Int] as built in searchAuthor. Another
            // order throws ClassCastException.
            searchAuthorData.value?.let { StackRoomRepository.searchAuthors(it[0] as String, it[1] as Int) }
        }

    fun searchAuthor(searchValue: String, page: Int) {
        // Repeating the same text and page still reruns the switchMap, because setting value
        // notifies observers even when it is unchanged.
        searchAuthorData.value = listOf(searchValue, page)
    }
}
