/*
 * Drives the main screen's tab at index 3 as a returning user. It waits for the forum entry to
 * appear, clicks it, follows the forum activity that click starts, and waits for a known thread
 * title. Only then does it check the tab labels, the pinned notice and the category tag together,
 * because those labels alone could show before the server's threads arrive.
 */
package com.taltedex.pushbook.forum

import android.view.View
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.forum.activity.ForumIndexActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** F1: the community tab's forum entry opens the forum on its hot threads, with the sticky notice on top. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screens.TALL_SCREEN) // room for the forum's first threads under its notice and ad
class CommunityTabTest {
    @Test
    fun forumEntryOpensHotThreads() {
        StubBackend.returningUser()
        val page = Screens.mainTab(3).requireView()
        // The entry is only clicked once it exists; findViewById returns null until then, and the
        // next line would throw.
        StubBackend.idleUntil { page.findViewById<View>(R.id.forum_tv) != null }
        page.findViewById<View>(R.id.forum_tv).performClick()
        val forum = Screens.followStarted() as ForumIndexActivity
        val root = forum.window.decorView
        StubBackend.idleUntil { "求推荐类似《星河剑尊》的书" in Screens.texts(root) }
        assertTrue(Screens.texts(root).containsAll(listOf("关注", "热门", "全部", "【公告】社区规则", "#推书求书")))
    }
}
