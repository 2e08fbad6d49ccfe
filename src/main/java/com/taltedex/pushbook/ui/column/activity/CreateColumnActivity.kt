/*
 * Opens column creation: the create button is selected only when the injected flag allows it, and
 * a click then routes to the column-info page.
 */
package com.taltedex.pushbook.ui.column.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.pushbook.databinding.ActivityCreateColumnBinding

import kotlin.jvm.JvmField

@Route(path = "/activity/create_column")
class CreateColumnActivity : BaseBindingActivity<ActivityCreateColumnBinding>() {


    /**
     * Filled by ARouter from the route's extras. It stays false when the extra is absent, which
     * leaves the button unselected.
     */
    @Autowired
    @JvmField
    var mIsCanCreat: Boolean = false

    override fun initViews() {
        with(binding){
            createButton.isSelected = mIsCanCreat
            createButton.setOnClickListener {
                // The if-expression's value is not used. The only effect is that navigation runs
                // when the button is selected.
                if (createButton.isSelected)
                    Some(ARouter.getInstance().build("/activity/create_column_info").navigation()) else Otherwise

            }
        }
    }
}
