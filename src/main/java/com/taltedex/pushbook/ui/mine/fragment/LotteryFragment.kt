/*
 * Runs a prize wheel: onLazyLoad asks LotteryModel for the prize list and observes its two
 * LiveData results, and each tap on the wheel's start calls userLottery. The remaining count lives
 * in lotteryCount and is set from two sources, LotteryCountEvent on EventBus and each draw result,
 * and both rewrite countTv and enable start only while the count is above zero. When a draw
 * returns, the wheel stops on the won prize_id and a popup then shows the prize title.
 */
package com.taltedex.pushbook.ui.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.pushbook.databinding.FragmentLotteryLayoutBinding
import com.taltedex.pushbook.logic.model.LotteryModel
import com.taltedex.pushbook.ui.dialog.BaseDialog
import com.taltedex.pushbook.ui.mine.model.LotteryCountEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/fragment/lottery")
class LotteryFragment : BaseBindingFragment<FragmentLotteryLayoutBinding>() {
    /**
     * Zero until an event or draw result arrives, so the start button begins disabled.
     */
    private var lotteryCount = 0
    private val model by viewModels<LotteryModel>()

    /**
     * Built on first use and null if no activity is attached then, which is why the later apply
     * uses safe calls.
     */
    private val dialog by lazy {
        activity?.let {
            BaseDialog(it)
        }
    }

    override fun initData() {
        binding.run {
            countTv.text = "剩余次数：$lotteryCount 次"
            lmp.setStartEnabled(lotteryCount > 0)
            lmp.setOnStartListener {
                //开始抽奖
                requestLottery()
            }
            recordTv.setOnClickListener {
                openLotteryLog(it)
            }
        }
    }

    private fun requestLottery() {
        model.userLottery()
    }

    private fun openLotteryLog(view: View) {
        ARouter.getInstance().build("/activity/list_lottery_log").navigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Pairs with the registration in onCreate so a destroyed fragment stops receiving events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LotteryCountEvent) {
        lotteryCount = event.count
        binding.countTv.text = "剩余次数：$lotteryCount 次"
        binding.lmp.setStartEnabled(lotteryCount > 0)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        model.listPrize()

        // Only successful results are used; a failed Result gives null from getOrNull and is
        // skipped.
        model.listPrizeLiveData.observe { result ->
            result.getOrNull()?.let {
                binding.lmp.setLotteryList(it.data.data)
            }
        }

        model.userLotteryLiveData.observe { result ->
            result.getOrNull()?.let {
                // Example: lottery_number 0 sets the count to 0 and disables start after this
                // spin.
                lotteryCount = it.data.lottery_number
                binding.run {
                    countTv.text = "剩余次数：$lotteryCount 次"
                    lmp.setStartEnabled(lotteryCount > 0)
                    // The popup is built inside the stopAt callback, so it appears after the wheel
                    // halts on the prize.
                    lmp.stopAt(it.data.prize.prize_id) {
                        XPopup.Builder(activity).asCustom(dialog.apply {
                            this?.setMDialogTitle("恭喜你获得")
                            this?.setMDialogContent(it.data.prize.title)
                        }).show()
                    }
                }
            }
        }
    }
}
