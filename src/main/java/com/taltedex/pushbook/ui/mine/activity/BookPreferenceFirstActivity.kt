/*
 * The first preference screen offers two categories, sent on as type 1 or 2 to the second
 * preference screen together with the mBegin flag. The skip button opens the main screen first
 * only when mBegin is true, and closes this screen in every case.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityBookpreferenceFirstBinding

/**
 * @Description 书籍偏好设置
 */
@Route(path = "/activity/book_preference_first")
class BookPreferenceFirstActivity :
    BaseBindingActivity<ActivityBookpreferenceFirstBinding>() {

    /**
     * Arrives as a route extra of the same name. It is forwarded unchanged, so the second screen
     * applies the same rule about opening the main screen.
     */
    @Autowired
    @JvmField
    var mBegin: Boolean = false

    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        binding.apply {
            // The status bar was just made transparent and content draws under it, so the skip
            // button is pushed down by the bar's height.
            BarUtils.addMarginTopEqualStatusBarHeight(skipTv)

            skipTv.setOnClickListener { onStartClick(it) }
            manTypeView.setOnClickListener { onTypeOneClick(it) }
            womenTypeView.setOnClickListener { onTypeTwoClick(it) }
        }
    }

    private fun onTypeOneClick(view: View) {
        ARouter.getInstance().build("/activity/book_preference_second")
            .withInt("mType", 1)
            .withBoolean("mBegin", mBegin)
            .navigation()
    }

    private fun onTypeTwoClick(view: View) {
        ARouter.getInstance().build("/activity/book_preference_second")
            .withInt("mType", 2)
            .withBoolean("mBegin", mBegin)
            .navigation()
    }

    private fun onStartClick(view: View) {
        // If mBegin is false, this screen only closes and the user returns to whatever opened it.
        if (mBegin) {
            ARouter.getInstance().build("/activity/main").navigation()
        }
        finish()
    }
}
