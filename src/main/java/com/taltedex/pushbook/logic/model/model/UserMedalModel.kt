/*
 * Fetches medals for a given id. listUserMedal stores the id in a trigger, and switchMap attaches
 * the LiveData that UserRepository.getMedal returns for it.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.mine.model.MedalBean

class UserMedalModel : ViewModel() {

    private val listUserMedalData = MutableLiveData<Int>()
    val listUserMedalLiveData: LiveData<Result<BaseResultBean<MedalBean>>> =
        Transformations.switchMap(listUserMedalData) {
            listUserMedalData.value?.let { id ->
                UserRepository.getMedal(id)
            }
        }

    fun listUserMedal(id: Int) {
        // This must run on the main thread, as setValue requires, and the new id replaces the
        // source of any earlier request.
        listUserMedalData.value = id
    }

}
