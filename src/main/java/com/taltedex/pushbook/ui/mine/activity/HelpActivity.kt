/*
 * Builds a help screen from six grouped item views, each given a list of HelpItem entries that
 * pair a label with a click action. Most actions open the web view route through ARouter with a
 * help-page URL; a few open account screens or show a toast. The lambdas run only when an item is
 * tapped, so the current user, the stored token and the timestamp are read at tap time, not when
 * the lists are built. The activity declares no fields of its own.
 */
package com.taltedex.pushbook.ui.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.isNullOrEmpty
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.base.ConstBean
import com.taltedex.pushbook.databinding.ActivityHelpLayoutBinding
import com.taltedex.pushbook.ui.mine.model.HelpItem

/**
 * The ARouter path registers this screen, so other code can open it with
 * build("/activity/help").navigation().
 */
@Route(path = "/activity/help")
class HelpActivity : BaseBindingActivity<ActivityHelpLayoutBinding>() {

    /**
     * Runs as the base class's event hook and reads binding, so it relies on the binding being
     * inflated before it is called.
     */
    override fun initEvent() {
        // Account group: these entries navigate without a login check, except the phone entry
        // below.
        binding.userHiv.setItemList(
            mutableListOf(
                //登录-忘记密码【直接进入】
                HelpItem("忘记密码") {
                    ARouter.getInstance().build("/activity/forget_password").navigation()
                },
                //登录-个人信息-我的昵称
                HelpItem("修改昵称") {
                    // currentUser is read at tap time and passed to the edit screen as the "arg1"
                    // object extra, so if the user changes after setup, the newer one is sent.
                    ARouter.getInstance().build("/activity/edit_info")
                        .withObject("arg1", ConstBean.instance.currentUser).navigation()
                },
                //登录-绑定手机号【若没登陆-进入登陆，否则直接进入】
                HelpItem("修改手机号") {
                    // With no token saved under user_token, MMKV's decodeString returns null and
                    // the user is sent to login instead of phone binding; a stored token goes
                    // straight to binding.
                    if (MMKV.defaultMMKV().decodeString("user_token").isNullOrEmpty()) {
                        ARouter.getInstance().build("/activity/login").navigation()
                    } else {
                        ARouter.getInstance().build("/activity/binding_phone").navigation()
                    }
                },
            )
        )
        // Ticket group: each entry opens the shared web view route and passes the page address in
        // the mUrl extra.
        binding.voteHiv.setItemList(
            mutableListOf(
                //H5（带参数）
                HelpItem("月票") {
                    // The time parameter is System.currentTimeMillis() evaluated on each tap, so
                    // taps a second apart give URLs that differ there, e.g. time=1000 then
                    // time=2000, and anything keyed on the full URL sees a new address.
                    ARouter.getInstance().build("/activity/web_view")
                        .withString(
                            "mUrl",
                            "http://help.example/#/pages/detail/detail?ename=yuepiao&time=${System.currentTimeMillis()}"
                        ).navigation()
                },
                HelpItem("评选票") {
                    ARouter.getInstance().build("/activity/web_view")
                        .withString(
                            "mUrl",
                            "http://help.example/#/pages/detail/detail?ename=tuijianpiao&time=${System.currentTimeMillis()}"
                        ).navigation()
                },
                HelpItem("催更票") {
                    ARouter.getInstance().build("/activity/web_view")
                        .withString(
                            "mUrl",
                            "http://help.example/#/pages/detail/detail?ename=cuigengpiao&time=${System.currentTimeMillis()}"
                        ).navigation()
                },
            )
        )
        // Operation group; its last entry shows a toast rather than navigating.
        binding.operateHiv.setItemList(
            mutableListOf(
                HelpItem("无痕订阅") {
                    ARouter.getInstance().build("/activity/web_view")
                        .withString(
                            "mUrl",
                            "http://help.example/#/pages/detail/detail?ename=wuhendingyue&time=${System.currentTimeMillis()}"
                        ).navigation()
                },
                HelpItem("自动订阅") {
                    ARouter.getInstance().build("/activity/web_view")
                        .withString(
                            "mUrl",
                            "http://help.example/#/pages/detail/detail?ename=wuhendingyue&time=${System.currentTimeMillis()}"
                        ).navigation()
                },
                HelpItem("书架分组") {
                    "暂未开放".showToast()
                },
            )
        )
        // Spending group: the first two entries only show their own label as a toast.
        binding.consumptionHiv.setItemList(
            mutableListOf(
                HelpItem("书币余额") {
                    "书币余额".showToast()
                },
                HelpItem("消费记录") {
                    "消费记录".showToast()
                },
                //个人-充值记录列表（充值记录页面）
                HelpItem("充值记录") {
                    // Recharge records use the generic record list route, with
                    // record_recharge_list sent in the mRecordType extra.
                    ARouter.getInstance().build("/activity/record_list")
                        .withString("mRecordType", "record_recharge_list").navigation()
                },
                HelpItem("赠币") {
                    // Same web view pattern as the ticket group, with its own ename value.
                    ARouter.getInstance().build("/activity/web_view")
                        .withString(
                            "mUrl",
                            "http://help.example/#/pages/detail/detail?ename=zengbi&time=${System.currentTimeMillis()}"
                        ).navigation()
                },
            )
        )
        // Level group: all three entries open help pages in the web view.
        binding.gradeHiv.setItemList(
            mutableListOf(
                //H5（H5）
                HelpItem("用户等级") {
                    ARouter.getInstance().build("/activity/web_view")
                        .withString(
                            "mUrl",
                            "http://help.example/#/pages/detail/detail?ename=yonghudengji&time=${System.currentTimeMillis()}"
                        ).navigation()
                },
                //H5（带参数）
                HelpItem("粉丝值") {
                    ARouter.getInstance().build("/activity/web_view")
                        .withString(
                            "mUrl",
                            "http://help.example/#/pages/detail/detail?ename=fensizhi&time=${System.currentTimeMillis()}"
                        ).navigation()
                },
                HelpItem("头衔") {
                    // The host and query layout are repeated in every web view entry, so changing
                    // the address means editing each one in this file.
                    ARouter.getInstance().build("/activity/web_view")
                        .withString(
                            "mUrl",
                            "http://help.example/#/pages/detail/detail?ename=vipdengji&time=${System.currentTimeMillis()}"
                        ).navigation()
                },

                )
        )
        // Other group: the reporting, about and contact pages, all opened through the web view
        // route.
        binding.otherHiv.setItemList(
            mutableListOf(
                //用户中心-设置页面-举报按钮【进入H5】
                HelpItem("举报拉黑") {
                    ARouter.getInstance().build("/activity/web_view")
                        .withString(
                            "mUrl",
                            "http://help.example/#/pages/detail/detail?ename=jubaolahei&time=${System.currentTimeMillis()}"
                        ).navigation()
                },
                //关于/协议与隐私-关于推书君按钮-【进入H5】
                HelpItem("关于推书君") {
                    ARouter.getInstance().build("/activity/web_view")
                        .withString(
                            "mUrl",
                            "http://help.example/#/pages/detail/detail?ename=guanyuwomen&time=${System.currentTimeMillis()}"
                        ).navigation()
                },
                //关于/协议与隐私-关于推书君-联系我们【进入H5】
                HelpItem("联系我们") {
                    // Like every navigation here, a route that cannot be resolved is left to
                    // ARouter's own handling; this activity adds no fallback.
                    ARouter.getInstance().build("/activity/web_view")
                        .withString(
                            "mUrl",
                            "http://help.example/#/pages/detail/detail?ename=lianxiwomen&time=${System.currentTimeMillis()}"
                        ).navigation()
                }
            )
        )
    }
}
