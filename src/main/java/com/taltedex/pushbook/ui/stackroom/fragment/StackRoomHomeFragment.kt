/*
 * Hosts a three-page book browsing screen: a ViewPager2 of child fragments, a tab strip that
 * tracks it, and a header with search, scan-login and message buttons. initViews wires the header
 * and then calls setupPager, which builds the pager adapter, the tab navigator and the page-change
 * callbacks. A filter button, shown only on the second page, opens a dialog whose result is pushed
 * into that page's fragment. EventBus subscribers update the search text and the unread-message
 * badge, with registration in onCreate and removal in onDestroy. selectPage can be called early,
 * and the choice is kept until setupPager runs.
 */
package com.taltedex.pushbook.ui.stackroom.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.dpToPxF
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.FragmentStorytellingHomeBinding
import com.taltedex.pushbook.databinding.HeaderHomeTopLayoutBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.dialog.BookRepositoryDialog
import com.taltedex.pushbook.ui.mine.model.MessageNoticeEvent
import com.taltedex.pushbook.ui.mine.model.SearchBean
import com.taltedex.pushbook.ui.widget.BackgroundTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StackRoomHomeFragment : BaseBindingFragment<FragmentStorytellingHomeBinding>() {

    /**
     * Page index requested through selectPage before the views were loaded; setupPager applies it
     * as the initial page, so the default 0 means the first tab.
     */
    var pendingPage = 0

    /**
     * Built once on first open, holding the activity present at that moment, or null if there was
     * none. The callback finds the pager's live page at position 1 by the tag "f1", since
     * FragmentStateAdapter tags fragments as "f" plus their item id, which is the position by
     * default. It falls back to the list entry before the pager has attached that page.
     */
    private val filterDialog by lazy {
        activity?.let {
            BookRepositoryDialog(it) { filterParamsBean ->
                val fragment = (childFragmentManager.findFragmentByTag("f1") ?: fragments[1]) as BookRankIndexFragment
                fragment.updateFilterParams(filterParamsBean)
            }
        }
    }

    /**
     * List order fixes the page positions: entries 0, 1 and 2 must stay aligned with the titles in
     * setupPager and with the position 1 checks for the filter dialog and filter button.
     */
    private val fragments = mutableListOf(
        BookRepositoryIndexFragment.newInstance(),
        BookRankIndexFragment.newInstance(),
        LabelWallFragment.newInstance(),
    )

    override fun initViews(view: View) {
        super.initViews(view)
        // The header views are part of this fragment's root layout, so binding the root gives
        // access to them.
        val headerBinding = HeaderHomeTopLayoutBinding.bind(binding.root)

        headerBinding.searchTv.run {
            // Status bar height plus 5 dp, both in pixels; for example, a 63 px status bar at 3x
            // density gives 63 + 15 = 78 px.
            val topMargin = BarUtils.getStatusBarHeight() + 5.dpToPx()
            // Push the search bar below the status bar
            layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                this.topMargin = topMargin
            }
            setOnClickListener {
                // Opens search with the text currently shown, which onMessageEvent(SearchBean) may
                // have replaced.
                ARouter.getInstance().build("/activity/search_index").withString("mSearchString", headerBinding.searchTv.text.toString()).navigation()
            }
        }
        headerBinding.scanIbtn.setOnClickListener {
            // Missing user info and a missing number both count as empty, which sends the user to
            // phone binding.
            val mobile = UserInfoManager.userInfo?.mobile ?: ""
            // A bound phone number is required before scanning to log in
            val result = if (mobile.isEmpty()) {
                Some(ARouter.getInstance().build("/activity/binding_phone").navigation())
            } else {
                Otherwise
            }
            // Only the Otherwise case navigates again, to scan login; the Some branch just yields
            // the result of the binding navigation already made.
            when (result) {
                is Otherwise -> ARouter.getInstance().build("/activity/scan_login_web").navigation()
                is Some -> result.data
            }
        }
        headerBinding.messageIbtn.setOnClickListener {
            ARouter.getInstance().build("/activity/message_index").navigation()
        }
        binding.btnFillerTv.setOnClickListener {
            // The same lazily created dialog instance is shown on every tap.
            XPopup.Builder(activity).hasShadowBg(false).asCustom(filterDialog).show()
        }
        setupPager()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Delivered on the main thread so the view can be touched; the header is rebound from the root
     * to reach the search field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event:SearchBean) {
        HeaderHomeTopLayoutBinding.bind(binding.root).run {
            searchTv.text = event.title
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event:MessageNoticeEvent) {
        HeaderHomeTopLayoutBinding.bind(binding.root).run {
            // A count of 3 shows the badge reading "3"; a count of 0 or less hides it, though the
            // text is still set.
            messageCountTv.visibility = if (event.messagCount>0) View.VISIBLE else View.GONE
            messageCountTv.text = event.messagCount.toString()
        }
    }


    override fun onDestroy() {
        // Pairs with the registration in onCreate, so the subscriptions last for the fragment's
        // whole life rather than its view's.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    override fun initData() {
    }

    private fun setupPager() {
        binding.run {
            // createFragment returns the instances already built in fragments. After recreation the
            // pager restores its own instances, so the filter callback looks the page up by tag.
            viewPager.adapter = object : FragmentStateAdapter(this@StackRoomHomeFragment) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position] as Fragment
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }

            // Index-aligned with fragments; the navigator's tab count follows this array's size.
            val titles = arrayOf("书库", "排行榜", "标签")
            tabIndicator.run {
                navigator = CommonNavigator(this@StackRoomHomeFragment.context).apply {
                    adapter = object : CommonNavigatorAdapter() {
                        override fun getCount(): Int = titles.size

                        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                            return BackgroundTitleView(context).apply {
                                normalColor = ContextCompat.getColor(context, R.color.title_color_gray)
                                selectedColor = ContextCompat.getColor(context, R.color.tsj_colorPrimary_dark)
                                text = titles[index]
                                textSize = 15f
                                setOnClickListener {
                                    // Tapping a tab moves the pager; the indicator then follows
                                    // through the callback registered below.
                                    viewPager.currentItem = index
                                }
                            }
                        }

                        override fun getIndicator(context: Context): IPagerIndicator {
                            return LinePagerIndicator(context).apply {
                                lineHeight = 4f.dpToPxF()
                                mode = 1
                                yOffset = 3f.dpToPxF()
                                setColors(ContextCompat.getColor(context, R.color.tsj_colorAccent))
                            }
                        }
                    }
                }
            }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The filter button belongs to the rank page at position 1, the same page the
                    // filter dialog updates.
                    binding.btnFillerTv.visibility = if (position == 1) View.VISIBLE else View.GONE
                }
            })
            // Forwards the pager's scroll and selection to the tab indicator so it tracks swipes
            // as well as taps.
            viewPager.registerOnPageChangeCallback(IndicatorPageChangeListener(tabIndicator))
            // Applies a page chosen through selectPage before loading.
            viewPager.setCurrentItem(pendingPage)
        }
    }

    /**
     * When loaded, the pager switches at once; otherwise the index is stored in pendingPage for
     * setupPager to apply.
     */
    fun selectPage(page: Int) {
        if (isLoaded) {
            binding.viewPager.currentItem = page
        } else {
            pendingPage = page
        }
    }

    companion object {
        /**
         * Creates the fragment without arguments; nothing here reads a bundle.
         */
        fun newInstance(): StackRoomHomeFragment {
            return StackRoomHomeFragment()
        }
    }
}
