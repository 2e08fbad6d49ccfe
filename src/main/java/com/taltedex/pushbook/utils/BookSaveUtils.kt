/*
 * Builds the chapter cache path and writes chapter files into one folder per book under the app's
 * internal cache. For example, book 7 goes to book_cache/7/.
 */
package com.taltedex.pushbook.utils

import com.blankj.utilcode.util.PathUtils
import java.io.File

/**
 * Where the reader keeps downloaded chapters: one folder per book under [getCacheDir].
 */
object BookSaveUtils {

    /** The chapter cache folder, ending with a separator. */
    @JvmStatic
    fun getCacheDir(): String =
        PathUtils.getInternalAppCachePath() + File.separator + "book_cache" + File.separator

    /**
     * Writes [content] to [fileName] in the folder of book [bookId], replacing an older copy.
     */
    @JvmStatic
    fun saveChapterInfo(bookId: Int, fileName: String, content: String): File {
        val dir = File(getCacheDir() + bookId)
        // mkdirs also creates book_cache itself on the first save, and writeText needs the folder
        // to exist.
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, fileName)
        file.writeText(content)
        return file
    }
}
