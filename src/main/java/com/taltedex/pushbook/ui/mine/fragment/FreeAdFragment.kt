/*
 * Shows how many free rewards can still be claimed today, as 5 minus a count carried by
 * LotteryCountEvent on the default EventBus. The fragment registers in onCreate and unregisters in
 * onDestroy, and initData draws its first text from the same field the event handler overwrites.
 */
package com.taltedex.pushbook.ui.mine.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.pushbook.databinding.FragmentFreeAdLayoutBinding
import com.taltedex.pushbook.ui.mine.model.LotteryCountEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/fragment/free_ad")
class FreeAdFragment : BaseBindingFragment<FragmentFreeAdLayoutBinding>() {

    /**
     * Starts at zero, so the first draw reads 5 until an event supplies the real number.
     */
    private var adRewardCount = 0
    override fun initData() {
        binding.freeCountTv.text = "今日还可领取${5 - adRewardCount} 次免费书币"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids the EventBus error for registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery lets the handler set the TextView even when the event is posted from another
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LotteryCountEvent) {
        // Example: ad_reward_number 2 makes the text show 3 remaining.
        adRewardCount = event.ad_reward_number
        binding.freeCountTv.text = "今日还可领取${5 - adRewardCount} 次免费书币"
    }
}
