/*
 * Lets the user bind or change a phone number with an SMS code, or register one after a
 * third-party login. Two inputs fix the mode: a non-empty mSocialType selects third-party
 * registration; otherwise an empty stored mobile selects binding and a stored one selects
 * changing. The titles, button text, SMS scene and submit call all follow the same choice.
 * Submitting validates the fields, shows a loading label and calls the view model. onContentReady
 * observes each result, saves the user, posts a UserInfoEvent over EventBus and closes the screen.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.isNotEmptyText
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityBindingPhoneBinding
import com.taltedex.pushbook.logic.model.BindingPhoneModel
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import com.taltedex.pushbook.utils.SaveUserData
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/binding_phone")
class BindingPhoneActivity :
    BaseBindingActivity<ActivityBindingPhoneBinding>() {
    @JvmField
    @Autowired
    var mSocialType: String = ""

    @JvmField
    @Autowired
    var mAccessToken: String = ""
    private val bindingModel by viewModels<BindingPhoneModel>()


    /**
     * Read once when the activity is created, so a mobile stored later does not switch the mode on
     * this screen.
     */
    private val mobile = UserInfoManager.getUserInfo()?.mobile ?: ""

    /**
     * 更新提交按钮的动态状态（静默更新，不触发Toast）
     */
    private fun updateSubmitState(binding: ActivityBindingPhoneBinding) {
        // Only toggles the selected look. Clicks still reach onSubmitClick, where validateInput
        // shows the toasts.
        binding.bindingBtn.isSelected = binding.phoneEt.text.toString().isNotEmptyText()
                && binding.vCodeEt.text.toString().isNotEmptyText()
    }

    /**
     * 处理提交按钮点击事件
     */
    private fun onSubmitClick(binding: ActivityBindingPhoneBinding, v: View) {
        if (validateInput(binding)) {
            // 数据校验通过，根据场景调用不同的接口
            showLoading(
                if (mobile.isNotEmpty() && !mSocialType.isNotEmptyText()) "修改中..." else "绑定中..."
            )

            // The social type is checked before the mobile, so a third-party flow registers even
            // when a mobile is already stored.
            if (mSocialType.isNotEmptyText()) {

                bindingModel.thirdRegister(
                    mSocialType,
                    mAccessToken,
                    binding.phoneEt.text.toString(),
                    binding.vCodeEt.text.toString(),
                    "",
                )
            } else if (mobile.isEmpty()) {
                // 用户没有绑定过手机号
                bindingModel.userBindMobile(
                    binding.phoneEt.text.toString(),
                    binding.vCodeEt.text.toString()
                )
            } else {
                // 用户已绑定手机号
                bindingModel.userUpdateMobile(
                    binding.phoneEt.text.toString(),
                    binding.vCodeEt.text.toString()
                )
            }
        }
    }

    /**
     * Checks the phone before the code, so only the first empty field gets a toast; let { false }
     * turns the toast call into the Boolean result.
     */
    private fun validateInput(binding: ActivityBindingPhoneBinding) = when {
        binding.phoneEt.text.toString()
            .isEmpty() -> "请先输入手机号码".showToast().let { false }

        binding.vCodeEt.text.toString().isEmpty() -> "请输入验证码".showToast().let { false }

        else -> true
    }

    override fun onContentReady() {
        super.onContentReady()
        bindingModel.sendSmsCodeLiveData.observeLiveData {
            "发送成功".showToast()
        }
        /// 用户未绑定过手机号
        bindingModel.userBindMobileLiveData.observeLiveData {
            // A failed result gives null from getOrNull, so the screen stays open and the stored
            // user is unchanged.
            it.getOrNull()?.let { data ->
                UserInfoManager.getUserInfo()?.let { userInfo ->
                    userInfo.mobile = data.data.mobile
                    // The user is saved and the event posted only when a current user exists; the
                    // screen closes either way.
                    SaveUserData.saveUser(this@BindingPhoneActivity, userInfo)
                    EventBus.getDefault()
                        .post(UserInfoEvent(mobile = data.data.mobile))
                }
                finish()
            }
        }

        /// 用户已绑定手机号
        bindingModel.userUpdateMobileLiveData.observeLiveData {
            it.getOrNull()?.let { data ->
                UserInfoManager.getUserInfo()?.let { userInfo ->
                    userInfo.mobile = data.data.mobile
                    SaveUserData.saveUser(this@BindingPhoneActivity, userInfo)
                    EventBus.getDefault()
                        .post(UserInfoEvent(mobile = data.data.mobile))
                }
                finish()
            }
        }

        /// 第三方登录
        bindingModel.thirdRegisterLiveData.observeLiveData {
            // Here the whole returned user is saved, not just the mobile, and the event carries
            // isSuccess instead of a mobile.
            it.getOrNull()?.let { data ->
                SaveUserData.saveUser(this@BindingPhoneActivity, data.data)
                "登录成功".showToast()
                EventBus.getDefault()
                    .post(UserInfoEvent(isSuccess = true))
                finish()
            }
        }
    }

    override fun initViews(): Unit = with(binding) {
        // 设置标题
        toolBar.setTitle(
            if (mobile.isNotEmpty() && !mSocialType.isNotEmptyText()) "修改手机号"
            else "绑定手机号"
        )
        bindingBtn.text =
            if (mobile.isNotEmpty() && !mSocialType.isNotEmptyText()) "立即修改" else "立即绑定"


        // 点击提交按钮
        bindingBtn.setOnClickListener {
            onSubmitClick(this, it)
        }

        // 获取验证码
        vButton.bind(phoneEt) { phone, token ->
            bindingModel.sendSmsCode(
                phone,
                if (mSocialType.isNotEmptyText()) "third" else if (mobile.isEmpty()) "bind" else "update_mobile",
                token
            )
        }

        // 监听输入框变化，更新动态状态
        phoneEt.textChangeEvents().subscribe {
            updateSubmitState(this)
        }

        vCodeEt.textChangeEvents().subscribe {
            updateSubmitState(this)
        }
    }
}
