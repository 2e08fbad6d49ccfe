/*
 * Checks reader 1's shelf tab against the stub store. The expected titles are computed from the
 * store's shelves rows at run time. The test pins the bottom-most shown book with 置顶 and unpins it
 * again. It then opens the reader from a row's "阅读至：" label, moves to the next chapter and checks
 * that the store's reading log and the row label follow. readTitle reads the logged chapter's
 * title from the store, and read opens the matching row and waits for the reader to reach that
 * chapter.
 */
package com.taltedex.pushbook.book

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltedex.baselib.widget.SmartRecyclerView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.booklist.Shown
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.book.activity.ReadActivity
import com.taltedex.pushbook.ui.book.page.PageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B7: the shelf tab lists the signed-in reader's books; 置顶 in a book's menu puts it first; a row opens where it was left. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screens.TALL_SCREEN) // room for every row
class ShelfTest {
    @Test
    fun shelfTabListsTheReadersBooks() {
        StubBackend.returningUser("13800000001", "123456")
        val page = Screens.mainTab(1)
        val main = page.requireActivity()
        // the reader's books as the server stores them now (other tests add to and take from the shelf)
        val store = StubBackend.server.store()
        val titles = synchronized(store) {
            // Each shelves row's book_id is turned into a title through the books table, in the
            // store's row order.
            store.where("shelves") { it["user_id"].asInt == 1 }.map { store.find("books", "book_id", it["book_id"].asInt)["title"].asString }
        }
        assertTrue(titles.isNotEmpty())
        // The last stored title is waited for, and containsAll then demands every stored title on
        // screen.
        assertTrue(Screens.waitFor(page.requireView(), titles.last()).containsAll(titles))
        val shelf = Screens.find(page.requireView()) { it is RecyclerView && it.parent is SmartRecyclerView<*> && titles[0] in Screens.texts(it) }!!
        // Shown.order gives the titles in on-screen order, so last is the bottom-most book,
        // whatever order the shelf uses.
        val last = Shown.order(shelf, *titles.toTypedArray()).last()
        // In that row the title must sit above the author.
        Screens.row(shelf, last).apply { assertTrue(Screens.top(findViewById<View>(R.id.title_tv)) < Screens.top(findViewById<View>(R.id.author_tv))) }
        // the recommended book above the shelf: its title above its blurb
        StubBackend.idleUntil { Screens.find(page.requireView()) { it.id == R.id.info_tv && it.isShown } != null }
        Screens.find(page.requireView()) { it.id == R.id.info_tv }!!.let { assertTrue(Screens.top((it.parent as View).findViewById<View>(R.id.title_tv)) < Screens.top(it)) }
        Screens.row(shelf, last).findViewById<View>(R.id.more_ibtn).performClick()
        Screens.settle(800)
        Screens.tapRow(main.window.decorView, "置顶")
        // Pinning has worked once that book heads the shown order.
        StubBackend.idleUntil { Shown.order(shelf, *titles.toTypedArray()).first() == last }
        // 取消置顶 takes it back (the shelf is shared with other tests)
        Screens.row(shelf, last).findViewById<View>(R.id.more_ibtn).performClick()
        Screens.settle(800)
        Screens.tapRow(main.window.decorView, "取消置顶")
        // Unpinning is confirmed in the store: no row of reader 1 may keep is_sticky, so later
        // runs start unpinned.
        StubBackend.idleUntil { synchronized(store) { store.where("shelves") { it["user_id"].asInt == 1 }.none { it["is_sticky"].asBoolean } } }

        // a book's row opens the reader at the chapter its reading log holds
        val logged = synchronized(store) { readTitle(store) }
        val reader = read(shelf, logged)
        // reading on into the next chapter and going back: the shelf shows that chapter, and its row opens there
        Screens.tap(reader, R.id.next_chapter_tv)
        val chapter = reader.findViewById<TextView>(R.id.chapter_info_tv)
        // The next chapter gets up to 15 s to load; its label differs from logged once it has.
        StubBackend.idleUntil(15_000) { chapter.text.toString() != logged }
        val next = chapter.text.toString()
        // The store's reading log must reach the new chapter before going back, or the shelf check
        // below could see the old one.
        StubBackend.idleUntil { synchronized(store) { readTitle(store) } == next }
        reader.onBackPressed()
        Screens.close(reader)
        Screens.waitFor(shelf, "阅读至：$next")
        read(shelf, next)
    }

    /**
     * Takes the first of reader 1's shelf rows with a reading position, so with several read books
     * the result follows the store's row order. first() throws NoSuchElementException when none
     * has been read.
     */
    private fun readTitle(store: stubserver.Store) = store.where("shelves") { it["user_id"].asInt == 1 && it["read_chapter_id"].asInt > 0 }
        .first()["read_chapter_id"].asInt.let { store.find("chapters", "chapter_id", it)["title"].asString }

    /** Taps the shelf row that says it was read up to [title]: the reader opens at that chapter, ready to turn on. */
    private fun read(shelf: View, title: String): ReadActivity {
        Screens.tapRow(shelf, "阅读至：$title")
        val reader = Screens.followStarted() as ReadActivity
        val chapter = reader.findViewById<TextView>(R.id.chapter_info_tv)
        // A timeout is swallowed so that the assertion reports the chapter actually shown. The
        // wait needs both the label and STATUS_OPENED, so the reader is ready to turn on.
        runCatching { StubBackend.idleUntil(15_000) { chapter.text.toString() == title && reader.pageLoader.pageStatus == PageLoader.STATUS_OPENED } }
        assertEquals(title, chapter.text.toString())
        return reader
    }
}
