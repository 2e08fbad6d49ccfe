/*
 * Runs the password-reset screen, where the user enters a phone number, a new password twice and
 * an SMS code, then taps reset. Text changes in any of the four fields recompute the reset
 * button's selected state. A tap runs validateInput, and only if it passes shows loading and asks
 * ForgetModel to reset. Results come back through two LiveData observed in initData. A successful
 * reset saves the returned user, posts a UserInfoEvent, opens LoginActivity and closes this
 * screen.
 */
package com.taltedex.pushbook.ui.mine.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.isFilled
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.databinding.ActivityForgetBinding
import com.taltedex.pushbook.logic.model.ForgetModel
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import com.taltedex.pushbook.utils.SaveUserData
import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/forget_password")
class ForgetPassWordActivity : BaseBindingActivity<ActivityForgetBinding>() {
    val viewModel by viewModels<ForgetModel>()

    override fun initData() {
        super.initData()
        // Every emission shows the success toast, because the emitted value is never inspected.
        observe(viewModel.sendSmsCodeLiveData) {
            showToast("发送成功")
        }
        observe(viewModel.restPassWordLiveData) {
            // Only a successful result enters this block, so a failure does nothing here.
            it.getOrNull()?.let { result ->
                SaveUserData.saveUser(this, result.data)
                showToast("重置密码成功")
                EventBus.getDefault().post(UserInfoEvent(isRegSuccess = true))
                ActivityUtils.startActivity(LoginActivity::class.java)
                finish()
            }
        }
    }

    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        binding.run {
            BarUtils.addMarginTopEqualStatusBarHeight(baseToolBar)
            // The code button is bound to phoneEt, and its callback passes the phone, the fixed
            // purpose "forget" and the token to sendSmsCode.
            vBtn.bind(phoneEt) { phone, token ->
                viewModel.sendSmsCode(phone, "forget", token)
            }
            restBtn.setOnClickListener {
                if (validateInput(this)) {
                    showLoading("重置中...")
                    viewModel.restPassWord(phoneEt.text.toString(),passwordEt.text.toString(), vCodeEt.text.toString())
                    // The if-else is the click lambda's last expression, so Some(Unit) or
                    // Otherwise becomes its value.
                    Some(Unit)
                } else {
                    Otherwise
                }
            }
            phoneEt.textChangeEvents().subscribe { updateSubmitState(this) }
            passwordAginEt.textChangeEvents().subscribe { updateSubmitState(this) }
            passwordEt.textChangeEvents().subscribe { updateSubmitState(this) }
            vCodeEt.textChangeEvents().subscribe { updateSubmitState(this) }
        }
    }

    /**
     * The selected state only reflects that all four fields are filled, because the click handler
     * ignores it and validates on its own.
     */
    private fun updateSubmitState(binding: ActivityForgetBinding) {
        binding.restBtn.isSelected = binding.phoneEt.text.toString().isFilled() &&
                binding.passwordEt.text.toString().isFilled() &&
                binding.passwordAginEt.text.toString().isFilled() &&
                binding.vCodeEt.text.toString().isFilled()
    }

    private fun validateInput(binding: ActivityForgetBinding): Boolean {
        // Checks run in order and only the first failing one shows its toast. For example, an
        // empty confirmation with a 4-character password reports only the missing confirmation.
        // Length is checked after equality, and only the minimum of 6 is enforced.
        return when {
            binding.phoneEt.text.toString().isEmpty() -> {
                showToast("请先输入手机号码")
                false
            }
            binding.passwordEt.text.toString().isEmpty() -> {
                showToast("请先输入密码")
                false
            }
            binding.passwordAginEt.text.toString().isEmpty() -> {
                showToast("请确认密码")
                false
            }
            binding.passwordEt.text.toString() != binding.passwordAginEt.text.toString() -> {
                showToast("两次密码不一致")
                false
            }
            binding.passwordEt.text.toString().length < 6 -> {
                showToast("密码为6~16位的数字、字母")
                false
            }
            binding.vCodeEt.text.toString().isEmpty() -> {
                showToast("请输入验证码")
                false
            }
            else -> {
                true
            }
        }
    }
}
