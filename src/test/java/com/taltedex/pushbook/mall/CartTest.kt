/*
 * Logs in, opens a product's details and opens the purchase panel from tv_buy. It raises the
 * quantity once, adds the product to the cart, and checks the stored cart line. It then checks
 * that the cart screen lists the product with its colour. The user from login picks that user's
 * single cart line out of the store.
 */
package com.taltedex.pushbook.mall

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P2: a product put in the cart from its page is stored by the server and listed in the cart. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    @Test
    fun addToCartThenCartListsIt() {
        val server = StubBackend.connect()
        val user = StubBackend.login("13800000002", "654321")
        ARouter.getInstance().build("/mall/activity/product_details").withInt("productId", 1).navigation()
        val details = Screens.followStarted()!!
        val root = details.window.decorView
        StubBackend.idleUntil { "金属书签 4 枚" in Screens.texts(root) }
        details.findViewById<View>(R.id.tv_buy).performClick()
        // The panel's buttons exist only once tv_buy has opened it.
        StubBackend.idleUntil { root.findViewById<View>(R.id.add_cart_btn) != null }
        root.findViewById<View>(R.id.tv_add).performClick() // 2 pieces of the first (default) colour
        // One tap on tv_add takes the count from 1 to 2, which is why the stored line must have
        // num 2.
        assertEquals("2", root.findViewById<TextView>(R.id.tv_count).text.toString())
        root.findViewById<View>(R.id.add_cart_btn).performClick()
        Screens.awaitToast("已加入购物车")
        synchronized(server.store()) {
            val line = server.store().all("carts").single { it.get("user_id").asInt == user.user_id }
            // The stored sku_id must be 11, the sku reached by leaving the first colour selected.
            assertEquals(11, line.get("sku_id").asInt)
            assertEquals(2, line.get("num").asInt)
        }

        ARouter.getInstance().build("/mall/activity/cart_list").navigation()
        val cart = Screens.followStarted()!!
        StubBackend.idleUntil { "星河剑尊 书签套装" in Screens.texts(cart.window.decorView) }
        // The colour may share a text view with other words, so it is searched in the joined
        // texts.
        assertTrue("银色" in Screens.texts(cart.window.decorView).joinToString())
    }
}
