package com.taltedex.pushbook.book

import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B7: the shelf tab lists the signed-in reader's books. */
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
    }
}
