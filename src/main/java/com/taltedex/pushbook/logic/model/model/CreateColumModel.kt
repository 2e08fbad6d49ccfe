package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.ui.column.model.ColumnBean
import kotlin.Result

class CreateColumModel : ViewModel() {

    private val createColumnData =
        MutableLiveData<String>()

    val createColumnLiveData: LiveData<Result<BaseResultBean<ColumnBean>>> =
        Transformations.switchMap(createColumnData) { _ ->
            val resultLiveData = createColumnData.value?.let { info ->
                ColumnRepository.instance.createColumnInfo(info)
            }
            resultLiveData
        }

    fun createColumn(info: String) {
        createColumnData.value = info
    }

}
