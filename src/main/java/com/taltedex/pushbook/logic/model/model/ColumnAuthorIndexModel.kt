/*
 * Loads the current user's column author data and user info on demand. Each public method stamps
 * its own trigger with the current time, and the matching switchMap calls a ColumnRepository
 * method that takes no arguments and exposes its LiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.ui.column.model.ColumnAuthorBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

class ColumnAuthorIndexModel : ViewModel() {


    //获取我的专栏
    private val getWriterCenterData = MutableLiveData<Long>()
    /**
     * The stored timestamp is never read. It only gives the trigger a non-null value, so each call
     * to getWriterCenter starts a fresh getColumnAuthor request.
     */
    val getWriterCenterLiveData: LiveData<Result<BaseResultBean<ColumnAuthorBean>>> = Transformations.switchMap(getWriterCenterData) {
        if (getWriterCenterData.value != null) ColumnRepository.getColumnAuthor() else null
    }

    //获取用户实名信息
    private val getUserRealnameInformationData = MutableLiveData<Long>()
    val getUserRealnameInformationLiveData: LiveData<Result<BaseResultBean<UserInfoBean>>> = Transformations.switchMap(getUserRealnameInformationData) {
        if (getUserRealnameInformationData.value != null) ColumnRepository.getUserInfo() else null
    }

    fun getUserRealnameInformation() {getUserRealnameInformationData.value = System.currentTimeMillis()}

    fun getWriterCenter() {getWriterCenterData.value = System.currentTimeMillis()}
}
