/*
 * Shows the user's coin balance with its last two characters enlarged, and sends six buttons to
 * the recharge screen or to record lists. The balance starts from the route argument mGold and
 * falls back to UserInfoManager when that is empty. After that, each UserInfoEvent on the default
 * EventBus replaces the text. The activity registers on the bus in initViews and unregisters in
 * onDestroy, so events update the text only while it exists. The five record buttons all open the
 * same list route and differ only in the mRecordType string they pass.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp2px
import com.taltedex.baselib.ext.sizeSpan
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.taltedex.pushbook.databinding.ActivityMyAccountBinding

/**
 * 我的充值
 */
@Route(path = "/activity/my_account")
class MyAccountActivity : BaseBindingActivity<ActivityMyAccountBinding>() {

    @JvmField
    @Autowired
    var mGold: String = ""

    override fun initViews() {
        // EventBus throws if the same subscriber registers twice, so this check stops a repeated
        // initViews call from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //从UserInfoManager获取数据
        if (mGold.isEmpty()) {
            // This runs only when no argument arrived; a missing user or gold leaves the string
            // empty.
            mGold = UserInfoManager.getUserInfo()?.gold ?: ""
        }

        // The range runs from two characters before the end up to the length, so the span targets
        // the final two characters at 20dp.
        binding.rechargeTv.text =
            mGold.sizeSpan(mGold.length - 2..mGold.length, dp2px(20))
        BarUtils.transparentStatusBar(this)
        val binding = this.binding
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolBar)
        binding.toRechargeBtn.setOnClickListener {
            openRecharge(it)
        }
        binding.rechargeIbtn.setOnClickListener {
            openRechargeRecords(it)
        }
        binding.subscriptionIbtn.setOnClickListener {
            openSubscribeRecords(it)
        }
        binding.urgeIbtn.setOnClickListener {
            openUrgeRecords(it)
        }
        binding.rewardIbtn.setOnClickListener {
            openRewardRecords(it)
        }
        binding.giftIbtn.setOnClickListener {
            openGiftRecords(it)
        }
    }

    /**
     * 打开充值页面
     */
    private fun openRecharge(view: View) {
        // The screen opens without awaiting a result, so after initViews this balance changes only
        // through UserInfoEvent.
        ARouter.getInstance().build("/activity/recharge").navigation()
    }
    /**
     * 打开充值记录
     */
    private fun openRechargeRecords(view: View) {
        ARouter.getInstance()
            .build("/activity/record_list")
            .withString("mRecordType", "record_recharge_list")
            .navigation()
    }

    /**
     * 打开订阅记录
     */
    private fun openSubscribeRecords(view: View) {
        ARouter.getInstance()
            .build("/activity/record_list")
            .withString("mRecordType", "record_subscribe_list")
            .navigation()
    }

    /**
     * 打开催更记录
     */
    private fun openUrgeRecords(view: View) {
        ARouter.getInstance()
            .build("/activity/record_list")
            .withString("mRecordType", "record_urge_list")
            .navigation()
    }

    /**
     * 打开打赏记录
     */
    private fun openRewardRecords(view: View) {
        ARouter.getInstance()
            .build("/activity/record_list")
            .withString("mRecordType", "record_reward_list")
            .navigation()
    }

    /**
     * 打开礼物赠送记录
     */
    private fun openGiftRecords(view: View) {
        ARouter.getInstance()
            .build("/activity/record_list")
            .withString("mRecordType", "record_gift_list")
            .navigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initViews, so the bus stops holding and calling a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery lets the handler set the TextView directly even when the event is posted from
     * a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(
        event: UserInfoEvent
    ) {
        event.run {
            "${gold}书币".run {
                binding.rechargeTv.text =
                    sizeSpan(length - 2..length, dp2px(20))
            }
        }
    }

}
