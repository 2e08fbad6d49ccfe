/*
 * Builds one multipart part per file and sends them all, together with the remark, in a single
 * batchUploadImage call that is awaited on the shared API service.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.ImageListBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

suspend fun uploadImagesSuspend(files: List<File>, remark: String): BaseResultBean<ImageListBean> {
    val parts = files.map { file ->
        val body = file.asRequestBody("image/*".toMediaType())
        // Every part uses the field name image[] and keeps its own file name, and an empty list
        // sends no parts.
        MultipartBody.Part.createFormData("image[]", file.name, body)
    }
    return with(UserRepository.instance) {
        pushbookApiService.batchUploadImage(parts, remark).await()
    }
}
