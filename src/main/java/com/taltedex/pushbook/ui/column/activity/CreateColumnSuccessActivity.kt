/*
 * Confirms a column was created. It closes the two creation screens beneath it, so pressing back
 * cannot return to them. Its button opens the column index route and then finishes this screen.
 */
package com.taltedex.pushbook.ui.column.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityColumnSuccessBinding

@Route(path = "/activity/create_column_success")
class CreateColumnSuccessActivity : BaseBindingActivity<ActivityColumnSuccessBinding>() {

    private fun onWriteColumnClick() {
        // The index route is started before finish(), so it launches from this activity.
        ARouter.getInstance().build("/activity/column_index").navigation()
        finish()
    }

    override fun initViews() {
        // Both creation activities are finished here in initViews, when this screen sets up its
        // views.
        ActivityUtils.finishActivity(CreateColumnActivity::class.java)
        ActivityUtils.finishActivity(CreateColumnInfoActivity::class.java)
        binding.writeColumnButton.setOnClickListener {
            onWriteColumnClick()
        }
    }
}
