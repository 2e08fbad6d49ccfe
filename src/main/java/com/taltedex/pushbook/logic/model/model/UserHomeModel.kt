/*
 * Fetches a user's info by id. getUserHomePage stores the id, and switchMap swaps the exposed
 * LiveData to UserRepository.getUserInfo for that id.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

class UserHomeModel : ViewModel() {

    /**
     * Calling getUserHomePage(7) and then getUserHomePage(9) leaves observers fed only by the
     * request for 9.
     */
    private val userHomePageData = MutableLiveData<Int>()
    val userHomePageLiveData: LiveData<Result<BaseResultBean<UserInfoBean>>> =
        Transformations.switchMap(userHomePageData) {
            userHomePageData.value?.let { id ->
                UserRepository.getUserInfo(id)
            }
        }

    fun getUserHomePage(id: Int) {
        userHomePageData.value = id
    }
}
