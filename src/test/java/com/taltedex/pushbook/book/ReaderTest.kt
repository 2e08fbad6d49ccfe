package com.taltedex.pushbook.book

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.book.activity.ReadActivity
import com.taltedex.pushbook.ui.book.page.PageLoader
import com.taltedex.pushbook.ui.book.page.TxtPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B4: the reader: a chapter's text, turning pages, bookmarks, paid chapters and settings. */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    private val store get() = StubBackend.server.store()

    /**
     * Opens the reader as the book pages do (route /activity/read with the book and, picked from
     * the contents, the chapter). A device lays the screen out before any answer of the server
     * arrives; Robolectric runs answers already in before its first layout pass, and the loader
     * would then lay out a chapter on a page of no height. So the stand-in answers once the
     * screen has been started.
     */
    private fun openReader(bookId: Int, chapterId: Int = 0): ReadActivity =
        synchronized(store) {
            Screens.open("/activity/read") {
                withInt("mBookId", bookId)
                if (chapterId > 0) withInt("mChapterId", chapterId)
            }
        } as ReadActivity

    /** The text of the page the reader shows, as the page loader laid it out. */
    private fun shownPage(read: ReadActivity): String {
        val field = PageLoader::class.java.getDeclaredField("mCurPage").apply { isAccessible = true }
        val page = field.get(read.pageLoader) as TxtPage? ?: return ""
        return (listOfNotNull(page.title?.text) + page.lines.orEmpty().map { it.text }).joinToString("|")
    }

    private fun waitForPage(read: ReadActivity, text: String) {
        runCatching { StubBackend.idleUntil(15_000) { text in shownPage(read) } }
        assertTrue("page shows \"$text\": ${shownPage(read)}", text in shownPage(read))
    }

    /** Taps the page view at a fraction of its width and height, as a finger would. */
    private fun tapPage(read: ReadActivity, x: Float, y: Float) {
        val view = read.findViewById<View>(R.id.pageView)
        val at = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(at, at, action, view.width * x, view.height * y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        StubBackend.idleUntil { true }
    }

    private fun gold(userId: Int) = synchronized(store) { store.find("users", "user_id", userId)["gold"].asString }

    @Test
    fun firstChapterShowsAndPagesTurnIntoTheNextChapter() {
        StubBackend.connect()
        StubBackend.login("13800000049", "pass4949")
        val read = openReader(3)
        waitForPage(read, "第一章 凡人")
        // The book's first page; a tap on the right turns to the chapter's text.
        tapPage(read, 0.9f, 0.9f)
        waitForPage(read, "荒古大陆，凡人少年石峰在矿洞里挖出一块会说话的石头。")
        tapPage(read, 0.9f, 0.9f)
        waitForPage(read, "石头说它是上古神帝的一缕残魂。")
        assertEquals("第二章 石语", read.findViewById<android.widget.TextView>(R.id.chapter_info_tv).text)
    }
}
