/*
 * Exposes sign-in, sign-in on a chosen date, sign details and calendar requests from
 * UserRepository as LiveData fed by switchMap on private triggers. Three triggers carry a
 * timestamp only so that each call sets a non-null value and reruns its request; only the date
 * trigger passes its value on.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.UserRepository

class SignModel : ViewModel() {
    private val userSignData = MutableLiveData<Long>()
    val userSignLiveData = Transformations.switchMap(userSignData) { userSignData.value?.let { UserRepository.signIn() } }

    private val userReissueData = MutableLiveData<String>()
    val userReissueLiveData = Transformations.switchMap(userReissueData) {
            userReissueData.value?.let { date ->
                UserRepository.signInOnDate(
                    date
                )
            }
        }
    private val getUserSignDetailData = MutableLiveData<Long>()
    val getUserSignDetailLiveData = Transformations.switchMap(getUserSignDetailData) { getUserSignDetailData.value?.let { UserRepository.getSignInfo() } }

    private val calendarData = MutableLiveData<Long>()
    val calendarLiveData = Transformations.switchMap(calendarData) { calendarData.value?.let { UserRepository.getCalendarItems() } }

    fun userSign() {
        userSignData.value = System.currentTimeMillis()
    }

    /**
     * The date string goes to signInOnDate unchanged, so its format is whatever that repository
     * expects.
     */
    fun userReissue(date: String) {
        userReissueData.value = date
    }

    fun getUserSignDetail() {
        getUserSignDetailData.value = System.currentTimeMillis()
    }

    fun calendar() {
        calendarData.value = System.currentTimeMillis()
    }
}
