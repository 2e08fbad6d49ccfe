/*
 * Signed in as user 2, opens bulk subscription for book 1. It checks the toast for an empty
 * choice, then chooses through the toolbar's right text and waits for the short-balance toast.
 * Afterwards the store must hold no subscription for user 2, and gold must still be "0".
 */
package com.taltedex.pushbook.book

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.widget.BaseToolBar
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B6: buying chapters in bulk; nothing chosen is caught by the screen, a short balance by the server. */
@RunWith(RobolectricTestRunner::class)
class CustomizeSubTest {
    @Test
    fun buyingWithoutChoiceOrGoldIsRefused() {
        StubBackend.returningUser("13800000002", "654321")
        ARouter.getInstance().build("/activity/customize_sub").withInt("mBookId", 1).navigation()
        val buy = Screens.followStarted()!!
        Screens.waitFor(buy, "第四章 星河初现（付费）")
        val send = buy.findViewById<View>(R.id.to_sub_tv)
        send.performClick()
        assertEquals("未选择任何章节", Screens.toast())
        // The toolbar's right text makes a choice, so this send gets past the screen's own check.
        buy.findViewById<BaseToolBar>(R.id.baseToolBar).mRightTextView.performClick()
        send.performClick()
        Screens.awaitToast("书币不足，请先充值")
        val store = StubBackend.server.store()
        synchronized(store) {
            assertEquals(0, store.count("subscriptions") { it["user_id"].asInt == 2 })
            assertEquals("0", store.find("users", "user_id", 2)["gold"].asString)
        }
    }
}
