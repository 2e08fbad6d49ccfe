/*
 * Covers the author's own column screens for the owner of column 1: the index and introduction,
 * the author page and image gallery, the writing calendar, statistics and income, and the draft
 * recycle bin. Each step taps a view, settles, and reads either the screen's texts or the Store
 * under its lock. Screens reached by tapping are picked up with Column.next. Screens opened
 * through ARouter are followed the same way.
 */
package com.taltedex.pushbook.column

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.widget.BaseToolBar
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.widget.CustomEditView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** C6-C15: the column screens of an author (13800000003 owns column 1). */
@RunWith(RobolectricTestRunner::class)
class ColumnAuthorsTest {
    private val store: Store get() = StubBackend.server.store()

    @Before
    fun start() {
        StubBackend.returningUser("13800000003", "zhang888")
    }

    @Test
    fun authorCentreShowsTheColumnAndFiguresAndSavesANewIntroduction() {
        val index = Column.creation()
        // For this user, the creation entry opens the author's index with its tabs, the column
        // title and its article count.
        assertTrue(Screens.texts(index).containsAll(listOf("消息", "写作", "统计", "老张的写作课", "3篇专栏")))

        index.findViewById<View>(R.id.more_tv).performClick()
        Screens.settle(300)
        index.findViewById<View>(R.id.column_setting_tv).performClick()
        val info = Column.next()
        val edit = info.findViewById<CustomEditView>(R.id.column_info_cev)
        // Three characters is below the 12-character minimum, so saving is refused with a toast.
        edit.getEditView().setText("太短了")
        info.findViewById<BaseToolBar>(R.id.baseToolBar).mRightTextView.performClick()
        assertEquals("请输入12-60字的专栏简介", Screens.toast())
        // This text is 18 characters, punctuation included, inside the 12-60 range, so the save
        // reaches the column row.
        edit.getEditView().setText("写网文的一点心得，开篇、人物与稿费。")
        info.findViewById<BaseToolBar>(R.id.baseToolBar).mRightTextView.performClick()
        Screens.settle()
        assertEquals("写网文的一点心得，开篇、人物与稿费。", synchronized(store) { store.find("columns", "column_id", 1).get("info").asString })

        ARouter.getInstance().build("/activity/column_author_index").navigation()
        val author = Column.next()
        assertTrue(Screens.texts(author).containsAll(listOf("墨客老张", "书生", "写书的", "3")))

        // the image gallery's edit mode, whose delete asks for a picked image
        Screens.tap(author, R.id.image_gallery_tv)
        val gallery = Column.next()
        assertTrue("图片库" in Screens.texts(gallery))
        Screens.tap(gallery.window.decorView, "编辑")
        // In edit mode, delete with no image picked only shows a toast.
        Screens.tap(gallery.window.decorView, "删除")
        assertEquals("未选择任何图片", Screens.toast())
    }

    @Test
    fun writingCalendarShowsAMonthAndWhatWasWrittenOnADay() {
        ARouter.getInstance().build("/activity/column_write_calendar").navigation()
        val a = Column.next()
        val now = java.time.YearMonth.now()
        assertTrue(Screens.texts(a).contains("${now.year}年${now.monthValue}月"))
        // Steps back from this month to March 2024. In May 2025, for example, that is 12 + 5 - 3 =
        // 14 presses of the previous button.
        repeat((now.year - 2024) * 12 + now.monthValue - 3) { a.findViewById<View>(R.id.pre_ibtn).performClick() }
        Screens.settle()
        assertTrue(Screens.texts(a).contains("2024年3月"))
        // 2024-03-01 is a Friday: with Sunday first, the 8th is in the second week's sixth column
        val calendar = a.findViewById<View>(R.id.calendarView)
        // This is the centre of the sixth of seven equal columns.
        val x = calendar.width / 7f * 5.5f
        // This is the centre of the third of seven equal bands, taken here as the second week.
        val y = calendar.height / 7f * 2.5f
        // A down then an up at the same point makes the calendar take a tap on that day.
        calendar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        calendar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0))
        Screens.settle(300)
        assertTrue(Screens.texts(a).containsAll(listOf("2024-03-08", "人物塑造三板斧")))
    }

    /**
     * Returns author 3's rewards of one kind whose create_time starts with month, such as 2025-05
     * for that month's rows.
     */
    private fun rewards(kind: String, month: String = "") = synchronized(store) {
        store.where("column_rewards") { it.get("author_id").asInt == 3 && it.get("kind").asString == kind
            && it.get("create_time").asString.startsWith(month) }
    }

    @Test
    fun statisticsAndIncomeOfTheMonthWithItsChart() {
        ARouter.getInstance().build("/activity/column_index").withInt("columnId", 1).navigation()
        val index = Column.next()
        // Page 2 of the index's pager holds the statistics.
        index.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager2).currentItem = 2
        Screens.settle()
        val subscriptions = rewards("subscribe").size
        // The shown count is compared with the subscribe rows in the Store, so the test holds
        // whatever the seed contains.
        assertEquals(subscriptions.toString(), index.findViewById<android.widget.TextView>(R.id.subscribe_number_tv).text.toString())

        index.findViewById<View>(R.id.look_income_tv).performClick()
        val income = Column.next()
        // YearMonth prints as year-month, such as 2025-05. The month label and the create_time
        // prefix share that form.
        val month = java.time.YearMonth.now().toString()
        val gifts = rewards("gift", month).sumOf { it.get("gold").asInt }
        assertEquals(month, income.findViewById<android.widget.TextView>(R.id.month_tv).text.toString())
        assertTrue(Screens.top(income.findViewById<View>(R.id.baseToolBar)) < Screens.top(income.findViewById<View>(R.id.aa_chart_view)))
        assertEquals(gifts.toString(), income.findViewById<android.widget.TextView>(R.id.gift_count_tv).text.toString())
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(600, 600, android.graphics.Bitmap.Config.ARGB_8888))
        // The chart is given a 600 by 600 layout, so it has room to draw onto the bitmap's canvas.
        income.findViewById<View>(R.id.aa_chart_view).apply { layout(0, 0, 600, 600) }.draw(canvas)
        // the pie: platform reward, platform income and copyright income, one slice each
        assertEquals(3, Regex("Path").findAll(org.robolectric.Shadows.shadowOf(canvas).description).count())
    }

    @Test
    fun draftGoesToTheRecycleBinAndComesBack() {
        ARouter.getInstance().build("/activity/column_write_index").navigation()
        val index = Column.next()
        assertTrue(Screens.texts(index).containsAll(listOf("草稿箱", "定时发布", "已发布", "回收站", "大纲怎么写（草稿）")))
        // Deletes the listed draft, then confirms in its dialog.
        index.findViewById<View>(R.id.delete_tv).performClick()
        Screens.settle(300)
        index.findViewById<View>(R.id.ensure_btn).performClick()
        Screens.settle()
        // Article 5 now has status 4, the status the recycle bin lists.
        assertEquals(4, synchronized(store) { store.find("articles", "article_id", 5).get("status").asInt })

        // Page 3 of the pager is the recycle bin.
        index.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager2).currentItem = 3
        Screens.settle()
        assertTrue(Screens.texts(index).contains("大纲怎么写（草稿）"))
        index.findViewById<View>(R.id.recover_tv).performClick()
        Screens.settle(300)
        // More than one ensure_btn can be present. The last in tree order belongs to the newest
        // popup, the recover dialog.
        allById(index.window.decorView, R.id.ensure_btn).last().performClick()
        Screens.settle()
        // The article is back at status 3, the status a saved draft has.
        assertEquals(3, synchronized(store) { store.find("articles", "article_id", 5).get("status").asInt })
    }
}
