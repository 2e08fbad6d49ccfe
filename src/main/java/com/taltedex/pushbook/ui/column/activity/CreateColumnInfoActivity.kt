/*
 * Collects the text describing a new column and creates the column from it. Typing refreshes
 * whether the next button counts as enabled. A click creates the column only when that flag is
 * set. The view model reports the result through createColumnLiveData, which initData observes. A
 * non-null result opens the success screen. initViews wires the input and the button, and initData
 * attaches the result observer.
 */
package com.taltedex.pushbook.ui.column.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityCreateColumnInfoBinding
import com.taltedex.pushbook.logic.model.CreateColumModel

@Route(path = "/activity/create_column_info")
class CreateColumnInfoActivity : BaseBindingActivity<ActivityCreateColumnInfoBinding>() {

    private val viewModel: CreateColumModel by viewModels()

    // The next button only counts as enabled once the input has at least 12 characters
    private fun updateNextButton() {
        // The flag is kept in isSelected rather than isEnabled, so the button always receives
        // clicks. For example, 11 characters gives false and 12 gives true.
        binding.nextButton.isSelected = binding.columnInfoEditView.getEditView().length() >= 12
    }

    private fun onNextClick() {
        // When the flag is false the click does nothing, so short input never reaches
        // createColumn.
        if (binding.nextButton.isSelected) {
            showLoading("创建中...")
            viewModel.createColumn(binding.columnInfoEditView.getEditContent())
        }
    }

    override fun initViews() {
        binding.userColumnTextView.text = "${UserInfoManager.getUserInfo()?.nickname}的专栏"
        // Each text change re-runs the length check, so deleting characters can clear the flag
        // again.
        binding.columnInfoEditView.getEditView().textChangeEvents()
            .subscribe {
                updateNextButton()
            }
        binding.nextButton.setOnClickListener {
            onNextClick()
        }
    }

    override fun initData() {
        super.initData()
        // Only a non-null value navigates away; any other result leaves this screen open.
        viewModel.createColumnLiveData.observeResult(callback = {
            if (it.getOrNull() != null) {
                ARouter.getInstance().build("/activity/create_column_success").navigation()
            }
        })
    }
}
