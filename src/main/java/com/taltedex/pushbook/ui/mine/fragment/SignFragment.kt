/*
 * Shows the monthly sign-in calendar, signs the user in when today is not yet signed, and lets
 * them spend reissue cards on missed days. onLazyLoad fetches the sign detail first. That result
 * either triggers a sign-in, whose observer then loads the calendar, or loads the calendar
 * directly. The detail, sign-in and reissue results each update the weekly streak text and the
 * shared reissueCount, and each posts a LotteryCountEvent on EventBus. initData sets up the
 * seven-column grid, where tapping a day opens a confirm dialog that can call userReissue.
 */
package com.taltedex.pushbook.ui.mine.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.BooleanExt
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.pushbook.databinding.FragmentSignLayoutBinding
import com.taltedex.pushbook.ext.format
import com.taltedex.pushbook.logic.model.SignModel
import com.taltedex.pushbook.ui.dialog.BaseDialog
import com.taltedex.pushbook.ui.dialog.SignDialog
import com.taltedex.pushbook.ui.mine.adapter.CalendarAdapter
import com.taltedex.pushbook.ui.mine.model.LotteryCountEvent
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

@Route(path = "/fragment/sign")
class SignFragment : BaseBindingFragment<FragmentSignLayoutBinding>() {

    private val signModel by viewModels<SignModel>()

    private val calendarAdapter by lazy { CalendarAdapter() }

    /**
     * This is null when the fragment has no activity at first access, and it stays null because
     * lazy caches the result.
     */
    private val signDialog by lazy {
        activity?.let {
            SignDialog(it)
        }
    }


    /**
     * One dialog instance serves both the reissue confirmation and the reissue success message, so
     * each use overwrites its title, content and mBlock.
     */
    private val baseDialog by lazy {
        activity?.let {
            BaseDialog(it)
        }
    }


    /**
     * Remaining reissue cards. Every detail, sign-in and reissue response refreshes this count. A
     * calendar tap reads it to choose the dialog text and to decide whether confirming reissues.
     */
    private var reissueCount = 0

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        signModel.getUserSignDetail()
        // Error toasts are turned off for this request only; the other observers use the default.
        observeResult(signModel.getUserSignDetailLiveData, isShowErrorToast = false) {
            it.getOrNull()?.let { data ->
                reissueCount = data.data.reissue_number
                //抽奖次数和广告奖励次数通过EventBus发送出去

                EventBus.getDefault().post(LotteryCountEvent(data.data.lottery_number, data.data.ad_reward_number))
                // 未签到时先签到，已签到时直接获取日历
                val signResult: BooleanExt<Unit> = if (data.data.is_sign) {
                    Otherwise
                } else {
                    signModel.userSign()
                    Some(Unit)
                }
                // With Otherwise the calendar is requested now. With Some the calendar waits for
                // the userSign observer, which requests it after updating the counters.
                when (signResult) {
                    is Otherwise -> signModel.calendar()
                    is Some -> signResult.data
                }


                binding.signDayCountTv.text =
                    "当周您已连续签到${data.data.week_sign_con}天"

            }
        }
        /**
         * 用户签到
         */
        observeResult(signModel.userSignLiveData) {
            it.getOrNull()?.let { data ->

                XPopup.Builder(activity)
                    .asCustom(
                        signDialog?.apply {
                            // The dialog shows the experience gained by this sign-in.
                            mUserExp = data.data.user_exp
                        }
                    )
                    .show()
                reissueCount = data.data.reissue_number
                EventBus.getDefault().post(LotteryCountEvent(data.data.lottery_number, data.data.ad_reward_number))
                binding.signDayCountTv.text =
                    "当周您已连续签到${data.data.week_sign_con}天"

                // The calendar is fetched only after the sign-in result has arrived, so the grid
                // comes from the post-sign-in state.
                signModel.calendar()
            }
        }
        /**
         * 获取日历
         */
        observeResult(signModel.calendarLiveData) {
            // All cells are replaced with the returned days.
            it.getOrNull()?.let { data ->
                calendarAdapter.setList(data.data.data)
            }
        }
        observeResult(signModel.userReissueLiveData) {
            it.getOrNull()?.let { data ->
                reissueCount = data.data.reissue_number
                binding.signDayCountTv.text =
                    "当周您已连续签到${data.data.week_sign_con}天"
                EventBus.getDefault().post(LotteryCountEvent(data.data.lottery_number, data.data.ad_reward_number))
                XPopup.Builder(activity).asCustom(
                    baseDialog?.apply {
                        mDialogTitle = "补签成功"
                        mDialogContent = "获得${data.data.user_exp}经验"
                        // Clears the reissue action left over from the confirm dialog, so
                        // confirming the success message does not reissue again.
                        mBlock = {}
                        // This runs while the dialog is being configured, before show, so the
                        // calendar reload starts at once instead of on confirm.
                        signModel.calendar()
                    }

                ).show()
            }
        }


    }

    override fun initData() {
        val currentDateTime = Calendar.getInstance().time

        // The yyyy-MM string filters the adapter to the current month. With its dash replaced by a
        // dot, the same string becomes the header text in yyyy.MM form.
        val dateString = currentDateTime.format("yyyy-MM")
        binding.currentDateTv.text = dateString.replace("-", ".")
        // Seven columns lay the days out as weeks.
        binding.dateTv.layoutManager = GridLayoutManager(activity, 7)
        binding.dateTv.adapter = calendarAdapter.apply {
            monthFilter = dateString
            setOnItemClickListener { adapter, view, position ->




                calendarAdapter.getItem(position)?.let {
                    // 可补签的日期弹出补签确认框
                    if (it.is_can_reissue) {
                        // Some and Otherwise only wrap the outcome; the listener discards the
                        // value, so only the popup matters.
                        Some(
                            XPopup.Builder(activity)
                                .asCustom(
                                    baseDialog?.apply {
                                        // With no cards left, the title is blank and the content
                                        // says one card is granted at the start of each month;
                                        // confirming then does nothing.
                                        mDialogTitle = if (reissueCount > 0) "是否补签" else ""
                                        mDialogContent = if (reissueCount > 0) "补签卡剩余${reissueCount}张" else
                                            "补签卡剩余0张 每月月初系统赠送补签卡一张"
                                        mBlock = {
                                            if (reissueCount > 0) {
                                                signModel.userReissue(it.date)
                                            }
                                        }
                                    })
                                .show()
                        )
                    } else {
                        Otherwise
                    }
                }
            }
        }


    }


}
