/*
 * Sends a scanned uuid to UserRepository.applyUuidAction: userAuthorizedLogin stores it, and the
 * switchMap calls the repository with it, exposing the result as userAuthorizedLoginLiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.UserRepository

class ScanLoginModel : ViewModel() {
    private val userAuthorizedLoginData = MutableLiveData<String>()
    val userAuthorizedLoginLiveData = Transformations.switchMap(userAuthorizedLoginData) {
        // A null value makes the let return null, so the result has no source.
        userAuthorizedLoginData.value?.let {
            UserRepository.applyUuidAction(it)
        }
    }

    fun userAuthorizedLogin(uuid: String) {
        userAuthorizedLoginData.value = uuid
    }
}
