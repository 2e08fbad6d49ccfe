/*
 * Creates, edits and deletes column groups through ColumnRepository. Each public function writes
 * its arguments to a private MutableLiveData, and the matching LiveData uses switchMap to run the
 * repository call when observed; a later call of the same kind replaces the earlier source.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.ui.column.model.ColumnBean

class ColumClassAddModel : ViewModel() {

    private val createColumnGroupData = MutableLiveData<List<Any>>()

    /**
     * Element 0 is the order for create, while the same slot holds the column id for update below;
     * both then cast title and info from indices 1 and 2.
     */
    val createColumnGroupLiveData: LiveData<Result<BaseResultBean<ColumnBean>>> = Transformations.switchMap(createColumnGroupData) {
        createColumnGroupData.value?.let {
            ColumnRepository.createColumn(
                it[0] as Int, it[1] as String, it[2] as String
            )
        }
    }

    private val updateColumnGroupData = MutableLiveData<List<Any>>()

    val updateColumnGroupLiveData: LiveData<Result<BaseResultBean<ColumnBean>>> = Transformations.switchMap(updateColumnGroupData) {
        updateColumnGroupData.value?.let {
            ColumnRepository.editColumn(
                it[0] as Int, it[1] as String, it[2] as String
            )
        }
    }

    private val deleteColumnGroupData = MutableLiveData<Int>()

    /**
     * Delete passes the bare column id, with no list to unpack.
     */
    val deleteColumnGroupLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(deleteColumnGroupData) {
        deleteColumnGroupData.value?.let {
            ColumnRepository.deleteColumn(it)
        }
    }

    fun createColumnGroup(order: Int, title: String, info: String) {
        createColumnGroupData.value = listOf(order, title, info)
    }

    fun updateColumnGroup(columnId: Int, title: String, info: String) {
        updateColumnGroupData.value = listOf(columnId, title, info)
    }

    fun deleteColumnGroup(columnId: Int) {
        deleteColumnGroupData.value = columnId
    }
}
