/*
 * Exposes the follower, followed-user and user-search lists of UserRepository through switchMap
 * LiveData. Each request starts when a user id or query is written into a private trigger, and
 * results arrive only while the matching LiveData is observed.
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

class FansAttentionModel : ViewModel() {

    private val listUserFansData = MutableLiveData<Int>()

    fun listUserFans(id: Int) {
        listUserFansData.value = id
    }

    val listUserFansLiveData: LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> = Transformations.switchMap(listUserFansData) {
        // Followers come from getFollowerPage, while listUserFollow goes to getUserList; both
        // receive the id unchanged.
        listUserFansData.value?.let { UserRepository.getFollowerPage(it) }
    }

    private val listUserFollowData = MutableLiveData<Int>()

    fun listUserFollow(id: Int) {
        listUserFollowData.value = id
    }

    val listUserFollowLiveData: LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> = Transformations.switchMap(listUserFollowData) {
        listUserFollowData.value?.let { UserRepository.getUserList(it) }
    }

    private val searchUserData = MutableLiveData<List<Any>>()

    fun searchUser(searchValue: String, id: Int) {
        // Mixed types share a List<Any>, so the lambda casts index 0 to String and index 1 to Int;
        // swapping the order here throws ClassCastException.
        searchUserData.value = listOf(searchValue, id)
    }

    val searchUserLiveData: LiveData<Result<BaseResultBean<PageListBean<UserInfoBean>>>> = Transformations.switchMap(searchUserData) {
        searchUserData.value?.let {
            UserRepository.searchUsers(it[0] as String, it[1] as Int)
        }
    }

}
