/*
 * Builds the book review home screen. It has a header with a search box, a scan button and a
 * message button, a shortcut to the ranking screen at /activity/top, and a ViewPager2 of three
 * book_review fragments for follow, recommend and all that opens on recommend. The fragment
 * registers itself with EventBus in onCreate and unregisters in onDestroy. Between those two
 * calls, MessageNoticeEvent drives the unread badge and SearchBean sets the search box text, both
 * on the main thread. Header views are reached by binding HeaderHomeTopLayoutBinding to the root
 * view each time they are needed.
 */
package com.taltedex.pushbook.ui.book.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.FragmentStorytellingHomeBinding
import com.taltedex.pushbook.databinding.HeaderHomeTopLayoutBinding
import com.taltedex.pushbook.ui.mine.model.MessageNoticeEvent
import com.taltedex.pushbook.ui.mine.model.SearchBean
import com.taltedex.pushbook.ui.widget.TabTitleNavigator
import helper.ViewPager2Helper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.DensityUtil
import util.WithData

@Route(path = "/fragment/storytelling_home")
class StoryTellingHomeFragment : BaseBindingFragment<FragmentStorytellingHomeBinding>() {

    override fun initView() {
        _mBinding.run {
            // The header is part of the fragment's view tree, so binding it to root finds its
            // views without inflating anything.
            HeaderHomeTopLayoutBinding.bind(root).run {
                searchTv.run {
                    val lp = layoutParams as? ViewGroup.MarginLayoutParams
                    // The margin is 5dp added to the value from BarUtils.getStatusBarHeight().
                    lp?.topMargin = BarUtils.getStatusBarHeight() + DensityUtil.dpToPxInt(5)
                    layoutParams = lp
                    // The search screen gets whatever text the box shows at that moment, which may
                    // be the term set by the last SearchBean event.
                    setOnClickListener {
                        ARouter.getInstance()
                            .build("/activity/search_index")
                            .withString("mSearchString", searchTv.text.toString())
                            .navigation()
                    }
                }
                scanIv.setOnClickListener {
                    // A missing user info bean and a null mobile both become an empty string, so
                    // either one sends the user to phone binding.
                    val mobile = UserInfoManager.getUserInfoBean()?.mobile ?: ""
                    // Without a bound phone number the user has to bind one first
                    val ext = if (mobile.isEmpty()) {
                        WithData(ARouter.getInstance().build("/activity/binding_phone").navigation())
                    } else {
                        Otherwise
                    }
                    // In the WithData branch the binding screen was already opened while ext was
                    // built, so reading data does nothing further. Only Otherwise opens the scan
                    // login page.
                    when (ext) {
                        is Otherwise -> ARouter.getInstance()
                            .build("/activity/scan_login_web")
                            .navigation()
                        is WithData<*> -> ext.data
                    }
                }
                messageIv.setOnClickListener {
                    ARouter.getInstance()
                        .build("/activity/message_index")
                        .navigation()
                }
            }
            topSearchTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/activity/top")
                    .navigation()
            }
            initViewPager()
        }
    }

    private fun initViewPager() {
        val fragments = mutableListOf(
            ARouter.getInstance()
                .build("/fragment/book_review")
                .withString("type", "follow")
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/fragment/book_review")
                .withString("type", "recommend")
                .navigation() as Fragment,
            ARouter.getInstance()
                .build("/fragment/book_review")
                .withString("type", "all")
                .navigation() as Fragment
        )
        _mBinding.run {
            viewPager.setAdapter(FragmentListAdapter(fragments, this@StoryTellingHomeFragment))
            val titles = listOf("关注", "推荐", "全部")
            // If the fragment is not attached to an activity, no TabTitleNavigator is created and
            // the navigator is set to null.
            tabIndicator.navigator = activity?.let {
                TabTitleNavigator(it, titles) {
                    viewPager.setCurrentItem(it)
                }
            }
            viewPager.registerOnPageChangeCallback(ViewPager2Helper.IndicatorCallback(tabIndicator))
            // This is set after the callback is registered, so the indicator follows the pager to
            // index 1, the "推荐" page.
            viewPager.currentItem = 1
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (EventBus.getDefault().isRegistered(this).not()) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 消息数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageNoticeEvent) {
        HeaderHomeTopLayoutBinding.bind(_mBinding.root).run {
            // A count of 0 or less hides the badge, while a count of 3 shows it with the text "3".
            // The text is written even when the badge is hidden.
            messageCountTv.visibility = if (event.messagCount > 0) View.VISIBLE else View.GONE
            messageCountTv.text = event.messagCount.toString()
        }
    }

    /**
     * 搜索词
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchBean) {
        HeaderHomeTopLayoutBinding.bind(_mBinding.root).run {
            searchTv.text = event.title
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so no events reach this instance after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Serves the pre-built fragments by position. The item count is the list size, which is three
     * here.
     */
    class FragmentListAdapter(
        private val list: List<Fragment>,
        fragment: StoryTellingHomeFragment
    ) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            return list[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

}
