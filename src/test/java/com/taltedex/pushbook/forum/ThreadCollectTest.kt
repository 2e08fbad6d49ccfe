/*
 * Takes one thread's collect button through a full cycle. For a returning user the count starts at
 * 0. A tap offers the reader's folders, and choosing one stores a collects row and raises the
 * count to 1. The folder's own page then lists the thread, and a second tap removes the row again.
 * Every store check runs while synchronized on the store object.
 */
package com.taltedex.pushbook.forum

import android.widget.TextView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F3: collecting a thread into one of the reader's thread folders, which then lists it; collecting again takes it back. */
@RunWith(RobolectricTestRunner::class)
class ThreadCollectTest {
    @Test
    fun threadCollectedIntoAFolderIsListedThere() {
        StubBackend.returningUser("13800000002", "654321")
        val thread = Screens.open("/activity/forum_details") { withInt("mId", 1) }
        Screens.waitFor(thread, "求推荐类似《星河剑尊》的书")
        val collect = thread.findViewById<TextView>(R.id.collection_view)
        assertEquals("0", collect.text.toString())
        collect.performClick()
        Screens.waitFor(thread, "好帖收藏")
        Screens.tapRow(thread.window.decorView, "好帖收藏")
        Screens.awaitToast("收藏成功")
        assertEquals("1", collect.text.toString())
        val store = StubBackend.server.store()
        synchronized(store) {
            // The row must point at folder 21, the same id the folder page below is opened with.
            assertEquals(1, store.count("collects") { it["obj_type"].asString == "thread" && it["obj_id"].asInt == 1 && it["favorite_id"]?.asInt == 21 })
        }

        // the folder's page, as the reader's favourites list opens it
        val folder = Screens.open("/activity/favorite_fragment") {
            withString("mType", "thread").withString("mTitle", "好帖收藏").withInt("mFavoriteId", 21)
        }
        Screens.waitFor(folder, "求推荐类似《星河剑尊》的书")

        // The details screen is still alive behind the folder page, so its button can be clicked
        // again.
        collect.performClick()
        Screens.awaitToast("取消收藏")
        synchronized(store) {
            // After the second tap no collects row for this thread and user 2 is left, whichever
            // folder it was in.
            assertEquals(0, store.count("collects") { it["obj_type"].asString == "thread" && it["obj_id"].asInt == 1 && it["user_id"].asInt == 2 })
        }
    }
}
