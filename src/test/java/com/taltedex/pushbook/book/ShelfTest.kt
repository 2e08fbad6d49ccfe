package com.taltedex.pushbook.book

import android.widget.TextView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B7: the shelf tab lists the signed-in reader's books, and opens one where it was left. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screens.TALL_SCREEN) // room for every row
class ShelfTest {
    @Test
    fun shelfTabListsTheReadersBooks() {
        StubBackend.returningUser("13800000001", "123456")
        val main = Screens.mainTab(1).requireActivity()
        // the reader's books as the server stores them now (other tests add to and take from the shelf)
        val store = StubBackend.server.store()
        val titles = synchronized(store) {
            store.where("shelves") { it["user_id"].asInt == 1 }.map { store.find("books", "book_id", it["book_id"].asInt)["title"].asString }
        }
        assertTrue(titles.isNotEmpty())
        assertTrue(Screens.waitFor(main, titles.last()).containsAll(titles))

        // a book's row opens the reader at the chapter its reading log holds
        val logged = synchronized(store) {
            val chapterId = store.where("shelves") { it["user_id"].asInt == 1 && it["read_chapter_id"].asInt > 0 }.first()["read_chapter_id"].asInt
            store.find("chapters", "chapter_id", chapterId)["title"].asString
        }
        Screens.waitFor(main, "阅读至：$logged")
        Screens.tapRow(main.window.decorView, "阅读至：$logged")
        val chapter = Screens.followStarted()!!.findViewById<TextView>(R.id.chapter_info_tv)
        runCatching { StubBackend.idleUntil(15_000) { chapter.text.toString() == logged } }
        assertEquals(logged, chapter.text.toString())
    }
}
