package com.taltedex.pushbook.forum

import android.content.Intent
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.base.MainActivity
import com.taltedex.pushbook.ui.forum.activity.ForumIndexActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** F1: the community tab's forum entry opens the forum on its hot threads, with the sticky notice on top. */
@RunWith(RobolectricTestRunner::class)
class CommunityTabTest {
    @Test
    fun forumEntryOpensHotThreads() {
        StubBackend.connect()
        MMKV.defaultMMKV().encode("mmkv_first_key", false)
        val main = Screens.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        nav.selectedItemId = nav.menu.getItem(3).itemId
        val page = (main as MainActivity).supportFragmentManager.findFragmentByTag("f3")!!.requireView()
        StubBackend.idleUntil { page.findViewById<View>(R.id.forum_tv) != null }
        page.findViewById<View>(R.id.forum_tv).performClick()
        val forum = Screens.followStarted() as ForumIndexActivity
        val root = forum.window.decorView
        StubBackend.idleUntil { "求推荐类似《星河剑尊》的书" in Screens.texts(root) }
        assertTrue(Screens.texts(root).containsAll(listOf("关注", "热门", "全部", "【公告】社区规则", "#推书求书")))
    }
}
