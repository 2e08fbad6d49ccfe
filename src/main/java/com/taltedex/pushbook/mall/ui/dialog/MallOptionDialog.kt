/*
 * An attached list popup for the mall page with six entries built from two parallel lists. A tap
 * on an entry opens another page through ARouter or shows a confirm popup. The tapped position
 * indexes both lists and picks the when branch, so the titles, the icons and the branches must
 * keep the same order.
 */
package com.taltedex.pushbook.mall.ui.dialog

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.AttachListPopupView
import com.taltedex.pushbook.R

/**
 * 商城的主界面，点击样式弹出菜单
 */
class MallOptionDialog(
    context: Context
) : AttachListPopupView(context, 0, 0) {

    /**
     * Titles by position: index 0 is orders and index 5 is return-to-home. They pair with mImgList
     * and with the when branches.
     */
    private val mTitleList by lazy {
        listOf(
            "我的订单",
            "收货地址",
            "在线客服",
            "我的收藏",
            "书币账户",
            "返回首页"
        )
    }

    /**
     * Icons in the same order as mTitleList. setStringData pairs the two lists by index.
     */
    private val mImgList by lazy {
        listOf(
            R.mipmap.icon_mall_option_order,
            R.mipmap.icon_mall_option_address,
            R.mipmap.icon_mall_option_service,
            R.mipmap.icon_mall_option_collect,
            R.mipmap.icon_mall_option_account,
            R.mipmap.icon_mall_option_home
        )
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // The lists become the arrays that setStringData takes. Adding an entry means adding a
        // title, an icon and a when branch together.
        setStringData(mTitleList.toTypedArray(), mImgList.toIntArray())
        setOnSelectListener { position, _ ->
            when (position) {
                0 -> {
                    ARouter.getInstance().build("/mall/activity/order_index").navigation()
                }
                1 -> {
                    ARouter.getInstance().build("/mall/activity/address_list").navigation()
                }
                2 -> {
                    // Customer service opens no page. It shows a confirm popup with the contact
                    // text, and its third argument is null.
                    XPopup.Builder(context).asConfirm(
                        "客服联系方式",
                        "客服邮箱：support@mall.example\n客服电话：13000000000",
                        null,
                    ).show()
                }
                3 -> {
                    // Favorites reuse the product list page, with adSn set to "collected" and the
                    // page title passed in.
                    ARouter.getInstance().build("/mall/activity/product_list")
                        .withString("adSn", "collected")
                        .withString("title", "收藏夹")
                        .navigation()
                }
                4 -> {
                    ARouter.getInstance().build("/activity/my_account")
                        .navigation()
                }
                5 -> {
                    ARouter.getInstance().build("/activity/main")
                        .navigation()
                }
            }
        }
    }
}
