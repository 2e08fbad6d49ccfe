/*
 * Signed in as a returning user, checks that the order list shows orders in both the shipped and
 * the awaiting-shipment states. It then opens order M00000001 by its number, waits for its
 * shipping status and latest tracking step, and taps the shipment block to reach the tracking
 * screen with the carrier line.
 */
package com.taltedex.pushbook.mall

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P4: the order list shows the user's orders; a shipped order's page shows its shipment and the tracking steps. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    @Test
    fun ordersListedShippedOrderShowsTracking() {
        StubBackend.returningUser("13800000001", "123456")
        ARouter.getInstance().build("/mall/activity/order_index").navigation()
        val orders = Screens.followStarted()!!
        StubBackend.idleUntil { Screens.texts(orders.window.decorView).containsAll(listOf("待收货", "待发货")) }

        ARouter.getInstance().build("/mall/activity/order_details").withString("orderSn", "M00000001").navigation()
        val details = Screens.followStarted()!!
        // The status text has two spaces between its label and value, and the match is exact.
        StubBackend.idleUntil { "物流状态  运输中" in Screens.texts(details.window.decorView) }
        assertTrue(Screens.texts(details.window.decorView).containsAll(listOf("订单号：M00000001", "· 【杭州】派送中")))
        details.findViewById<View>(R.id.ll_ship_info).performClick()
        val ships = Screens.followStarted()!!
        // The tracking screen writes its step without the space after the dot that the order page
        // uses, so each screen's exact text is matched.
        StubBackend.idleUntil { Screens.texts(ships.window.decorView).containsAll(listOf("顺丰速运 · 运输中", "·【杭州】派送中")) }
    }
}
