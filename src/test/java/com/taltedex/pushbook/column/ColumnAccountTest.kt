package com.taltedex.pushbook.column

import androidx.viewpager2.widget.ViewPager2
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.tencent.mmkv.MMKV
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/** C13-C15: an author's messages, contract and sell applications, price, real-name submission (13800000003 owns column 1). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // room for every message kind
class ColumnAccountTest {
    private val store: Store get() = StubBackend.server.store()

    @Before
    fun start() {
        StubBackend.connect()
        MMKV.defaultMMKV().encode("mmkv_first_key", false)
        StubBackend.login("13800000003", "zhang888")
    }

    @Test
    fun messagesListTheLikesAndGiftsTheArticlesReceived() {
        val centre = Screens.open("/activity/column_home")
        Screens.tap(centre, R.id.tv_creation)
        Screens.settle()
        val index = Screens.followStarted()!!
        index.findViewById<ViewPager2>(R.id.viewpager2).currentItem = 0
        Screens.waitFor(index, "书虫小白 赞了你的文章", "夜读人 送出了礼物 鲜花 1朵")

        Screens.tapRow(index.window.decorView, "赞")
        Screens.settle(300)
        Screens.waitFor(Screens.followStarted()!!, "书虫小白", "人物塑造三板斧")
        Screens.tapRow(index.window.decorView, "礼物")
        Screens.settle(300)
        Screens.waitFor(Screens.followStarted()!!, "夜读人 送出了礼物", "鲜花 1朵", "如何写好开篇")
    }
}
