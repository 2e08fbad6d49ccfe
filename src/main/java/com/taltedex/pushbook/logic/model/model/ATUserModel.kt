/*
 * Exposes two paged user queries as LiveData: followed users by uid, and users matching search
 * text. A caller sets the trigger value, and observers of the matching LiveData receive the
 * repository result.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

class ATUserModel : ViewModel() {
    private val listUserFollowData = MutableLiveData<Int>()

    val listUserFollowLiveData: LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> =
        Transformations.switchMap(listUserFollowData) {
            // switchMap drops the previous repository LiveData each time a new uid is set, so only
            // the latest request's result reaches observers.
            listUserFollowData.value?.let { UserRepository.getUserList(it) }
        }

    fun listUserFollow(uid: Int) {
        listUserFollowData.value = uid
    }

    // Holds [searchValue, page]
    private val searchUserData = MutableLiveData<List<Any>?>()

    val searchUserLiveData: LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> =
        Transformations.switchMap(searchUserData) {
            // The casts rely on the [searchValue, page] order written by searchUser.
            searchUserData.value?.let { UserRepository.searchUsers(it[0] as String, it[1] as Int) }
        }

    fun searchUser(searchValue: String, page: Int) {
        searchUserData.value = listOf(searchValue, page)
    }
}
