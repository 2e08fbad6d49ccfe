/*
 * Opens the forum category screen directly by intent with category id 2. It checks, against the
 * stub backend's store, that only threads of that category are listed. It also checks that
 * changing the sort replaces the list with the new first page instead of adding to it. The second
 * test seeds 21 more threads so the list fills a 20-row page, and removes them in finally.
 */
package com.taltedex.pushbook.forum

import android.content.Intent
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.forum.activity.ForumCategoryIndexActivity
import org.junit.Assert.assertEquals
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
        // Waits until a category-2 thread has arrived before reading the texts; a thread of
        // another category must then be absent.
        StubBackend.idleUntil { "求推荐类似《星河剑尊》的书" in Screens.texts(screen.window.decorView) }
        val texts = Screens.texts(screen.window.decorView)
        assertTrue(texts.containsAll(listOf("书友茶话", "推书求书", "找书、推书")))
        assertFalse("今天的读书打卡" in texts)
    }

    @Test
    fun anotherSortReplacesTheListWithItsFirstPage() {
        val server = StubBackend.connect()
        synchronized(server.store()) {
            val seed = server.store().first("threads") { it.get("category_id").asInt == 2 }.get()
            // Each copy keeps the seed's category and gets its own title, plus a create_time built
            // from the day i, so every copy has a different time.
            for (i in 1..21) server.store().insert("threads", "thread_id", seed.deepCopy().apply {
                addProperty("title", "求书第${i}帖")
                addProperty("create_time", "2026-11-%02d 10:00:00".format(i))
            })
        }
        try {
            val screen = Screens.start(Intent(RuntimeEnvironment.getApplication(), ForumCategoryIndexActivity::class.java).putExtra("mId", 2))
            val pager = screen.findViewById<androidx.viewpager2.widget.ViewPager2>(com.taltedex.pushbook.R.id.viewPager2)
            val pages = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager
            // the pager adds its page once the categories have come back
            StubBackend.idleUntil { pages.findFragmentByTag("f${pager.currentItem}")?.view != null }
            val list = (pages.findFragmentByTag("f${pager.currentItem}")!!
                .requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.taltedex.baselib.R.id.z9))
            // Counts the adapter's data rows rather than views, so rows off screen count too.
            fun shown() = (list.adapter as com.taltedex.baselib.widget.PagedQuickAdapter<*>).data.size
            // At least 22 threads match (the seed plus 21 copies), so a first page of exactly 20
            // shows that paging applies.
            StubBackend.idleUntil { shown() == 20 }
            Screens.tap(screen.window.decorView, "热度指标")
            screen.window.decorView.findViewById<android.view.View>(com.taltedex.pushbook.R.id.push_time_tv).performClick()
            Screens.waitFor(list, "求书第21帖")
            // Still 20 after the time sort brings in the newest copy, so the sort replaced the
            // list instead of appending a second page.
            assertEquals(20, shown())
        } finally {
            // the server is shared by the whole run
            synchronized(server.store()) { server.store().remove("threads") { it.get("title").asString.startsWith("求书第") } }
        }
    }
}
