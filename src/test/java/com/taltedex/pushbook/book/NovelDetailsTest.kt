/*
 * Tests for the novel details screen, opened through "/activity/novel_details" with a bookId while
 * signed in as the user whose store rows carry user_id 1. The first test checks book 1's star
 * shares and layout, then adds book 3 to the shelf and sends it a gift, checking each write in the
 * stub server's store under the store's lock. The second inserts a new book copied from book 6 and
 * checks that the empty review list keeps exactly one footer note across a refresh. The finally
 * block removes that book again so the store is left as it was.
 */
package com.taltedex.pushbook.book

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.book.adapter.NovelMultiAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B3: a book's details page, adding the book to the shelf and giving it a prop from there. */
@RunWith(RobolectricTestRunner::class)
class NovelDetailsTest {
    @Test
    fun detailsShowTheBookAndAddToShelfStoresIt() {
        StubBackend.returningUser("13800000001", "123456")
        // a reviewed book's star shares make up the whole
        ARouter.getInstance().build("/activity/novel_details").withInt("bookId", 1).navigation()
        val rated = Screens.followStarted()!!
        StubBackend.idleUntil { "星河剑尊" in Screens.texts(rated.window.decorView) }
        // Each share text loses its "%" and is parsed, e.g. "60%" becomes 60.0.
        val shares = listOf(R.id.pro_5_tv, R.id.pro_4_tv, R.id.pro_3_tv, R.id.pro_2_tv, R.id.pro_1_tv)
            .map { rated.findViewById<TextView>(it).text.toString().removeSuffix("%").toDouble() }
        // Shares such as 60, 20, 10, 5 and 5 must add up to 100; the 0.1 tolerance absorbs
        // rounding in the single shares.
        assertEquals(100.0, shares.sum(), 0.1)
        // the toolbar comes first, the book's title below it, and the shelf/read bar last under the list
        val top = { id: Int -> Screens.top(rated.findViewById(id)) }
        // A smaller top means higher: the toolbar must be above the title, and the review list
        // above the shelf button.
        assertTrue(top(R.id.baseToolBar) < top(R.id.name_tv) && top(R.id.rv) < top(R.id.add_shell_tv))

        ARouter.getInstance().build("/activity/novel_details").withInt("bookId", 3).navigation()
        val details = Screens.followStarted()!!
        StubBackend.idleUntil { "荒古神帝" in Screens.texts(details.window.decorView) }
        val add = details.findViewById<TextView>(R.id.add_shell_tv)
        add.performClick()
        // The text changes to "已在书架" only after the add went through, so waiting on it puts the
        // store check after the server's write.
        StubBackend.idleUntil { add.text == "已在书架" }
        val store = StubBackend.server.store()
        // There must be exactly one shelf row for user 1 and book 3; a second insert of the same
        // pair would make the count 2.
        synchronized(store) { assertTrue(store.count("shelves") { it["user_id"].asInt == 1 && it["book_id"].asInt == 3 } == 1) }

        // a gift (鲜花, 10书币) is paid from the reader's gold and counts on the book's fan ranking
        val gold = synchronized(store) { store.find("users", "user_id", 1)["gold"].asDouble }
        Screens.tap(details, R.id.novel_gift_tv)
        Screens.waitFor(details, "鲜花")
        val tabs = details.findViewById<android.view.ViewGroup>(R.id.tab_ll)
        // Every gift tab must have been laid out with a width above zero.
        assertTrue((0 until tabs.childCount).all { tabs.getChildAt(it).width > 0 })
        // The click goes to the parent of the "鲜花" text, the gift cell that handles it.
        Screens.find(details.window.decorView) { it is TextView && "鲜花" in it.text }!!.let { (it.parent as View).performClick() }
        Screens.tap(details, R.id.reward_btn)
        Screens.awaitToast("送礼物成功")
        synchronized(store) {
            assertEquals(gold - 10, store.find("users", "user_id", 1)["gold"].asDouble, 0.001)
            // One book_spending row for user 1 and book 3 is the record behind the fan ranking.
            assertEquals(1, store.count("book_spending") { it["user_id"].asInt == 1 && it["book_id"].asInt == 3 })
        }
    }

    @Test
    fun aBookWithoutReviewsKeepsOneEmptyNoteThroughARefresh() {
        StubBackend.returningUser("13800000001", "123456")
        // a new book: no reviews, in no book list, and no other book shares its tag
        val store = StubBackend.server.store()
        // Book 6 is deep-copied so its own stored row stays unchanged; the copy gets a new title
        // and the tag "冷门", and insert returns the new row, whose book_id is kept.
        val book = synchronized(store) {
            store.insert("books", "book_id", store.find("books", "book_id", 6).deepCopy().apply {
                addProperty("title", "无人评过的书")
                add("tag", com.google.gson.JsonArray().apply { add("冷门") })
            })["book_id"].asInt
        }
        try {
            ARouter.getInstance().build("/activity/novel_details").withInt("bookId", book).navigation()
            val details = Screens.followStarted()!!
            StubBackend.idleUntil { "无人评过的书" in Screens.texts(details.window.decorView) }
            Screens.settle()
            val reviews = details.findViewById<RecyclerView>(R.id.rv).adapter as NovelMultiAdapter
            // A book without reviews leaves the adapter's data empty.
            assertEquals(0, reviews.data.size)
            // The empty note lives in the footer; one child means it was added once.
            assertEquals(1, reviews.footerLayout!!.childCount)
            Screens.pull(details.findViewById<SwipeRefreshLayout>(R.id.srl))
            Screens.settle()
            // Still one after the pull: a refresh that added the note again would make this 2.
            assertEquals(1, reviews.footerLayout!!.childCount)
        } finally {
            // Runs even when an assertion failed, so later tests never see the inserted book.
            synchronized(store) { store.remove("books") { it["book_id"].asInt == book } }
        }
    }
}
