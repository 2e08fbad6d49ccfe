/*
 * Signs a user in and opens MainActivity. For each of the five bottom tabs it selects the tab,
 * checks that the pager followed, and idles until that page's texts pass the tab's check against
 * the server's data. It also checks that the home hot list fits its pager and that a posted
 * SkipToEvent moves to tab 2 with its inner pager on page 1. Finally it checks that only the
 * second back press finishes the activity.
 */
package com.taltedex.pushbook

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.base.MainActivity
import com.taltedex.pushbook.ui.mine.model.SkipToEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** S2: the main screen, its five tabs filled from the server, and leaving it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screens.TALL_SCREEN) // room for the community feed's first rows under its header
class MainScreenTest {
    @Test
    fun fiveTabsFilledFromTheServerBottomBarAndSkipToEventSwitchBackTwiceCloses() {
        // The returned user's nickname is what the fifth tab must show, and !! fails at once if no
        // user is returned.
        val user = StubBackend.returningUser("13800000001", "123456")!!
        val main = Screens.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val pager = main.findViewById<ViewPager2>(R.id.view_pager2)
        assertEquals(5, nav.menu.size())
        // The store is read under its lock, as every store access in these tests is. feed holds
        // all thread and article titles, any one of which the community tab may show.
        val feed = synchronized(StubBackend.server.store()) {
            (StubBackend.server.store().all("threads") + StubBackend.server.store().all("articles")).map { it["title"].asString }
        }
        // what each tab's first page shows from the server: books, the user's shelf, the library, the feed, the user
        val expected = listOf<(List<String>) -> Boolean>({ "星河剑尊" in it }, { "星河剑尊" in it }, { "星河剑尊" in it },
            { it.any(feed::contains) }, { user.nickname in it })
        // Menu order and pager order must match, because selecting menu item n must make page n
        // current.
        for (tab in 0 until 5) {
            nav.selectedItemId = nav.menu.getItem(tab).itemId
            assertEquals(tab, pager.currentItem)
            // FragmentStateAdapter tags each fragment "f" plus its item id, which is the position
            // by default, so tab 2 is "f2".
            val page = main.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView()
            StubBackend.idleUntil { expected[tab](Screens.texts(page)) }
            if (tab == 0) assertHotListWhole(page)
            // the top bar: the search box with 消息 and 扫一扫 beside it (the home, library and community tabs)
            if (tab == 0) assertEquals(Screens.top(page.findViewById(R.id.search_tv)), Screens.top(page.findViewById(R.id.message_ibtn)))
        }
        // another screen's SkipToEvent opens the library tab on its rankings
        EventBus.getDefault().post(SkipToEvent(position = 2, secondPosition = 1))
        // Lets the event's handling run before the pagers are read.
        StubBackend.idleUntil { true }
        assertEquals(2, pager.currentItem)
        assertEquals(1, main.supportFragmentManager.findFragmentByTag("f2")!!.requireView()
            .findViewById<ViewPager2>(R.id.viewpager2).currentItem)
        // The first press is consumed, returning true, and leaves the activity open; the second
        // press finishes it.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    /** The home tab's hot list shows every row of its page whole, inside its pager. */
    private fun assertHotListWhole(home: View) {
        val pager = home.findViewById<ViewPager2>(R.id.view_pager_hot_book)
        val list = { Screens.find(pager) { it.id == R.id.recycler_view } as RecyclerView? }
        StubBackend.idleUntil { (list()?.childCount ?: 0) > 0 }
        val rows = list()!!
        val bottom = { v: View -> Screens.top(v) + v.height }
        // childCount equals itemCount only when every row of the page has been laid out.
        assertEquals(rows.adapter!!.itemCount, rows.childCount)
        // The last row's bottom, measured with Screens.top, must not pass the pager's bottom, so
        // no row is cut off.
        assertTrue(bottom(rows.getChildAt(rows.childCount - 1)) <= bottom(pager))
    }
}
