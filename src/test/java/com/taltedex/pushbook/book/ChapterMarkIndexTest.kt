/*
 * Tests for the contents and bookmarks screen, opened through the ARouter route
 * "/activity/chapter_mark_index" with mBookId and, optionally, mChapterId. The first test checks
 * the contents page, then the bookmarks page and its edit bar. The second uses a book the server
 * lacks and checks how a failed pull-to-refresh ends.
 */
package com.taltedex.pushbook.book

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.book.fragment.BookChapterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** B5: a book's contents and bookmarks. */
@RunWith(RobolectricTestRunner::class)
class ChapterMarkIndexTest {
    @Test
    fun contentsListTheChaptersAndBookmarksTheMarks() {
        StubBackend.returningUser("13800000001", "123456")
        // Book 4 is opened at chapter 12; its bookmarks page is expected to list two marks by
        // their times.
        ARouter.getInstance().build("/activity/chapter_mark_index").withInt("mBookId", 4).withInt("mChapterId", 12).navigation()
        val index = Screens.followStarted()!!
        Screens.waitFor(index, "第二章 选秀")
        // the contents rows have no tick boxes: those belong to the batch subscribe list
        assertNull(Screens.find(index.window.decorView) { it is CheckBox })
        // Setting currentItem to 1 moves the pager straight to the bookmarks page, without tapping
        // a tab.
        index.findViewById<ViewPager2>(R.id.viewpager2).currentItem = 1
        Screens.waitFor(index, "2024-03-05 21:00:00", "2024-03-06 21:00:00")
        // the 取消/删除 bar shows only after 编辑
        val bar = index.findViewById<View>(R.id.bottom_llc)
        // Before 编辑 the bar must be GONE, so it takes no space, not merely INVISIBLE.
        assertEquals(View.GONE, bar.visibility)
        Screens.tap(index.window.decorView, "编辑")
        assertEquals(View.VISIBLE, bar.visibility)
    }

    @Test
    fun aFailedContentsReloadStopsTheSpinnerAndSaysWhy() {
        StubBackend.returningUser("13800000001", "123456")
        // the server has no book 99, so each contents request fails
        ARouter.getInstance().build("/activity/chapter_mark_index").withInt("mBookId", 99).navigation()
        val index = Screens.followStarted()!! as FragmentActivity
        Screens.settle()
        // single() throws unless exactly one contents fragment is attached.
        val contents = index.supportFragmentManager.fragments.filterIsInstance<BookChapterFragment>().single()
        val srl = contents.requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
        // Earlier toasts are cleared so that toast() reports the one raised by this refresh.
        ShadowToast.reset()
        Screens.pull(srl)
        // Waits up to 10 000 ms; if a failed request left isRefreshing set, this wait would run
        // out.
        StubBackend.idleUntil(10_000) { !srl.isRefreshing }
        // The server's error message "书籍不存在" is what the toast must show.
        assertEquals("书籍不存在", Screens.toast())
    }
}
