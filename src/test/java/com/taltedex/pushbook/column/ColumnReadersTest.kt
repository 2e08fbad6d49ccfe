/*
 * Drives the reader-facing column screens against the shared stub backend. It checks what each
 * screen shows and what the backend's store records afterwards. Each test begins from
 * StubBackend.returningUser() in the @Before method, logs in as one of two seeded accounts, and
 * navigates an ARouter route with its extras. The test then reads the screen that Column.next()
 * returns. Store reads and writes happen inside synchronized(store), the lock that Screens.start
 * also holds while a screen sets up, so they never interleave with the server's own writes.
 * tapItem and voteTwoMonthTickets factor out the taps in the reward dialog.
 */
package com.taltedex.pushbook.column

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.column.activity.CreateColumnSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** C1-C5: the column screens a reader uses. */
@RunWith(RobolectricTestRunner::class)
class ColumnReadersTest {
    /**
     * A getter rather than a stored field, so every use asks StubBackend.server for its store at
     * that moment.
     */
    private val store: Store get() = StubBackend.server.store()

    @Before
    fun start() {
        StubBackend.returningUser()
    }

    /**
     * Reads the user row under the store's lock and returns its deepCopy, so the balances a test
     * saves stay fixed while the server goes on changing the live row.
     */
    private fun user(id: Int) = synchronized(store) { store.find("users", "user_id", id).deepCopy() }

    @Test
    fun squareShowsRecommendedAndNewestArticlesRanksAndRecommendedColumns() {
        StubBackend.login("13800000001", "123456")
        ARouter.getInstance().build("/activity/column_home").withString("mMessageCountString", "2").navigation()
        val square = Column.next()
        val home = Screens.texts(square)
        // the recommended list scrolls within its own room: its second article comes into view
        square.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(1)
        // Runs the main looper for 300 ms so the item scrolled into view is bound before its texts
        // are read.
        Screens.settle(300)
        // The texts from before and after the scroll are joined, because an article seen at first
        // may leave the view; containsAll ignores order and repeats.
        assertTrue((home + Screens.texts(square)).containsAll(listOf("稿费是怎么算的", "重读《荒古神帝》", "关注", "热门", "最新")))

        ARouter.getInstance().build("/activity/column_rank_index").withInt("mIndex", 0).navigation()
        val ranks = Screens.texts(Column.next())
        assertTrue(ranks.containsAll(listOf("畅销榜", "热度榜", "更新榜", "1", "老张的写作课")))

        ARouter.getInstance().build("/activity/column_recommend_list").withBoolean("isRecommend", true).navigation()
        val recommended = Screens.texts(Column.next())
        assertTrue(recommended.containsAll(listOf("重磅推荐", "书虫的读书笔记", "1篇文章 · 22字")))
    }

    @Test
    fun columnPageShowsAuthorSectionsAndTheFirstSectionsArticles() {
        StubBackend.login("13800000001", "123456")
        ARouter.getInstance().build("/activity/column_user").withInt("mColumnId", 1).navigation()
        val screen = Column.next()
        val page = Screens.texts(screen)
        assertTrue(page.containsAll(listOf("墨客老张", "行业杂谈", "写作技巧", "已关注", "稿费是怎么算的")))
        // Compares tops in window pixels: the avatar must begin below the toolbar's top, so a
        // header drawn over the toolbar's position fails.
        assertTrue(Screens.top(screen.findViewById<View>(R.id.baseToolBar)) < Screens.top(screen.findViewById<View>(R.id.avatar_ifv)))
        // the other section lists its own articles
        Screens.tap(screen.window.decorView, "写作技巧")
        // Runs the looper for up to 15 seconds until the second section's article shows, and
        // otherwise fails with a dump of the view tree.
        Screens.waitFor(screen, "人物塑造三板斧")
    }

    private fun tapItem(list: RecyclerView, position: Int) {
        // Measures with unspecified specs and lays the list out at a fixed 1000x2000, so the
        // RecyclerView creates holders for the rows that fit; with no layout pass,
        // findViewHolderForAdapterPosition gives null and the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Screens.settle(300)
    }

    /** Opens the article's reward dialog, and votes its second month-ticket item (2张). */
    private fun voteTwoMonthTickets(a: android.app.Activity) {
        a.findViewById<View>(R.id.reward_btn).performClick()
        Screens.settle()
        (a.findViewById<android.view.ViewGroup>(R.id.tab_ll)).getChildAt(2).performClick()
        tapItem(a.findViewById(R.id.prop_rv), 1)
        // The article and the open dialog both carry a reward_btn, and the last one found is
        // tapped to send.
        allById(a.window.decorView, R.id.reward_btn).last().performClick()
        Screens.settle()
    }

    @Test
    fun readerSubscribesWithStoredGoldLikesCommentsGivesAPropAndAMonthTicket() {
        StubBackend.login("13800000002", "654321")
        ARouter.getInstance().build("/activity/column_article_details").withInt("mArticleId", 3).navigation()
        // User 2 holds 0 gold against a 20-gold price, so paying is refused with a toast naming
        // both numbers and the stored balance stays 0.
        Column.next().findViewById<View>(R.id.pay_tv).performClick()
        Screens.settle()
        assertEquals("书币不足：需要20书币，余额0书币", Screens.toast())
        assertEquals("0", user(2).get("gold").asString)

        StubBackend.login("13800000001", "123456")
        // Balances are saved before spending because the later checks compare differences, not
        // absolute values.
        val gold = user(1).get("gold").asInt
        val tickets = user(1).get("month_ticket_number").asInt
        ARouter.getInstance().build("/activity/column_article_details").withInt("mArticleId", 3).navigation()
        val a = Column.next()
        assertTrue(Screens.texts(a).containsAll(listOf("稿费是怎么算的", "20书币阅读全文", "老张的写作课")))

        a.findViewById<View>(R.id.pay_tv).performClick()
        Screens.settle()
        // After paying, the paywall row is gone and exactly 20 gold has been taken, the price the
        // screen showed.
        assertEquals(View.GONE, a.findViewById<View>(R.id.pay_llc).visibility)
        assertEquals(gold - 20, user(1).get("gold").asInt)

        a.findViewById<View>(R.id.like_view).performClick()
        Screens.settle()
        // Exactly one like row for article 3: a second like recorded for the same tap fails this.
        assertEquals(1, synchronized(store) { store.count("likes") { it.get("obj_type").asString == "column_article" && it.get("obj_id").asInt == 3 } })

        a.findViewById<View>(R.id.input_tv).performClick()
        Screens.settle(300)
        a.findViewById<View>(R.id.send_btn).performClick()
        // Sending with an empty input gives a toast, and no comment is stored.
        assertEquals("未输入内容", Screens.toast())
        a.findViewById<EditText>(R.id.input_et).setText("讲得真清楚")
        a.findViewById<View>(R.id.send_btn).performClick()
        Screens.settle()
        assertEquals("发表成功", Screens.toast())
        assertEquals(1, synchronized(store) { store.count("comments") { it.get("content").asString == "讲得真清楚" && it.get("obj_id").asInt == 3 } })

        a.findViewById<View>(R.id.reward_btn).performClick()
        Screens.settle()
        tapItem(a.findViewById(R.id.prop_rv), 0)
        allById(a.window.decorView, R.id.reward_btn).last().performClick()
        Screens.settle()
        // The prop at index 0 costs 10: the 20 spent on the subscription plus 10 gives gold - 30.
        assertEquals(gold - 30, user(1).get("gold").asInt)

        voteTwoMonthTickets(a)
        assertEquals(tickets - 2, user(1).get("month_ticket_number").asInt)

        // a reader holding exactly the 2 tickets that the item asks for may vote them
        synchronized(store) { store.find("users", "user_id", 1).addProperty("month_ticket_number", 2) }
        // Both the store row and the cached UserInfoManager.userInfo are set to 2, so the server
        // and the app see the same count.
        UserInfoManager.userInfo = UserInfoManager.userInfo!!.apply { month_ticket_number = 2 }
        try {
            ARouter.getInstance().build("/activity/column_article_details").withInt("mArticleId", 3).navigation()
            voteTwoMonthTickets(Column.next())
            assertEquals(0, user(1).get("month_ticket_number").asInt)
        } finally {
            // Puts back the count that the first vote left, even when the checks above fail, since
            // the store serves the rest of the run.
            synchronized(store) { store.find("users", "user_id", 1).addProperty("month_ticket_number", tickets - 2) }
        }
    }

    @Test
    fun fansAndUrgeRanksRankReadersByWhatTheyGave() {
        StubBackend.login("13800000001", "123456")
        ARouter.getInstance().build("/activity/column_user").withInt("mColumnId", 1).navigation()
        Column.next().findViewById<View>(R.id.fans_rank_tv).performClick()
        val ranks = Column.next()
        assertTrue(Screens.texts(ranks).containsAll(listOf("粉丝榜", "催更榜", "粉丝值", "夜读人", "15")))
        // Setting currentItem switches the pager to the urge tab without a tap.
        ranks.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager2).currentItem = 1
        Screens.settle()
        assertTrue(Screens.texts(ranks).containsAll(listOf("催更票/张", "夜读人", "1")))
    }

    @Test
    fun readerWithoutAColumnCreatesOneFromTheSquare() {
        StubBackend.login("13800000002", "654321")
        Column.creation().findViewById<View>(R.id.create_btn).performClick()
        val info = Column.next()
        info.findViewById<com.taltedex.pushbook.ui.widget.CustomEditView>(R.id.column_info_cev).getEditView()
            .setText("夜里读书，白天写点读后感。")
        info.findViewById<View>(R.id.next_btn).performClick()
        Screens.settle()
        // Reads the next started intent instead of starting it, so the success screen is checked
        // only by its class name.
        assertEquals(CreateColumnSuccessActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // The new column is found by its owner, user 2, and it must hold the typed introduction
        // unchanged.
        val made = synchronized(store) { store.first("columns") { it.get("user_id").asInt == 2 }.get() }
        assertEquals("夜里读书，白天写点读后感。", made.get("info").asString)
    }
}
