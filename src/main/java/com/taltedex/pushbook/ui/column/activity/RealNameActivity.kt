/*
 * Shows the user's stored identity and payout details and offers a way into the certification
 * flow. onContentReady shows a loading dialog, requests the data from ColumnAuthorIndexModel and
 * passes a successful result to showUserInfo. showUserInfo fills each row, shows a dash for null
 * or blank values, and sets the toolbar's right-hand label from is_certification. For users who
 * are not certified, that label opens ProcessActivity.
 */
package com.taltedex.pushbook.ui.column.activity

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.ifTrue
import com.taltedex.baselib.ext.isNotNullOrBlank
import com.taltedex.baselib.ext.otherwise
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityRealNameBinding
import com.taltedex.pushbook.logic.model.ColumnAuthorIndexModel
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * 实名认证
 */
@Route(path = "/activity/column_real_name")
class RealNameActivity : BaseBindingActivity<ActivityRealNameBinding>() {
    private val viewModel by viewModels<ColumnAuthorIndexModel>()
    override fun initViews() {

    }

    override fun onContentReady() {
        super.onContentReady()
        showLoadingDialog()
        // The request is sent before the observer is attached, and the result is read from the
        // same LiveData.
        viewModel.getUserRealnameInformation()
        observeResult(viewModel.getUserRealnameInformationLiveData) {
            it.getOrNull()?.let { userInfo ->
                showUserInfo(userInfo.data)
            }
        }
    }

    private fun showUserInfo(bean: UserInfoBean) {
        with(bean) {
            binding.penNameStv.setRightString(if (nickname.isNotNullOrBlank()) nickname else "——")
            // The user ID is always shown as its string form, with no dash placeholder.
            binding.useridStv.setRightString(user_id.toString())
            binding.phoneStv.setRightString(if (mobile.isNotNullOrBlank()) mobile else "——")
            binding.realNameStv.setRightString(if (realname.isNotNullOrBlank()) realname else "——")
            binding.idCardStv.setRightString(if (id_card.isNotNullOrBlank()) id_card else "——")
            binding.bankNameStv.setRightString(if (bank_account.isNotNullOrBlank()) bank_account else "——")
            binding.bankNumberStv.setRightString(if (bank_card.isNotNullOrBlank()) bank_card else "——")
            binding.bankCreatNameStv.setRightString(if (bank_account_branch.isNotNullOrBlank()) bank_account_branch else "——")
            binding.zhifubaoNumberStv.setRightString(if (alipay_account.isNotNullOrBlank()) alipay_account else "——")
            binding.addressStv.setRightString(if (address.isNotNullOrBlank()) address else "——")
            // A certified user gets a grey "certified" label with no click listener. Otherwise the
            // label uses the primary colour and opens the certification process.
            is_certification.ifTrue {
                binding.baseToolBar.mRightTextView.apply {
                    text = "已实名"
                    setTextColor(ContextCompat.getColor(this@RealNameActivity, R.color.text_color_hint))
                }
            }.otherwise {
                binding.baseToolBar.mRightTextView.run {
                    text = "实名认证"
                    setTextColor(ContextCompat.getColor(this@RealNameActivity, R.color.tsj_colorPrimary))
                    setOnClickListener {
                        openProcessPage()
                    }
                }
            }
        }
    }

    private fun openProcessPage() {
        // This route is the one declared on ProcessActivity.
        ARouter.getInstance().build("/activity/column_process").navigation()
    }
}
