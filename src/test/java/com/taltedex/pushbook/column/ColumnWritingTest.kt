package com.taltedex.pushbook.column

import android.app.Activity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.taltedex.baselib.widget.BaseToolBar
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.tencent.mmkv.MMKV
import com.zyyoona7.wheel.WheelView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** C7-C10: the author (13800000003, column 1) writes, sorts, links and moderates. */
@RunWith(RobolectricTestRunner::class)
class ColumnWritingTest {
    private val store: Store get() = StubBackend.server.store()

    @Before
    fun start() {
        StubBackend.connect()
        MMKV.defaultMMKV().encode("mmkv_first_key", false)
        StubBackend.login("13800000003", "zhang888")
    }

    private fun article(id: Int) = synchronized(store) { store.find("articles", "article_id", id).deepCopy() }

    private fun toolBar(a: Activity) = a.findViewById<BaseToolBar>(R.id.baseToolBar)

    /** Hands what [callee] (started for a result) set back to [caller], as the system does when it finishes. */
    private fun returnResult(callee: Activity, caller: Activity) {
        Screens.settle(100)
        shadowOf(caller).receiveResult(callee.intent, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)
        Screens.settle(100)
    }

    @Test
    fun aDraftIsOpenedFromTheDraftsAndPublishedOnASchedule() {
        val index = Screens.open("/activity/column_write_index")
        Screens.waitFor(index, "连载节奏怎么把握")
        Screens.row(index.window.decorView, "连载节奏怎么把握").findViewById<View>(R.id.content).performClick()
        val editor = Screens.followStarted()!!
        Screens.waitFor(editor, "写作技巧")
        toolBar(editor).mRightTextView.performClick()
        val push = Screens.followStarted()!!

        push.findViewById<com.allen.library.SuperTextView>(R.id.timing_stv).setSwitchIsChecked(true)
        Screens.settle(300)
        val root = push.window.decorView
        allById(root, R.id.date_wv).last().let { (it as WheelView).setSelectedPosition(1) }
        allById(root, R.id.hours_wv).last().let { (it as WheelView).setSelectedPosition(20) }
        allById(root, R.id.minute_wv).last().let { (it as WheelView).setSelectedPosition(30) }
        allById(root, R.id.ensure_btn).last().performClick()
        Screens.settle(300)
        val time = java.time.LocalDate.now().plusDays(1).toString() + " 20:30"
        toolBar(push).mRightIbtn.performClick()
        assertEquals("发布成功", Screens.awaitToast("发布成功"))
        assertEquals(2, article(601).get("status").asInt)
        assertEquals(time, article(601).get("publish_time").asString)

        index.findViewById<ViewPager2>(R.id.viewpager2).currentItem = 1
        Screens.waitFor(index, "连载节奏怎么把握")
    }

    @Test
    fun aNewArticleGetsANewSectionAndATagAndIsSavedAsADraft() {
        val editor = Screens.open("/activity/write_column_article")
        Screens.tap(editor, R.id.class_tv)
        val sections = Screens.followStarted()!!
        Screens.waitFor(sections, "行业杂谈（1）", "写作技巧（")
        toolBar(sections).mRightIbtn.performClick()
        val add = Screens.followStarted()!!
        Screens.type(add, R.id.class_title_et, "连载经验")
        Screens.tap(add, R.id.save_btn)
        assertEquals("新增分组成功", Screens.awaitToast("新增分组成功"))
        val group = synchronized(store) { store.first("column_groups") { it.get("title").asString == "连载经验" }.get() }
        assertEquals(1, group.get("column_id").asInt)
        Screens.waitFor(sections, "连载经验（0）")
        Screens.tapRow(sections.window.decorView, "连载经验（0）")
        returnResult(sections, editor)

        Screens.type(editor, R.id.push_title_et, "存稿的意义")
        Screens.type(editor, R.id.contentCEdit, "存稿是连载的底气。".repeat(60))
        toolBar(editor).mRightTextView.performClick()
        val push = Screens.followStarted()!!
        Screens.tap(push, R.id.add_tag_stv)
        val tags = Screens.followStarted()!!
        Screens.waitFor(tags, "写作", "行业")
        Screens.tapRow(tags.window.decorView, "行业")
        Screens.tap(tags, R.id.insert_add_btn)
        returnResult(tags, push)
        Screens.waitFor(push, "行业")

        Screens.tap(push, R.id.save_draft_btn)
        assertEquals("保存成功", Screens.awaitToast("保存成功"))
        val saved = synchronized(store) { store.first("articles") { it.get("title").asString == "存稿的意义" }.get().deepCopy() }
        try {
            assertEquals(3, saved.get("status").asInt)
            assertEquals(group.get("group_id").asInt, saved.get("group_id").asInt)
            assertEquals("[\"行业\"]", saved.get("tag").toString())
            Screens.waitFor(Screens.open("/activity/column_write_index"), "存稿的意义")
        } finally {
            // the drafts of the other column tests start with the seeded one
            synchronized(store) { store.remove("articles") { it.get("article_id").asInt == saved.get("article_id").asInt } }
        }
    }
}
