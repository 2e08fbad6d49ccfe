/*
 * Opens a downloaded chapter for the page loader by building its cache file path, reading the file
 * as text, decrypting it and returning a line reader over the decrypted bytes, or null when no
 * cached file exists. Paid chapters get the current user id in the file name, so each user has a
 * separate copy. isAffordable separately checks the chapter price against the user's gold.
 */
package com.taltedex.pushbook.ui.book.page

import com.blankj.utilcode.util.LogUtils
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.ui.book.model.Chapter
import com.taltedex.pushbook.utils.AESUtils
import com.taltedex.pushbook.utils.BookSaveUtils
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStreamReader

class NetPageLoader(
    pageView: PageView?,
    width: Int,
    height: Int,
    lineSpacing: Int
) : PageLoader(pageView, width, height, lineSpacing) {

    companion object {
        val TAG: String = NetPageLoader::class.java.simpleName
    }

    // 章节免费或用户金币足够支付时返回 true
    private fun isAffordable(chapter: Chapter): Boolean {
        // A price of zero or below counts as free.
        if (chapter.price <= 0.0) {
            return true
        }
        val gold = if (UserInfoManager.getUserInfo() != null) UserInfoManager.getUserInfo()!!.gold else "0"
        return gold.toDouble() >= chapter.price
    }

    @Throws(Exception::class)
    override fun openChapterReader(
        chapter: Chapter,
        bookId: Int
    ): BufferedReader? {
        var file: File? = null

        // With no logged-in user the id is 0, so a paid chapter's file name ends in "_0".
        val userId = if (UserInfoManager.getUserInfo() != null) UserInfoManager.getUserInfo()!!.user_id else 0
        val update_time = chapter.update_time
        if (chapter.is_pay) {
            // Example: book 12, chapter 345, update_time 7, user 9 gives cacheDir +
            // "12/345_v7_9.ru"; a new update_time points to a different file.
            file = File(BookSaveUtils.getCacheDir() + bookId + File.separator + chapter.chapter_id + "_v" + update_time + "_" + userId + ".ru")
        } else {
            file = File(BookSaveUtils.getCacheDir() + bookId + File.separator + chapter.chapter_id + "_v" + update_time + ".ru")
        }
        LogUtils.d("read_file:" + file.getPath())
        if (!file.exists()) {
            // Null tells the caller there is no cached copy of this chapter version.
            return null
        }
        val decryptFile = file.readText()
        val decrypt = AESUtils.decrypt(decryptFile)
        val line = ByteArrayInputStream(decrypt)
        // No charset is given, so the platform default decodes the bytes.
        return BufferedReader(InputStreamReader(line))
    }

}
