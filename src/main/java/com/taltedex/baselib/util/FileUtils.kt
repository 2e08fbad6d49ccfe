/*
 * Resolves folder paths from BaseApplication.context, preferring the app-specific external storage
 * and falling back to internal storage when the external kind is unavailable.
 */
package com.taltedex.baselib.util

import com.taltedex.baselib.base.BaseApplication
import java.io.File

object FileUtils {
    /**
     * The folder that cropped images are written to, in the app's own files; made if missing.
     */
    fun getOutputDir(): String {
        val root = BaseApplication.context.getExternalFilesDir(null) ?: BaseApplication.context.filesDir
        // mkdirs runs on every call and its result is not checked, so the path comes back whether
        // or not the folder now exists.
        return File(root, "Crop").apply { mkdirs() }.absolutePath
    }

    /** Where screens write cropped images: the same folder as [getOutputDir]. */
    fun getImagePath(): String = getOutputDir()

    /** The app's external cache folder, or its internal one when there is no external storage. */
    fun getExternalCacheDir(): String =
        (BaseApplication.context.externalCacheDir ?: BaseApplication.context.cacheDir).absolutePath
}
