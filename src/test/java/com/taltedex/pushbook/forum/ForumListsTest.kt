/*
 * Starts the category index screen directly, with an "mId" extra of 2, and waits for a thread of
 * that category to load. It then checks both what must show and what must not.
 */
package com.taltedex.pushbook.forum

import android.content.Intent
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.forum.activity.ForumCategoryIndexActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** F2: a thread's category tag opens the category's thread list, filled from the server. */
@RunWith(RobolectricTestRunner::class)
class ForumListsTest {
    @Test
    fun categoryTagShowsThatCategorysThreads() {
        StubBackend.connect()
        // as ForumListFragment does when a thread's "#推书求书" tag is tapped
        val screen = Screens.start(Intent(RuntimeEnvironment.getApplication(), ForumCategoryIndexActivity::class.java).putExtra("mId", 2))
        StubBackend.idleUntil { "求推荐类似《星河剑尊》的书" in Screens.texts(screen.window.decorView) }
        val texts = Screens.texts(screen.window.decorView)
        assertTrue(texts.containsAll(listOf("书友茶话", "推书求书", "找书、推书")))
        // A thread title from another category must be absent, so the list is filtered by the id
        // and not a dump of every thread.
        assertFalse("今天的读书打卡" in texts)
    }
}
