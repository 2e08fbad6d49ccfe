/*
 * Runs buy-now from a product page into checkout, where the default address is expected. The
 * agreement is ticked to begin with: the first click on tv_privacy unticks it and submitting shows
 * the refusal toast, and the second click ticks it again so submitting finishes checkout and
 * starts the payment screen. Paying asks for WeChat, which is not installed, so the payment screen
 * stays open. The newest stored order is then checked as unpaid, with its payment method, sku and
 * amount.
 */
package com.taltedex.pushbook.mall

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * P3: buying now goes to checkout with the default address; without the agreement ticked the
 * screen says so; the order is stored unpaid and paying with WeChat (no pay service here) leaves
 * it unpaid, with the app's own message.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    @Test
    fun buyNowCreatesAnUnpaidOrderAndPayingLeavesItUnpaid() {
        val server = StubBackend.connect()
        val user = StubBackend.login("13800000001", "123456")
        ARouter.getInstance().build("/mall/activity/product_details").withInt("productId", 1).navigation()
        val details = Screens.followStarted()!!
        StubBackend.idleUntil { "金属书签 4 枚" in Screens.texts(details.window.decorView) }
        details.findViewById<View>(R.id.tv_buy).performClick()
        StubBackend.idleUntil { details.window.decorView.findViewById<View>(R.id.buy_now_btn) != null }
        details.window.decorView.findViewById<View>(R.id.buy_now_btn).performClick()

        val checkout = Screens.followStarted()!!
        // The address text may sit inside a longer line, so a substring match is used.
        StubBackend.idleUntil { Screens.texts(checkout.window.decorView).any { "文三路 100 号" in it } }
        checkout.findViewById<View>(R.id.tv_privacy).performClick() // untick the agreement
        checkout.findViewById<View>(R.id.tv_check).performClick()
        Screens.awaitToast("请先同意青禾阅读坊读者商城《购买协议》")
        checkout.findViewById<View>(R.id.tv_privacy).performClick()
        checkout.findViewById<View>(R.id.tv_check).performClick()
        StubBackend.idleUntil { checkout.isFinishing }

        val pay = Screens.followStarted()!!
        pay.findViewById<View>(R.id.tv_payment).performClick()
        Screens.awaitToast("请先安装微信App")
        // The payment screen stays open after the refusal.
        assertFalse(pay.isFinishing)
        synchronized(server.store()) {
            val order = server.store().all("mall_orders").last()
            assertEquals(user.user_id, order.get("user_id").asInt)
            assertEquals(0, order.get("pay_status").asInt)
            assertEquals("weixin", order.get("payment").asString)
            assertEquals(11, order.getAsJsonArray("products")[0].asJsonObject.get("sku_id").asInt)
            // the 书币 the screen deducts (100 to 1 元) are kept off the 29.90 to pay
            val gold = order.get("pay_gold").asInt
            // The deduction must be positive; otherwise the amount check below would only restate
            // the full price.
            assertTrue(gold > 0)
            // For example, pay_gold 500 deducts 5.00, so the expected order_amount is 29.90 minus
            // 5.00, formatted to two places as "24.90".
            assertEquals(String.format("%.2f", 29.90 - gold / 100.0), order.get("order_amount").asString)
        }
    }
}
