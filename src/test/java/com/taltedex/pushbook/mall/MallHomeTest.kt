/*
 * Opens the mall home and waits for a product from the server. It checks the cart button's word,
 * the opacity of the back word's backing, and that each section header sits above its list. It
 * then follows the new-arrivals "更多" link to the full list. Finally it opens a product's details
 * to check its name and prices, with no loading popup left over.
 */
package com.taltedex.pushbook.mall

import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** P1: the mall home lists the server's products; a product's page shows its details. */
@RunWith(RobolectricTestRunner::class)
class MallHomeTest {
    @Test
    fun homeListsProductsAndDetailsShowOne() {
        StubBackend.connect()
        ARouter.getInstance().build("/mall/activity/mall_main").navigation() // as the mine tab's mall entry
        val home = Screens.followStarted()!!
        StubBackend.idleUntil { "月卡（30 天免广告）" in Screens.texts(home.window.decorView) }
        assertTrue("星河剑尊 书签套装" in Screens.texts(home.window.decorView))
        // the cart button shows its word; 返回 keeps a dark backing of its own over the back shape that the mall tints white
        assertTrue("购物车" in Screens.texts(home))
        // ColorDrawable alpha runs from 0 to 255, so above 128 means the backing is more than half
        // opaque.
        assertTrue((home.findViewById<android.view.View>(R.id.back_word).background as android.graphics.drawable.ColorDrawable).alpha > 128)
        // each section's header stands above its rows
        for ((header, rows) in listOf(R.id.new_tv to R.id.new_rv, R.id.editors_tv to R.id.editors_rv, R.id.hot_tv to R.id.hot_rv))
            // bottom and top are positions within each view's parent, so a header ending at or
            // above its list's top passes.
            assertTrue(home.findViewById<android.view.View>(header).bottom <= home.findViewById<android.view.View>(rows).top)
        Screens.tap(home.findViewById(com.taltedex.pushbook.R.id.new_tv), "更多") // 新品上架's whole list
        Screens.waitFor(Screens.followStarted()!!, "新品上架", "星河剑尊 书签套装")

        ARouter.getInstance().build("/mall/activity/product_details").withInt("productId", 1).navigation()
        val details = Screens.followStarted()!!
        StubBackend.idleUntil { "金属书签 4 枚" in Screens.texts(details.window.decorView) }
        assertTrue(Screens.texts(details.window.decorView).containsAll(listOf("星河剑尊 书签套装", "19.90", "￥29.90")))
        // The first argument is only the failure message; the check passes when no
        // LoadingPopupView is found in the tree.
        assertNull("加载中 left over the details", Screens.find(details.window.decorView) { it is com.lxj.xpopup.impl.LoadingPopupView })
    }
}
