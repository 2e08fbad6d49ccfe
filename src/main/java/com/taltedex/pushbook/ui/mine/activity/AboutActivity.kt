/*
 * Shows the app version and links to the privacy policy, the service agreement and a fixed
 * external site, all opened in the same web-view route with the address passed as "mUrl". It also
 * offers account logoff. Confirming the dialog starts the request. The success result, observed in
 * onContentReady, clears the stored token and the cached user info, broadcasts a logoff event and
 * navigates to the main screen.
 */
package com.taltedex.pushbook.ui.mine.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.base.ConstBean
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityAboutLayoutBinding
import com.taltedex.pushbook.logic.model.LogoffModel
import com.taltedex.pushbook.ui.dialog.ComonIconDialog
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/about")
class AboutActivity : BaseBindingActivity<ActivityAboutLayoutBinding>() {
    private val viewModel by viewModels<LogoffModel>()
    /**
     * Created on first click and reused afterwards; its mBlock shows the loading indicator and
     * sends the logoff request, whose outcome comes back through logoffLiveData.
     */
    private val logoffDialog by lazy { ComonIconDialog(this).apply {
        mBlock = {
            showLoading("注销中...")
            viewModel.logoff()
        }
    } }

    override fun onContentReady() {
        super.onContentReady()
        viewModel.logoffLiveData.observeResult {
            // A failed result gives null here, so nothing is cleared and no navigation happens.
            it.getOrNull()?.let {
                showToast("注销成功")
                // The token is overwritten with an empty string, not removed.
                MMKV.defaultMMKV().encode("user_token", "")
                UserInfoManager.setUserInfo(null)
                // Lets other EventBus subscribers react to the logoff.
                EventBus.getDefault().post(UserInfoEvent(isLogoff = true))
                (ARouter.getInstance().build("/activity/main").navigation())
            }
        }
    }

    override fun initViews() {
        binding.apply {
            // The version name gets a "V" prefix.
            versionCtv.setRightTextString("V" + AppUtils.getAppVersionName())
            logoffCtv.setOnClickListener {
                XPopup.Builder(this@AboutActivity)
                    .asCustom(logoffDialog)
                    .show()
            }
            privacyTv.setOnClickListener {
                ARouter.getInstance().build("/activity/web_view").withString("mUrl", ConstBean.getPrivacyUrl()).navigation()
            }
            serviceAgreementTv.setOnClickListener {
                ARouter.getInstance().build("/activity/web_view").withString("mUrl", ConstBean.getServiceUrl()).navigation()
            }
            btnToUrl.setOnClickListener {
                ARouter.getInstance().build("/activity/web_view").withString(
                    "mUrl",
                    "https://beian.miit.gov.cn/"
                ).navigation()
            }
        }
    }

}
