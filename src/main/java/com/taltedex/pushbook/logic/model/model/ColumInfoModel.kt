/*
 * Drives column editing through four trigger LiveData: fetching a column's update info, saving
 * edited info, and uploading images. Each public method packs its arguments into a trigger value,
 * and switchMap unpacks them by position into a repository call whose LiveData observers then
 * follow. The two upload pairs make the same UserRepository.uploadImage call but keep separate
 * result streams.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import java.io.File

class ColumInfoModel : ViewModel() {

    private val getColumnUpdateInfoData = MutableLiveData<Int>()
    val getColumnUpdateInfoLiveData = Transformations.switchMap(getColumnUpdateInfoData) {
        getColumnUpdateInfoData.value?.let { ColumnRepository.getColumnInfo(it) }
    }
    /**
     * List positions are fixed as ID, info, cover, show image; the casts in the switchMap below
     * depend on this order.
     */
    private val updateColumnInfoData = MutableLiveData<List<Any>>()
    val updateColumnInfoLiveData = Transformations.switchMap(updateColumnInfoData) {
        updateColumnInfoData.value?.let {
            ColumnRepository.updateColumnInfo(
                it[0] as Int, it[1] as String, it[2] as String, it[3] as String
            )
        }
    }
    private val uploadImageData = MutableLiveData<List<Any>>()
    val uploadImageLiveData = Transformations.switchMap(uploadImageData) {
        uploadImageData.value?.let {
            UserRepository.uploadImage(it[0] as File, it[1] as String)
        }
    }
    /**
     * Kept apart from uploadImageData so a show-image upload reports through its own LiveData
     * rather than uploadImageLiveData.
     */
    private val uploadIShowImageData = MutableLiveData<List<Any>>()
    val uploadIShowImageLiveData = Transformations.switchMap(uploadIShowImageData) {
        uploadIShowImageData.value?.let {
            UserRepository.uploadImage(it[0] as File, it[1] as String)
        }
    }


    fun getColumnUpdateInfo(columnID: Int) {
        getColumnUpdateInfoData.value = columnID
    }

    fun updateColumnInfo(columnID: Int, info: String, cover: String, showIamge: String) {
        updateColumnInfoData.value = listOf(columnID, info, cover, showIamge)
    }

    fun uploadIShowImage(file: File, type: String) {
        uploadIShowImageData.value = mutableListOf(file, type)
    }

    fun uploadImage(file: File, type: String) {
        uploadImageData.value = mutableListOf(file, type)
    }
}
