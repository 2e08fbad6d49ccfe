/*
 * Displays the user's info as right-hand values on a set of rows and routes row taps to record
 * lists, subscription settings or the edit screen. onContentReady shows loading, asks
 * UserInfoModel for the data and, when the LiveData yields a UserInfoBean, keeps it in
 * userInfoBean and fills the rows. While alive, the activity listens on EventBus for
 * UserInfoEvent, merges the changed fields into the kept bean and redraws the rows from it.
 * Registration is done in initViews and undone in onDestroy.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.isNotEmptyStr
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.databinding.ActivityMyInfoBinding
import com.taltedex.pushbook.logic.model.UserInfoModel
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/activity/my_info")
class MyInfoActivity : BaseBindingActivity<ActivityMyInfoBinding>() {

    /**
     * The viewModels delegate scopes this model to the activity, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<UserInfoModel>()

    /**
     * Null until the first load delivers data; event updates are dropped while it is null, and the
     * edit routes pass whatever it holds at tap time.
     */
    var userInfoBean: UserInfoBean? = null

    override fun initViews() {
        //set event listener
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.avatarStv.setOnClickListener {
            openEditInfoOne(it)
        }
        binding.nameStv.setOnClickListener {
            openEditInfoTwo(it)
        }
        binding.signStv.setOnClickListener {
            openEditInfoThree(it)
        }
        binding.rechargeRecordStv.setOnClickListener {
            openRechargeRecords(it)
        }
        binding.subRecordStv.setOnClickListener {
            openSubscribeRecords(it)

        }
        binding.subRewardStv.setOnClickListener {
            openRewardRecords(it)

        }
        binding.subGiftStv.setOnClickListener {
            openGiftRecords(it)

        }
        binding.subUrgeStv.setOnClickListener {
            openUrgeRecords(it)

        }
        binding.autoSubStv.setOnClickListener {//自动订阅
            openAutoSubscribeSetting(it)
        }
        binding.noTraceSubStv.setOnClickListener {//静默购买
            openTracelessSubscribeSetting(it)
        }
    }

    override fun onContentReady() {
        showLoading()
        viewModel.getUserPersonalInfoData()
        // A failed result gives null from getOrNull, so nothing is stored and the rows keep their
        // old values.
        viewModel.userPersonalInfoDataLiveData.observeResult {
            it.getOrNull()?.run {
                // The payload's data must be a UserInfoBean; any other type throws
                // ClassCastException at this cast.
                val data = data as UserInfoBean
                this@MyInfoActivity.userInfoBean = data
                binding.nameStv.setRightString(data.nickname)
                binding.idStv.setRightString(data.user_id.toString())
                binding.signStv.setRightString(data.sign)
                binding.consumptionStv.setRightString(data.last_year_cost_gold)
                binding.levelStv.setRightString(data.user_exp_level_name)
                binding.progressStv.setRightString(data.user_exp_process)
                binding.shellCountStv.setRightString(data.shelf_capacity)
                binding.loginLastTimeStv.setRightString(data.last_login_time)
                // Counts get a unit appended after toString, so a month_ticket_number of 3 shows
                // as 3张.
                binding.monthTicketStv.setRightString(data.month_ticket_number.toString() + "张")
                binding.monthTicketProgressStv.setRightString(data.next_month_ticket_process)
                binding.signDayStv.setRightString(data.sign_total_number.toString() + "天")
                GlideApp.with(this@MyInfoActivity).load(data.avatar)
                    .into(binding.avatarCiv)
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, so the binding views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserInfoEvent) {

        // 同步昵称、头像、改名卡数量、签名、首页背景的修改
        if (event.nickName.isNotEmptyStr())
            userInfoBean?.nickname = event.nickName
        if (event.avatar.isNotEmptyStr())
            userInfoBean?.avatar = event.avatar
        if (event.cardCount != -1)
            // rename_card_number and home_background are not shown on any row here, but they stay
            // in the bean that the edit routes pass on.
            userInfoBean?.rename_card_number = event.cardCount
        if (event.sign.isNotEmptyStr())
            userInfoBean?.sign = event.sign
        if (event.home_bg.isNotEmptyStr())
            userInfoBean?.home_background = event.home_bg

        // Every row is redrawn from the merged bean, not only the changed ones, and the avatar is
        // reloaded through Glide.
        userInfoBean?.let {
            binding.nameStv.setRightString(it.nickname)
            binding.idStv.setRightString(it.user_id.toString())
            binding.signStv.setRightString(it.sign)
            binding.consumptionStv.setRightString(it.last_year_cost_gold)
            binding.levelStv.setRightString(it.user_exp_level_name)
            binding.progressStv.setRightString(it.user_exp_process)
            binding.shellCountStv.setRightString(it.shelf_capacity)
            binding.loginLastTimeStv.setRightString(it.last_login_time)
            binding.monthTicketStv.setRightString(it.month_ticket_number.toString() + "张")
            binding.monthTicketProgressStv.setRightString(it.next_month_ticket_process)
            binding.signDayStv.setRightString(it.sign_total_number.toString() + "天")
            GlideApp.with(this@MyInfoActivity)
                .load(it.avatar)
                .into(binding.avatarCiv)
        }
    }


    /**
     * All five record rows open record_list and differ only in the mRecordType string.
     */
    private fun openRechargeRecords(it: View) {
        ARouter.getInstance().build("/activity/record_list")
            .withString("mRecordType", "record_recharge_list")//充值记录
            .navigation()
    }

    private fun openSubscribeRecords(it: View) {
        ARouter.getInstance().build("/activity/record_list")
            .withString("mRecordType", "record_subscribe_list")
            .navigation()
    }

    private fun openRewardRecords(it: View) {
        ARouter.getInstance().build("/activity/record_list")
            .withString("mRecordType", "record_reward_list")
            .navigation()
    }

    private fun openGiftRecords(it: View) {
        ARouter.getInstance().build("/activity/record_list")
            .withString("mRecordType", "record_gift_list")
            .navigation()
    }


    private fun openUrgeRecords(it: View) {
        ARouter.getInstance().build("/activity/record_list")
            .withString("mRecordType", "record_urge_list")
            .navigation()
    }

    /**
     * 自动订阅设置
     */
    private fun openAutoSubscribeSetting(it: View) {
        // Both settings rows open subscribe_set, told apart by the mType value.
        ARouter.getInstance().build("/activity/subscribe_set").withString("mType", "auto_subscribe").navigation()
    }

    /**
     * 静默购买设置
     */
    private fun openTracelessSubscribeSetting(it: View) {

        ARouter.getInstance().build("/activity/subscribe_set").withString("mType", "traceless_subscribe")
            .navigation()
    }

    private fun openEditInfoOne(it: View) {
        // The avatar, name and sign rows all open edit_info with the same bean under arg1.
        ARouter.getInstance().build("/activity/edit_info").withObject("arg1", userInfoBean).navigation()
    }

    private fun openEditInfoTwo(it: View) {
        ARouter.getInstance().build("/activity/edit_info").withObject("arg1", userInfoBean).navigation()
    }

    private fun openEditInfoThree(it: View) {
        ARouter.getInstance().build("/activity/edit_info").withObject("arg1", userInfoBean).navigation()
    }
}
