/*
 * Confirms a login request from a scanned code. It shows the current user's avatar and, on button
 * press, sends the routed mUUID to ScanLoginModel for authorization. When the authorization result
 * arrives, a success toast is shown and the screen closes.
 */
package com.taltedex.pushbook.ui.mine.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityScanLoginBinding
import com.taltedex.pushbook.logic.model.ScanLoginModel
import kotlin.jvm.JvmField

@Route(path = "/activity/scan_login")
class ScanLoginActivity : BaseBindingActivity<ActivityScanLoginBinding>() {

    @Autowired
    @JvmField
    var mUUID = ""

    private val viewModel by viewModels<ScanLoginModel>()

    override fun onContentReady() {
        super.onContentReady()
        viewModel.userAuthorizedLoginLiveData.observeResult {
            "登录成功".showToast()
            finish()
        }
    }

    override fun initViews() {
        binding.apply {
            GlideApp
                    .with(this@ScanLoginActivity)
                    .load(UserInfoManager.getUserInfo()?.avatar)
                    .into(binding.avatarImage)

            loginButton.setOnClickListener {
                showLoading("登录中..")
                // mUUID stays an empty string if the route supplies none, and is sent unchanged.
                viewModel.userAuthorizedLogin(mUUID)
            }
        }
    }

}
