/*
 * Loads the current user, and whether that user may create a column, on demand. Each setter writes
 * the current time into a private trigger, and switchMap answers with a new repository call whose
 * result the screen observes. The timestamp itself is never read.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository

class MineHomeModel : ViewModel() {
    private val userInfoData = MutableLiveData<Long>()

    val userInfoLiveData = userInfoData.switchMap {
        UserRepository.getCurrentUser()
    }

    fun getUserInfo() {
        userInfoData.value = System.currentTimeMillis()
    }

    private val checkUserCanCreateColumnData = MutableLiveData<Long>()

    val checkUserCanCreateColumnDataLiveData = checkUserCanCreateColumnData.switchMap {
        ColumnRepository.getCanColumn()
    }

    fun checkUserCanCreateColumn() {
        checkUserCanCreateColumnData.value = System.currentTimeMillis()
    }
}
