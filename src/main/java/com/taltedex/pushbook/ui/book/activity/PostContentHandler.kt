/*
 * Starts sending a post behind a loading indicator. A non-empty local image path is uploaded
 * first, while an empty path or one starting with http sends the content straight away.
 */
package com.taltedex.pushbook.ui.book.activity

import com.taltedex.baselib.ext.isNotEmptyString
import java.io.File

internal class PostContentHandler(private val activity: ReadActivity) {
    fun sendPost(content: String, imagePath: String, index: Int, count: Int, flag: Boolean) {
        activity.showLoading("发送中")
        if (imagePath.isNotEmptyString() && !imagePath.startsWith("http")) {
            activity.readModel.uploadImage(File(imagePath), "post")
        } else {
            activity.sendContent(content, imagePath)
        }
    }
}
