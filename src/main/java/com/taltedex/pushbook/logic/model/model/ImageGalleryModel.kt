/*
 * Each of the three private triggers feeds a switchMap that calls the matching ColumnRepository
 * method once a value is set, and the public LiveData carries that call's result. The setter
 * methods use setValue, so they must run on the main thread. A new trigger value replaces the
 * previous source, so an unfinished earlier request no longer reaches observers.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.ImageGalleryItemBean

import java.io.File

import kotlin.Result

class ImageGalleryModel :ViewModel(){

    /**
     * The page number, passed unchanged to getImageGallery.
     */
    private val listUserFileData = MutableLiveData<Int>() //page
    val listUserFileLiveData: LiveData<Result<BaseResultBean<PageListBean<ImageGalleryItemBean>>>> =
        Transformations.switchMap(listUserFileData) {
            // The null check protects the !! below. Returning null makes switchMap keep the last
            // delivered result.
            if (listUserFileData.value != null) {
                ColumnRepository.getImageGallery(listUserFileData.value!!)
            } else {
                null
            }

        }
    private val uploadUserFileData = MutableLiveData<File>()
    val uploadUserFileLiveData: LiveData<Result<BaseResultBean<ImageGalleryItemBean>>> =
        Transformations.switchMap(uploadUserFileData) {
            if (uploadUserFileData.value != null) {
                // If a second file is uploaded before the first returns, switchMap switches
                // sources and the first upload's result is not delivered here.
                ColumnRepository.uploadImage(uploadUserFileData.value!!)
            } else {
                null
            }

        }
    private val deleteUserFileData = MutableLiveData<String>()
    val deleteUserFileLiveData: LiveData<Result<BaseResultBean<Any>>> =
        Transformations.switchMap(deleteUserFileData) {
            if (deleteUserFileData.value != null) {
                ColumnRepository.deleteFile(deleteUserFileData.value!!)
            } else {
                null
            }

        }

    /**
     * For example, calling listUserFile(2) then listUserFile(3) in quick succession delivers only
     * page 3's result.
     */
    fun listUserFile(page: Int) {
        listUserFileData.value = page
    }

    fun uploadUserFile(imageFile: File) {
        uploadUserFileData.value = imageFile
    }

    /**
     * Deleting the same id twice still makes a second call, because setValue dispatches equal
     * values.
     */
    fun deleteUserFile(fileId: String) {
        deleteUserFileData.value = fileId
    }
}
