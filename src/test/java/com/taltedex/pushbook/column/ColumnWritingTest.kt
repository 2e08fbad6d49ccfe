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
}
