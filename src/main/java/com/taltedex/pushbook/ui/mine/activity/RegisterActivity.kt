/*
 * Runs a registration screen that collects a phone number, a password entered twice, an SMS code
 * and protocol consent, then hands them to RegisterModel. Any change to these inputs calls
 * updateSubmitState to highlight the register button. A tap runs validateInput and only then calls
 * model.register. Results come back through the model's LiveData, observed in initData: a sent
 * code shows a toast, and a successful registration saves the user, posts a logged-in
 * UserInfoEvent and moves to LoginActivity.
 */
package com.taltedex.pushbook.ui.mine.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.isFilled
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.databinding.ActivityRegisterBinding
import com.taltedex.pushbook.logic.model.RegisterModel
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import com.taltedex.pushbook.utils.SaveUserData
import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/register")
class RegisterActivity : BaseBindingActivity<ActivityRegisterBinding>() {
    /**
     * The ViewModel is scoped to this activity, so its requests and LiveData survive configuration
     * changes.
     */
    private val model by viewModels<RegisterModel>()

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        binding.apply {
            // The status bar is made transparent first, so the toolbar gets a top margin equal to
            // the bar's height to stay below it.
            BarUtils.addMarginTopEqualStatusBarHeight(toolBar)
            // The verify button's callback sends the SMS code with the "register" purpose and the
            // token it receives.
            verifyButton.bind(phoneEt) { phone, token ->
                model.sendSmsCode(phone, "register", token)
            }
            registerButton.setOnClickListener {
                if (validateInput(this)) {
                    showLoading("注册中...")
                    model.register(
                        phoneEt.text.toString(),
                        passwordEt.text.toString(),
                        vCodeEt.text.toString()
                    )
                }
            }
            // RxBinding text and check streams emit the current value on subscribe, so the
            // highlight is set once at start and again after each edit or toggle of the five
            // inputs.
            phoneEt.textChangeEvents().subscribe { updateSubmitState() }
            passwordAginEt.textChangeEvents().subscribe { updateSubmitState() }
            passwordEt.textChangeEvents().subscribe { updateSubmitState() }
            vCodeEt.textChangeEvents().subscribe { updateSubmitState() }
            protocolCb.checkedChanges().subscribe { updateSubmitState() }
        }
    }

    override fun initData() {
        super.initData()
        observeLiveData(model.sendSmsCodeLiveData) {
            showToast("发送成功")
        }
        observeLiveData(model.registerLiveData) {
            // Only a successful result is handled here, and a failed one triggers nothing in this
            // block.
            it.getOrNull()?.let { result ->
                SaveUserData.saveUser(this@RegisterActivity, result.data)
                showToast("注册成功")
                EventBus.getDefault().post(UserInfoEvent(isLoggedIn = true))
                ActivityUtils.startActivity(LoginActivity::class.java)
                finish()
            }
        }
    }

    // The register button is highlighted once every field is filled and the protocol is accepted.
    private fun ActivityRegisterBinding.updateSubmitState() {
        // The selected state is only visual: the click listener runs either way and relies on
        // validateInput.
        registerButton.isSelected = phoneEt.text.toString().isFilled()
                && passwordEt.text.toString().isFilled()
                && passwordAginEt.text.toString().isFilled()
                && vCodeEt.text.toString().isFilled()
                && protocolCb.isChecked
    }

    private fun validateInput(binding: ActivityRegisterBinding): Boolean {
        binding.apply {
            return when {
                // Checks run in this order and stop at the first failure with one toast. Matching
                // passwords "abc12" pass the equality check but fail here, since 5 < 6; only the
                // lower bound is enforced.
                !protocolCb.isChecked -> {
                    showToast("请先同意用户协议")
                    false
                }
                phoneEt.text.toString().isEmpty() -> {
                    showToast("请先输入手机号码")
                    false
                }
                passwordEt.text.toString().isEmpty() -> {
                    showToast("请先输入密码")
                    false
                }
                passwordAginEt.text.toString().isEmpty() -> {
                    showToast("请确认密码")
                    false
                }
                passwordEt.text.toString() != passwordAginEt.text.toString() -> {
                    showToast("两次密码不一致")
                    false
                }
                passwordEt.text.toString().length < 6 -> {
                    showToast("密码为6~16位的数字、字母")
                    false
                }
                vCodeEt.text.toString().isEmpty() -> {
                    showToast("请输入验证码")
                    false
                }
                else -> true
            }
        }
    }
}
