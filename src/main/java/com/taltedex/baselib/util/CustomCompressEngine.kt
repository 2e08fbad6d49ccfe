/*
 * Compresses picked images with Luban for the picture selector and writes the results back into
 * the same LocalMedia objects. onStartCompress turns each item's available path into a Uri and
 * starts Luban. CompressCallback then updates each item by the index Luban reports and calls the
 * selector's listener once the last index reports.
 */
package com.taltedex.baselib.util

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CustomCompressEngine : CompressEngine {
    private fun isLocalImage(path: String): Boolean {
        return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
    }

    /**
     * The suffix is the text from the last dot in the whole path, so a path ending in photo.png
     * gives a CMP_-prefixed name ending in .png, and a path with no dot gives a name ending in
     * .jpg.
     */
    private fun buildCompressName(path: String): String {
        var suffix = ".jpg"
        val index = path.lastIndexOf(".")
        if (index != -1) {
            suffix = path.substring(index)
        }
        return DateUtils.getCreateFileName("CMP_") + suffix
    }

    override fun onStartCompress(context: Context, list: ArrayList<LocalMedia>,
                                 listener: OnCallbackListener<ArrayList<LocalMedia>>) {
        val uris = ArrayList<Uri>()
        val size = list.size
        for (i in 0 until size) {
            val media = list[i]
            val availablePath = media.availablePath
            val uri = if (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(
                    availablePath)) {
                Uri.parse(availablePath)
            } else {
                Uri.fromFile(File(availablePath))
            }
            uris.add(uri)
        }
        // With no items the listener is called at once with the unchanged list, and Luban is never
        // started.
        if (uris.size == 0) {
            listener.onCall(list)
            return
        }
        // Luban skips paths that isLocalImage rejects and, through ignoreBy(100), files under that
        // size, which Luban counts in kilobytes.
        Luban.with(context).load(uris).ignoreBy(100)
            .filter { path -> isLocalImage(path) }
            .setRenameListener { path -> buildCompressName(path) }
            .setCompressListener(CompressCallback(list, listener)).launch()
    }

    /**
     * Indexes into list by Luban's index, which lines up because the uris were added in the same
     * order as the items.
     */
    class CompressCallback(private val list: ArrayList<LocalMedia>,
                           private val listener: OnCallbackListener<ArrayList<LocalMedia>>) :
        OnCompressListener {
        override fun onStart() {}
        /**
         * An index of -1 touches nothing; otherwise the item's compressed and sandbox paths are
         * cleared, so readers fall back to its cropped or original path.
         */
        override fun onError(index: Int, error: Throwable?) {
            if (index != -1) {
                val media = list[index]
                media.isCompressed = false
                media.compressPath = null
                media.sandboxPath = null
                // The list is delivered only when the last index reports, whether that item
                // succeeded or failed.
                if (index == list.size - 1) {
                    listener.onCall(list)
                }
            }
        }

        override fun onSuccess(index: Int, compressFile: File) {
            val media = list[index]
            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
                media.isCompressed = true
                media.compressPath = compressFile.absolutePath
                // Android Q及以上将压缩路径作为沙盒路径
                media.sandboxPath = if (SdkVersionUtils.isQ()) media.compressPath else null
            }
            if (index == list.size - 1) {
                listener.onCall(list)
            }
        }
    }
}
