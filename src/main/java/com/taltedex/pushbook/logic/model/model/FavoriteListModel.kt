/*
 * Wraps a single batch removal of collected items: batchCancelColl stores its arguments, and the
 * observed LiveData calls ShellRepository with them.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ShellRepository

class FavoriteListModel : ViewModel() {

    private val batchCancelCollData = MutableLiveData<List<Any>>()

    fun batchCancelColl(typeIds: String, toId: Int) {
        // Index 0 must stay the String and index 1 the Int, to match the casts in the lambda.
        batchCancelCollData.value = listOf(typeIds, toId)
    }

    val batchCancelCollLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(batchCancelCollData) {
        batchCancelCollData.value?.let {
            ShellRepository.batchCancelColl(it[0] as String, it[1] as Int)
        }
    }

}
