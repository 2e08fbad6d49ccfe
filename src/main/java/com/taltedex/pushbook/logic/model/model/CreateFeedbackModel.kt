/*
 * Backs a feedback form through UserRepository: it loads the selectable feedback types, uploads
 * picked image files and submits the feedback. Each public method sets a private MutableLiveData,
 * and a switchMap LiveData turns that value into a repository call. The three channels are
 * independent. Nothing here passes the upload result into createFeedback, so the caller supplies
 * the image string itself.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.ImageListBean
import java.io.File
import kotlin.Result

class CreateFeedbackModel : ViewModel() {

    private val listFeedbackTypeData =
        MutableLiveData<Boolean>()

    /**
     * true (a column writer) selects the writer's types, getTextItemsSecond, as createFeedback sends
     * to the writer's feedback; false selects getTextItemsAlt.
     */
    val listFeedbackTypeLiveData: LiveData<Result<BaseResultBean<PageListBean<String>>>> =
        Transformations.switchMap(listFeedbackTypeData) { _ ->
            val resultLiveData = if (listFeedbackTypeData.value == true) {
                // The test is == true, so only a true value picks this branch, and any other value
                // falls through to getTextItemsAlt.
                UserRepository.instance.getTextItemsSecond()
            } else {
                UserRepository.instance.getTextItemsAlt()
            }
            resultLiveData
        }

    fun listFeedbackType(isAgree: Boolean) {
        listFeedbackTypeData.value = isAgree
    }

    /**
     * Holds isAgree, type, content and image at indexes 0 to 3 as List<Any>, and the as String
     * casts below depend on that exact order.
     */
    private val createFeedbackData =
        MutableLiveData<List<Any>>()

    val createFeedbackLiveData: LiveData<Result<BaseResultBean<PageListBean<String>>>> =
        Transformations.switchMap(createFeedbackData) { _ ->
            val resultLiveData = createFeedbackData.value?.let { value ->
                if (value[0] == true) {
                    // Type, content and image are passed on in the same order in both branches,
                    // and only the repository method differs.
                    UserRepository.instance.publishContentAlt(
                        value[1] as String,
                        value[2] as String,
                        value[3] as String
                    )
                } else {
                    UserRepository.instance.publishContent(
                        value[1] as String,
                        value[2] as String,
                        value[3] as String
                    )
                }
            }
            resultLiveData
        }

    /**
     * isAgree picks publishContentAlt when true and publishContent when false.
     */
    fun createFeedback(
        isAgree: Boolean,
        type: String,
        content: String,
        image: String
    ) {
        // The Boolean is stored as Any, which is why the switchMap compares value[0] == true
        // instead of casting it.
        createFeedbackData.value = listOf(isAgree, type, content, image)
    }

    private val batchUploadImageData =
        MutableLiveData<List<File>>()

    val batchUploadImageLiveData: LiveData<Result<BaseResultBean<ImageListBean>>> =
        Transformations.switchMap(batchUploadImageData) { value ->
            val resultLiveData = batchUploadImageData.value?.let { value ->
                UserRepository.instance.uploadImages(value, "feedback")
            }
            resultLiveData
        }

    fun batchUploadImage(image: List<File>) {
        // Every file list is uploaded with the same fixed tag, "feedback", and an empty list is
        // passed on unchanged.
        batchUploadImageData.value = image
    }

}
