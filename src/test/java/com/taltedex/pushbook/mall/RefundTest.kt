package com.taltedex.pushbook.mall

import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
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
        // as OrderDetailsActivity's "申请退款" for a paid order waiting to ship
        ARouter.getInstance().build("/mall/activity/refund").withString("orderSn", "M00000002").navigation()
        val screen = Screens.followStarted()!!
        val root = screen.window.decorView
        StubBackend.idleUntil { "订单号：M00000002" in Screens.texts(root) }
        screen.findViewById<View>(R.id.tv_reason).performClick()
        StubBackend.idleUntil { root.findViewById<View>(R.id.breakage_tv) != null }
        root.findViewById<View>(R.id.breakage_tv).performClick()
        root.findViewById<View>(R.id.ensure_btn).performClick()
        screen.findViewById<EditText>(R.id.et_desc).setText("到手就弯了")
        screen.findViewById<View>(R.id.tv_apply).performClick()
        Screens.awaitToast("提交成功")
        synchronized(server.store()) {
            val refund = server.store().all("refunds").single { it.get("order_sn").asString == "M00000002" }
            assertEquals("商品破损", refund.get("reason").asString)
            assertEquals("到手就弯了", refund.get("description").asString)
            assertEquals(2, refund.get("order_product_id").asInt)
        }
    }
}
