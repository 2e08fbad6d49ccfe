/*
 * Fetches the message index from UserRepository each time listUserReleasePostStastic writes the
 * current time into the trigger, and switchMap relays that call's result. The null branch would
 * give no source, but the trigger is only set to non-null timestamps.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.UserRepository

class MyCommentHomeModel : ViewModel() {
    private val listUserReleasePostStasticData = MutableLiveData<Long>()

    val listUserReleasePostStasticLiveData = Transformations.switchMap(listUserReleasePostStasticData) {
        if (this.listUserReleasePostStasticData.value != null) UserRepository.getMessageIndex() else null
    }

    fun listUserReleasePostStastic() {
        listUserReleasePostStasticData.value = System.currentTimeMillis()
    }
}
