/*
 * Exercises the signed-in user's own screens one test each: follows, system messages, comment
 * lists, browse history, top-up, sign-in and draw, level and medals, auto-subscribe, help and
 * feedback, and reports. Each test calls signedIn(), opens a screen by its ARouter route with
 * extras, and drives it with taps and typing. It then checks both what the screen shows and the
 * rows in the server's store. Store reads go through rows(), which holds the store's lock, and
 * some tests remove the rows they added.
 */
package com.taltedex.pushbook.mine.rest

import android.view.View
import android.widget.CheckBox
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens.open
import com.taltedex.pushbook.mine.rest.MineScreens.signedIn
import com.taltedex.pushbook.mine.rest.MineScreens.tapText
import com.taltedex.pushbook.testing.Screens.type
import com.taltedex.pushbook.testing.Screens.waitFor
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.base.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** M9-M15, M18-M20: the user's own area beyond the account, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MineRestTest {
    /**
     * A getter, so each use asks StubBackend.server.store() again instead of keeping one store.
     */
    private val store get() = StubBackend.server.store()

    /**
     * Returns the rows of a table that pass the test, read under the store's lock.
     */
    private fun rows(table: String, test: (JsonObject) -> Boolean) =
        synchronized(store) { store.where(table) { test(it) } }

    /**
     * single() fails if user 1 is missing or appears twice.
     */
    private fun user1() = rows("users") { it["user_id"].asInt == 1 }.single()

    @Test
    fun followTabListsTheUsersIFollow() {
        signedIn()
        val fans = open(ARouter.getInstance().build("/activity/my_fans").withInt("mIndex", 0))
        waitFor(fans, "墨客老张", "已关注")
        // Inserting the reverse follow makes the two users follow each other, so the reopened list
        // must show 相互关注 in place of 已关注.
        synchronized(store) { store.insert("follows", "follow_id", JsonObject().apply { addProperty("user_id", 3); addProperty("follow_user_id", 1) }) }
        waitFor(open(ARouter.getInstance().build("/activity/my_fans").withInt("mIndex", 0)), "墨客老张", "相互关注")
        // Removes the added follow so later tests see the follows as before.
        synchronized(store) { store.remove("follows") { it["user_id"].asInt == 3 && it["follow_user_id"].asInt == 1 } }
    }

    @Test
    fun systemMessagesOpenFromTheMessageCentreAndAreRead() {
        signedIn()
        val centre = open(ARouter.getInstance().build("/activity/message_index"))
        waitFor(centre, "系统通知", "1条新消息")
        tapText(centre, "系统通知")
        val system = Screens.followStarted()!!
        waitFor(system, "欢迎来到书友社区！")
        // Opening the system list is expected to mark this user's system messages read.
        assertTrue(rows("messages") { it["type"].asString == "system" && it["user_id"].asInt == 1 }.all { it["is_read"].asBoolean })
        Screens.tap(centre.window.decorView, "全部已读")
        // 全部已读 must mark every message of user 1 read. A row without is_read counts as unread,
        // because the null from ?. is not equal to true.
        StubBackend.idleUntil { rows("messages") { it["user_id"].asInt == 1 }.all { it["is_read"]?.asBoolean == true } }
    }

    @Test
    @Config(qualifiers = Screens.TALL_SCREEN) // room for every kind of my comments
    fun myPostsListMyThreads() {
        signedIn()
        val home = open(ARouter.getInstance().build("/activity/my_comment_home"))
        tapText(home, "帖子回复")
        val posts = Screens.followStarted()!!
        // The result of waitFor is searched, so a different post's title must not be among the
        // texts seen.
        assertFalse(waitFor(posts, "求推荐类似《星河剑尊》的书").contains("今天的读书打卡"))
        tapText(home, "专题回复")
        val specials = Screens.followStarted()!!
        waitFor(specials, "春日古言") // the special my comment is on
        // my comment has no replies: 评论详情 shows it above the empty view
        Screens.tapRow(specials.window.decorView, "春日古言")
        waitFor(Screens.followStarted()!!, "长安小食记真的看饿了。", "空空如也")
    }

    @Test
    @Config(qualifiers = Screens.TALL_SCREEN) // room for every kind of my comments
    fun myReplyOnAColumnArticleOpensTheCommentItAnswers() {
        signedIn()
        // Adds user 1's reply to post 701 on column article 2; its row is later found by its
        // create_time text.
        synchronized(store) { store.insert("comments", "comment_id", JsonObject().apply { addProperty("obj_type", "column_article"); addProperty("obj_id", 2); addProperty("reply_post_id", 701); addProperty("reply_user_id", 2); addProperty("user_id", 1); addProperty("content", "先藏后露更耐看"); addProperty("create_time", "2024-03-12 08:00:00") }) }
        val home = open(ARouter.getInstance().build("/activity/my_comment_home"))
        tapText(home, "专栏文章回复")
        tapText(Screens.followStarted()!!, "2024-03-12 08:00:00") // the reply's row
        waitFor(Screens.followStarted()!!, "人物的欲望要一开始就写明吗？", "先藏后露更耐看")
    }

    @Test
    @Config(qualifiers = Screens.TALL_SCREEN) // room for every logged book's row
    fun browseHistoryListsBooksIOpenedLatestFirst() {
        signedIn()
        // Opens book list 2 first, so the history's 书单 tab has an entry to show later.
        open(ARouter.getInstance().build("/activity/book_list_details").withInt("mBookListId", 2))
        val history = open(ARouter.getInstance().build("/activity/browse_index"))
        waitFor(history, "你是我的星光")
        // the books of the server's log as it stands now (other tests' readers add to it)
        val logged = rows("browse_logs") { it["user_id"].asInt == 1 && it["type"].asString == "book" }.size
        assertEquals(logged, MineScreens.rowsOfListShowing(history, "你是我的星光"))
        Screens.tap(history.window.decorView, "书单")
        waitFor(history, "古言甜宠合集")
    }

    @Test
    fun topUpThroughAlipayStaysUnpaidAndTheBalanceStays() {
        signedIn()
        // The stored gold string is shown as a double, so a stored 100 appears as 100.0书币.
        val gold = user1()["gold"].asString
        val recharge = open(ARouter.getInstance().build("/activity/recharge"))
        waitFor(recharge, "${gold.toDouble()}书币", "￥30")
        tapText(recharge, "￥30")
        // A lambda, so each call reads the recharge orders again.
        val recharges = { rows("orders") { it["user_id"].asInt == 1 && it["kind"].asString == "recharge" } }
        val before = recharges().size
        recharge.findViewById<View>(R.id.alipay_ibtn).performClick()
        // Waits for exactly one new recharge order, then lets any further pending work run before
        // it is read.
        StubBackend.idleUntil { recharges().size == before + 1 }
        StubBackend.idleUntil { true }
        val order = recharges().last()
        // The ￥30 option is expected to order product 2.
        assertEquals("2", order["product_id"].asString)
        assertEquals("unpaid", order["status"].asString)
        assertEquals(gold, user1()["gold"].asString)
        assertTrue(Screens.texts(recharge.window.decorView).contains("${gold.toDouble()}书币"))
        // No activity may have been started by the Alipay tap.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun signInOnceADayGivesOneDrawAndTheDrawUsesIt() {
        signedIn()
        val sign = open(ARouter.getInstance().build("/activity/sign_index"))
        waitFor(sign, "当周您已连续签到1天", "恭喜您获得10 经验!")
        tapText(sign, "抽奖")
        waitFor(sign, "剩余次数：1 次")
        // center_iv is enabled while a draw remains and disabled once the count reaches 0.
        assertTrue(sign.findViewById<View>(R.id.center_iv).isEnabled)
        sign.findViewById<View>(R.id.center_iv).performClick()
        waitFor(sign, "剩余次数：0 次")
        assertFalse(sign.findViewById<View>(R.id.center_iv).isEnabled)
        // The draw is checked on the server too: lottery_number drops to 0 and one lottery_logs
        // row exists.
        assertEquals(0, user1()["lottery_number"].asInt)
        assertEquals(1, rows("lottery_logs") { it["user_id"].asInt == 1 }.size)
        // Opening the page again the same day signs nobody in twice.
        waitFor(open(ARouter.getInstance().build("/activity/sign_index")), "当周您已连续签到1天")
        assertEquals(1, rows("signs") { it["user_id"].asInt == 1 }.size)
    }

    @Test
    fun levelAndMedalsShowTheStoredLevelAndMedals() {
        signedIn()
        val level = open(ARouter.getInstance().build("/activity/level"))
        waitFor(level, "书童", "LV.2", "LV.4", "300/800")
        val medals = open(ARouter.getInstance().build("/activity/list_user_meda").withInt("mUserId", 1))
        waitFor(medals, "共获得1个勋章", "书虫小白")
    }

    @Test
    fun autoSubscribedBooksListedAndCancelled() {
        signedIn()
        // Marks user 1's shelf row for book 1 as auto-subscribed directly in the store, so the
        // list has a row to show; single() fails unless exactly one row matches.
        synchronized(store) { store.where("shelves") { it["user_id"].asInt == 1 && it["book_id"].asInt == 1 }.single().addProperty("auto_subscribe", true) }
        val set = open(ARouter.getInstance().build("/activity/subscribe_set").withString("mType", "auto_subscribe"))
        waitFor(set, "星河剑尊")
        tapText(set, "编辑")
        // The checkbox is ticked after 编辑, then cancel_sub_btn cancels the ticked book.
        set.findViewById<CheckBox>(R.id.checkbox).performClick()
        set.findViewById<View>(R.id.cancle_sub_btn).performClick()
        Screens.awaitToast("取消成功")
        // The shelf row stays, but its auto_subscribe is now false.
        assertFalse(rows("shelves") { it["user_id"].asInt == 1 && it["book_id"].asInt == 1 }.single()["auto_subscribe"].asBoolean)
    }

    @Test
    fun helpOpensAWebPageAndFeedbackIsStored() {
        signedIn()
        val help = open(ARouter.getInstance().build("/activity/help"))
        tapText(help, "月票")
        val web = Screens.followStarted()!!
        assertTrue(web is WebViewActivity)
        // The help entry must open WebViewActivity with an mUrl extra whose text holds
        // ename=yuepiao.
        assertTrue(web.intent.getStringExtra("mUrl")!!.contains("ename=yuepiao"))
        val feedback = open(ARouter.getInstance().build("/activity/create_feedback"))
        tapText(feedback, "功能建议")
        type(feedback, R.id.content_et, "书架分组后排序会乱，希望能修好")
        feedback.findViewById<View>(R.id.push_btn).performClick()
        Screens.awaitToast("提交成功")
        val stored = rows("feedbacks") { it["user_id"].asInt == 1 }.single()
        assertEquals("功能建议", stored["type"].asString)
        // Feedback sent without isColumnWriter is expected to have kind user.
        assertEquals("user", stored["kind"].asString)
        val list = open(ARouter.getInstance().build("/activity/feed_back_list"))
        // Taps the content view of the row that holds this text, opening its detail.
        MineScreens.tapInRow(list, "书架分组后排序会乱，希望能修好", R.id.content)
        waitFor(Screens.followStarted()!!, "书架分组后排序会乱，希望能修好")
        // Tapping the row's right view and then ensure_btn, searched from the root view, deletes
        // the feedback.
        MineScreens.tapInRow(list, "书架分组后排序会乱，希望能修好", R.id.right)
        Screens.find(list.window.decorView.rootView) { it.id == R.id.ensure_btn }!!.performClick()
        Screens.awaitToast("删除成功")
        assertTrue(rows("feedbacks") { it["user_id"].asInt == 1 }.isEmpty())
        // a writer's feedback (from the author centre) opens on the writer's own thread
        val writer = open(ARouter.getInstance().build("/activity/create_feedback").withBoolean("isColumnWriter", true))
        tapText(writer, "稿酬问题")
        type(writer, R.id.content_et, "上月的稿酬还没有到账，请帮忙查一下")
        writer.findViewById<View>(R.id.push_btn).performClick()
        Screens.awaitToast("提交成功")
        val writerList = open(ARouter.getInstance().build("/activity/feed_back_list").withBoolean("mIsColumn", true))
        MineScreens.tapInRow(writerList, "上月的稿酬还没有到账，请帮忙查一下", R.id.content)
        waitFor(Screens.followStarted()!!, "上月的稿酬还没有到账，请帮忙查一下")
        // Removes user 1's remaining feedback rows so later tests start without them.
        synchronized(store) { store.remove("feedbacks") { it["user_id"].asInt == 1 } }
    }

    @Test
    fun reportNeedsAReasonThenIsStored() {
        signedIn()
        // The report route gets the object type, the book name and the object id as extras.
        val report = open(ARouter.getInstance().build("/activity/report").withString("objType", "book")
            .withString("mBookName", "星河剑尊").withInt("objId", 1))
        waitFor(report, "抄袭")
        // the toolbar, the reasons, the description, then 提交
        assertTrue(Screens.top(report.findViewById<View>(R.id.baseToolBar)) < Screens.top(report.findViewById<View>(R.id.reason_rv)))
        assertTrue(Screens.top(report.findViewById<View>(R.id.content_et)) < Screens.top(report.findViewById<View>(R.id.push_btn)))
        report.findViewById<View>(R.id.push_btn).performClick()
        // With no reason chosen, 提交 shows this toast at once, so it is read rather than awaited.
        assertEquals("请选择举报原因", Screens.toast())
        tapText(report, "抄袭")
        type(report, R.id.content_et, "这本书的第一卷整段照搬了别的作品")
        report.findViewById<View>(R.id.push_btn).performClick()
        Screens.awaitToast("举报成功")
        // single() also shows that the first, refused submit stored nothing.
        val stored = rows("reports") { it["user_id"].asInt == 1 }.single()
        assertEquals("book", stored["obj_type"].asString)
        assertEquals(1, stored["obj_id"].asInt)
        assertEquals("抄袭", stored["reason"].asString)
    }
}
