/*
 * Loads three paged blacklists, of users, authors and books. Each is loaded by setting a page
 * number on its own private trigger, whose switchMap calls the matching UserRepository method.
 * Because the triggers are separate, requesting one list's page never disturbs the other two. A
 * newer page request replaces the earlier result stream of that list.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.UserRepository

class BlackListModel : ViewModel() {

    private val listUserBlacklistData = MutableLiveData<Int?>()
    /**
     * LiveData dispatches every set, so setting the same page again requests that page again.
     */
    val listUserBlacklistLiveData = Transformations.switchMap(listUserBlacklistData) {
        listUserBlacklistData.value?.let {
            UserRepository.getUserPage(it)
        }
    }

    /**
     * 获取用户黑名单
     */
    fun listUserBlacklist(page: Int) {
        listUserBlacklistData.value = page
    }


    private val listAuthorBlacklistData = MutableLiveData<Int?>()
    val listAuthorBlacklistLiveData = Transformations.switchMap(listAuthorBlacklistData) {
        listAuthorBlacklistData.value?.let {
            UserRepository.getAuthorList(it)
        }
    }

    /**
     * 获取作者黑名单
     */
    fun listAuthorBlacklist(page: Int) {
        listAuthorBlacklistData.value = page
    }

    private val listBookBlacklistData = MutableLiveData<Int?>()
    val listBookBlacklistLiveData = Transformations.switchMap(listBookBlacklistData) {
        listBookBlacklistData.value?.let {
            UserRepository.getBookList(it)
        }
    }

    /**
     * 获取书籍黑名单
     */
    fun listBookBlacklist(page: Int) {
        listBookBlacklistData.value = page
    }
}
