/*
 * Files a refund on paid order M00000002 through the order page's 申请退款 button. It picks the
 * breakage reason, writes a description, reads the offered amount and submits. It then checks the
 * stored refund row and reopens the order to follow 退款中 into the refund list. There the listed
 * money is compared with the offered amount before the refund's detail page is opened.
 */
package com.taltedex.pushbook.mall

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P5: a refund for a paid order, with a reason and a description, is stored by the server. */
@RunWith(RobolectricTestRunner::class)
class RefundTest {
    @Test
    fun refundWithReasonIsStored() {
        val server = StubBackend.connect()
        StubBackend.login("13800000001", "123456")
        // a paid order waiting to ship: 申请退款 opens the refund form
        val order = Screens.open("/mall/activity/order_details") { withString("orderSn", "M00000002") }
        Screens.waitFor(order, "申请退款")
        Screens.tap(order.window.decorView, "申请退款")
        val screen = Screens.followStarted()!!
        val root = screen.window.decorView
        StubBackend.idleUntil { "订单号：M00000002" in Screens.texts(root) }
        screen.findViewById<View>(R.id.tv_reason).performClick()
        // tv_reason opens a chooser whose options exist only once it is shown; breakage_tv is then
        // picked and ensure_btn confirms it.
        StubBackend.idleUntil { root.findViewById<View>(R.id.breakage_tv) != null }
        root.findViewById<View>(R.id.breakage_tv).performClick()
        root.findViewById<View>(R.id.ensure_btn).performClick()
        screen.findViewById<EditText>(R.id.et_desc).setText("到手就弯了")
        // The amount is read before submitting so that the refund list can later be compared with
        // what the form offered.
        val offered = screen.findViewById<TextView>(R.id.tv_amount).text.toString().toDouble()
        screen.findViewById<View>(R.id.tv_apply).performClick()
        Screens.awaitToast("提交成功")
        // the form goes on to 售后服务, which lists the order now under refund
        Screens.waitFor(Screens.followStarted()!!, "订单号:M00000002")
        synchronized(server.store()) {
            val refund = server.store().all("refunds").single { it.get("order_sn").asString == "M00000002" }
            assertEquals("商品破损", refund.get("reason").asString)
            assertEquals("到手就弯了", refund.get("description").asString)
            // order_product_id 2 ties the refund to one product line of the order.
            assertEquals(2, refund.get("order_product_id").asInt)
        }
        // the order's line is now under refund; its refund list and status page both say it waits for review
        val again = Screens.open("/mall/activity/order_details") { withString("orderSn", "M00000002") }
        Screens.waitFor(again, "退款中")
        Screens.tap(again.window.decorView, "退款中")
        val list = Screens.followStarted()!!
        Screens.waitFor(list, "已申请待审核")
        // the refund is for the sum the form offered (both pieces of the line)
        assertEquals(offered, list.findViewById<TextView>(R.id.tv_money).text.toString().toDouble(), 0.001)
        Screens.tap(list.window.decorView, "查看详情")
        Screens.waitFor(Screens.followStarted()!!, "待审核")
    }
}
