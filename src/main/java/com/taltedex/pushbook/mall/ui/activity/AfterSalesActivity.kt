/*
 * Shows the after-sales screen by embedding the order list fragment reached through ARouter. It
 * passes that fragment status 50 and places it in the shared fragment container layout.
 */
package com.taltedex.pushbook.mall.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.CommonActivityFragmentLayoutBinding

@Route(path = "/mall/activity/after_sales")
class AfterSalesActivity : BaseBindingActivity<CommonActivityFragmentLayoutBinding>() {

    override fun initViews() {
        mBinding.toolBar.setTitle("售后服务")

        val fragment = ARouter.getInstance()
            .build("/mall/fragment/order_list")
            .withInt("status", 50)
            .navigation() as Fragment

        // Replace removes any fragment already in the container before adding this one.
        supportFragmentManager
            .beginTransaction()
            .replace(mBinding.fragmentContainer.id,fragment)
            .commit()
    }
}
