/*
 * Uploads one file as a multipart part named image, plus a string argument, and returns the
 * awaited ImageBean result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.ImageBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadImageCall(private val file: File, private val string: String) {
    suspend operator fun invoke(): BaseResultBean<ImageBean> {
        val body = file.asRequestBody("image/*".toMediaType())
        val part = MultipartBody.Part.createFormData("image", file.name, body)
        val call = UserRepository.userApi.uploadImage(part, string)
        return UserRepository.await(call)
    }
}
