/*
 * Covers the author writing in column 1: scheduling and then publishing a draft, making a section
 * and tags for a new draft, linking a searched book, and moderating comments, mutes and who may
 * speak. Screens started for a result are linked by returnResult, which delivers the callee's
 * result to its caller the way finishing would. Tests that change shared articles put them back in
 * finally, because the other column tests count the seeded rows. Bottom lists and section headers
 * are tapped through choose, which climbs from the label to the row that handles the click.
 */
package com.taltedex.pushbook.column

import android.app.Activity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.allen.library.SuperTextView
import com.taltedex.baselib.widget.BaseToolBar
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.zyyoona7.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** C7-C10: the author (13800000003, column 1) writes, sorts, links and moderates. */
@RunWith(RobolectricTestRunner::class)
class ColumnWritingTest {
    private val store: Store get() = StubBackend.server.store()

    @Before
    fun start() {
        StubBackend.returningUser("13800000003", "zhang888")
    }

    /**
     * Returns a deep copy of the article row, so values checked later are not changed by further
     * backend writes.
     */
    private fun article(id: Int) = synchronized(store) { store.find("articles", "article_id", id).deepCopy() }

    private fun toolBar(a: Activity) = a.findViewById<BaseToolBar>(R.id.baseToolBar)

    /** Taps the row whose text starts with [text] (a bottom list's choice, a section's header): the row around the text takes the tap. */
    private fun choose(a: Activity, text: String) {
        // Finds the first TextView whose text starts with text. The !! fails when none is shown.
        var row = Screens.find(a.window.decorView) { it is android.widget.TextView && it.text.startsWith(text) }!!
        // Climbs to the nearest ancestor with a click listener. If no view has one, the climb ends
        // in a failing cast.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        Screens.settle(100)
    }

    /** Hands what [callee] (started for a result) set back to [caller], as the system does when it finishes. */
    private fun returnResult(callee: Activity, caller: Activity) {
        Screens.settle(100)
        // Passes the callee's starting intent so the result reaches the request that started it,
        // with the code and data the callee set.
        shadowOf(caller).receiveResult(callee.intent, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)
        Screens.settle(100)
    }

    /** Opens the article [title] of the write index's current tab in the editor, and goes on to the publishing screen. */
    private fun editAndGoOn(index: Activity, title: String): Activity {
        Screens.waitFor(index, title)
        // Clicking the row's content view opens the editor for that article.
        Screens.row(index.window.decorView, title).findViewById<View>(R.id.content).performClick()
        val editor = Screens.followStarted()!!
        // Waiting for the section name makes sure the article has loaded before moving on.
        Screens.waitFor(editor, "写作技巧")
        toolBar(editor).mRightTextView.performClick()
        return Screens.followStarted()!!
    }

    @Test
    @Config(qualifiers = Screens.TALL_SCREEN) // room for every published article of 写作技巧
    fun aDraftIsPublishedOnAScheduleThenAtOnce() {
        val index = Screens.open("/activity/column_write_index")
        val push = editAndGoOn(index, "连载节奏怎么把握")
        push.findViewById<SuperTextView>(R.id.timing_stv).setSwitchIsChecked(true)
        Screens.settle(300)
        val root = push.window.decorView
        // Wheel positions are date 1, hour 20 and minute 30, which the check below expects as
        // tomorrow at 20:30. last() takes the picker popup's wheels.
        allById(root, R.id.date_wv).last().let { (it as WheelView).setSelectedPosition(1) }
        allById(root, R.id.hours_wv).last().let { (it as WheelView).setSelectedPosition(20) }
        allById(root, R.id.minute_wv).last().let { (it as WheelView).setSelectedPosition(30) }
        allById(root, R.id.ensure_btn).last().performClick()
        Screens.settle(300)
        // The right image button publishes. With the timing switch on, the article is scheduled
        // instead.
        toolBar(push).mRightIbtn.performClick()
        Screens.awaitToast("发布成功")
        try {
            val time = java.time.LocalDate.now().plusDays(1).toString() + " 20:30"
            // Expects status 2 and the picked time stored as date and hour:minute, such as
            // 2025-05-11 20:30.
            assertEquals(listOf("2", time), listOf("status", "publish_time").map { article(601).get(it).asString })

            // Page 1 of the write index lists scheduled articles.
            index.findViewById<ViewPager2>(R.id.viewpager2).currentItem = 1
            Screens.settle()
            val again = editAndGoOn(index, "连载节奏怎么把握")
            Screens.waitFor(again, time)
            again.findViewById<SuperTextView>(R.id.timing_stv).setSwitchIsChecked(false)
            toolBar(again).mRightIbtn.performClick()
            // Publishing at once finishes the screen. The test waits up to 10000 for that before
            // reading the Store.
            StubBackend.idleUntil(10_000) { again.isFinishing }
            assertEquals(1, article(601).get("status").asInt)
            index.findViewById<ViewPager2>(R.id.viewpager2).currentItem = 2
            Screens.settle()
            // Page 2 lists published articles by section. Tapping the header, whose text is the
            // name followed by a parenthesis, shows the section's articles.
            choose(index, "写作技巧(")
            Screens.waitFor(index, "连载节奏怎么把握")
        } finally {
            // the other column tests count the author's published articles
            synchronized(store) { store.find("articles", "article_id", 601).addProperty("status", 3) }
        }
    }

    @Test
    fun aNewArticleGetsANewSectionAndATagAndIsSavedAsADraft() {
        val editor = Screens.open("/activity/write_column_article")
        Screens.tap(editor, R.id.class_tv)
        val sections = Screens.followStarted()!!
        // Each section row carries its article count in parentheses.
        Screens.waitFor(sections, "行业杂谈（1）", "写作技巧（")
        toolBar(sections).mRightIbtn.performClick()
        val add = Screens.followStarted()!!
        Screens.type(add, R.id.class_title_et, "连载经验")
        Screens.tap(add, R.id.save_btn)
        Screens.awaitToast("新增分组成功")
        val group = synchronized(store) { store.first("column_groups") { it.get("title").asString == "连载经验" }.get() }
        // The group belongs to column 1, the author's column.
        assertEquals(1, group.get("column_id").asInt)
        Screens.waitFor(sections, "连载经验（0）")
        Screens.tapRow(sections.window.decorView, "连载经验（0）")
        // Tapping the row sets the sections screen's result. Handing that result to the editor
        // fills in the section.
        returnResult(sections, editor)

        Screens.type(editor, R.id.push_title_et, "存稿的意义")
        // 60 copies of a 9-character sentence make 540 characters.
        Screens.type(editor, R.id.contentCEdit, "存稿是连载的底气。".repeat(60))
        toolBar(editor).mRightTextView.performClick()
        val push = Screens.followStarted()!!
        // The first control must sit below the toolbar.
        assertTrue(Screens.top(push.findViewById<View>(R.id.baseToolBar)) < Screens.top(push.findViewById<View>(R.id.add_tag_stv)))
        Screens.tap(push, R.id.add_tag_stv)
        val tags = Screens.followStarted()!!
        Screens.waitFor(tags, "写作", "行业")
        assertTrue(Screens.top(tags.findViewById<View>(R.id.baseToolBar)) < Screens.top(tags.findViewById<View>(R.id.add_tag_btn)))
        // Picks an existing tag, then adds a new one through the dialog. The dialog's field and
        // confirm button come last in tree order.
        Screens.tapRow(tags.window.decorView, "行业")
        Screens.tap(tags, R.id.add_tag_btn)
        (allById(tags.window.decorView, R.id.edit_et).last() as android.widget.EditText).setText("存稿")
        allById(tags.window.decorView, R.id.ensure_btn).last().performClick()
        Screens.tap(tags, R.id.insert_add_btn)
        returnResult(tags, push)
        // The tags keep their pick order, joined with a comma.
        Screens.waitFor(push, "行业,存稿")
        // reopened with its tags, the tag screen hands them back unchanged
        Screens.tap(push, R.id.add_tag_stv)
        val again = Screens.followStarted()!!
        Screens.tap(again, R.id.insert_add_btn)
        // A second opening returns OK with nothing changed, keeping both tags.
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)

        Screens.tap(push, R.id.save_draft_btn)
        Screens.awaitToast("保存成功")
        // The row is deep-copied, so its id is still at hand for the removal in finally.
        val saved = synchronized(store) { store.first("articles") { it.get("title").asString == "存稿的意义" }.get().deepCopy() }
        try {
            assertEquals(3, saved.get("status").asInt)
            assertEquals(group.get("group_id").asInt, saved.get("group_id").asInt)
            // The tags are stored as a JSON array in the same order.
            assertEquals("[\"行业\",\"存稿\"]", saved.get("tag").toString())
            Screens.waitFor(Screens.open("/activity/column_write_index"), "存稿的意义")
        } finally {
            // the drafts of the other column tests start with the seeded one
            synchronized(store) { store.remove("articles") { it.get("article_id").asInt == saved.get("article_id").asInt } }
        }
    }

    @Test
    fun aBookFoundBySearchIsLinkedToAnArticle() {
        // Article 601 is the one aDraftIsPublishedOnAScheduleThenAtOnce resets to status 3.
        val editor = Screens.open("/activity/write_column_article") { withInt("mArticleId", 601) }
        Screens.waitFor(editor, "写作技巧")
        toolBar(editor).mRightTextView.performClick()
        val push = Screens.followStarted()!!
        Screens.tap(push, R.id.relation_stv)
        val links = Screens.followStarted()!!
        Screens.tap(links, R.id.ensure_btn)
        // Confirming with no link chosen is refused with a toast.
        assertEquals("请最少选择一项进行关联", Screens.toast())
        Screens.type(links, R.id.search_et, "荒古")
        Screens.tap(links, R.id.search_tv)
        Screens.waitFor(links, "荒古神帝")
        // The row's add button adds the book, which raises the confirm count to 1.
        Screens.row(links.window.decorView, "荒古神帝").findViewById<View>(R.id.add_relation).performClick()
        Screens.waitFor(links, "确认关联（1)")
        Screens.tap(links, R.id.ensure_btn)
        Screens.waitFor(push, "小说 荒古神帝")

        Screens.tap(push, R.id.save_draft_btn)
        Screens.awaitToast("保存成功")
        // single() fails unless exactly one link is stored.
        val link = article(601).getAsJsonArray("relation").single().asJsonObject
        assertEquals(listOf("book", "3", "荒古神帝"), listOf("obj_type", "obj_id", "title").map { link.get(it).asString })
    }

    @Test
    fun theAuthorDeletesACommentMutesAReaderAndLetsOnlyLevelThreeSpeak() {
        // as the comments by section open an article's comments
        val posts = Screens.open("/activity/column_post") { withInt("mArticleId", 2).withString("mTitle", "人物塑造三板斧") }
        Screens.waitFor(posts, "人物塑造三板斧", "快来看我的新书，求收藏！", "人物的欲望要一开始就写明吗？")
        // the new book's advert goes, its writer (书虫小白) stays; the question's writer (夜读人) is muted
        Screens.row(posts.window.decorView, "书虫小白").findViewById<View>(R.id.more_ibtn).performClick()
        choose(posts, "删除")
        Screens.awaitToast("删除成功")
        // find returns null once comment 702 is gone.
        assertEquals(null, synchronized(store) { store.find("comments", "comment_id", 702) })
        Screens.row(posts.window.decorView, "夜读人").findViewById<View>(R.id.more_ibtn).performClick()
        choose(posts, "禁言")
        Screens.awaitToast("禁言成功")
        // A lambda, so each call recounts the mutes of user 2 in column 1.
        val muted = { synchronized(store) { store.count("column_mutes") { it.get("column_id").asInt == 1 && it.get("user_id").asInt == 2 } } }
        assertEquals(1, muted())

        val mutes = Screens.open("/activity/column_mute_list")
        Screens.waitFor(mutes, "夜读人")
        Screens.tap(mutes.window.decorView, "取消禁言")
        Screens.awaitToast("取消禁言")
        // Unmuting from the mute list removes the row, so the count falls to 0.
        assertEquals(0, muted())

        val speak = Screens.open("/activity/column_speak_setting")
        Screens.waitFor(speak, "无限制")
        // Turning the limit on leads to the level choice. Level 3 is then picked from its list.
        Screens.tap(speak, R.id.limit_stv)
        Screens.tap(speak, R.id.level_stv)
        choose(speak, "3 级")
        toolBar(speak).mRightTextView.performClick()
        Screens.awaitToast("保存成功")
        val set = synchronized(store) { store.first("column_post_settings") { it.get("column_id").asInt == 1 }.get().deepCopy() }
        // The stored setting must have is_all false and user_exp_level 3.
        assertEquals(listOf(false, 3), listOf(set.get("is_all").asBoolean, set.get("user_exp_level").asInt))
    }
}
