/*
 * Builds the forum home screen: three forum_list fragments with the types follow, hot and all,
 * shown in a ViewPager2 under a MagicIndicator tab strip. Tapping a title moves the pager, and
 * IndicatorPageChangeListener relays pager movement back to the tab strip. The screen opens on the
 * middle page. A message badge appears only when the routed count string parses to a positive
 * number, and the search and message buttons route to their screens.
 */
package com.taltedex.pushbook.ui.forum.activity

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityForumIndexBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.widget.BackgroundTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/activity/forum_index")
class ForumIndexActivity : BaseBindingActivity<ActivityForumIndexBinding>() {

    /**
     * Exposed as a plain Java field so ARouter can fill it from the extra of the same name. It
     * arrives as text and is parsed in initViews.
     */
    @JvmField
    @Autowired
    var mMessageCountString: String = ""

    /**
     * Built once on first use, so the adapter returns these same instances. Their order must match
     * the titles list in setupPager.
     */
    private val fragments by lazy {
        mutableListOf(
            ARouter.getInstance().build("/fragment/forum_list")
                .withString("type", "follow").navigation() as Fragment,
            ARouter.getInstance().build("/fragment/forum_list").withString("type", "hot")
                .navigation() as Fragment,
            ARouter.getInstance().build("/fragment/forum_list").withString("type", "all")
                .navigation() as Fragment,
        )
    }

    override fun initViews() {
        // Parse failures fall back to zero: "" or "abc" becomes 0, and "5" becomes 5.
        val messageCount = try {
            mMessageCountString.toInt()
        } catch (e: Exception) {
            0
        }
        binding.run {
            searchIbtn.setOnClickListener {
                ARouter.getInstance().build("/activity/search_index").navigation()
            }
            // 消息数量
            if (messageCount > 0) {
                // The badge is shown only when the count is above zero. Otherwise its layout
                // visibility is left unchanged.
                messageCountTv.visibility = View.VISIBLE
                messageCountTv.text = "$messageCount"
                Some(Unit)
            } else {
                Otherwise
            }
            // 跳转消息界面
            messageIbtn.setOnClickListener {
                ARouter.getInstance().build("/activity/message_index").navigation()
            }

            setupPager()
        }
    }

    /**
     * Wires the pager and tab strip together. It runs once, from initViews.
     */
    private fun ActivityForumIndexBinding.setupPager() {
        // ViewPager2 适配器
        viewPager2.adapter = object : FragmentStateAdapter(this@ForumIndexActivity) {
            // Returns the prebuilt fragment at that index rather than creating a new one.
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        // 指示器
        val titles = listOf("关注", "热门", "全部")
        val navBB = CommonNavigator(this@ForumIndexActivity)
        navBB.adapter = object : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            // The tab count comes from titles and must equal fragments.size (3), so that every tab
            // has a page.
            override fun getCount(): Int = titles.size
            // A 4dp line in the accent color, offset 3dp from the bottom.
            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply {
                    this.setLineHeight(dp(4.0f))
                    this.setMode(1)
                    this.setYOffset(dp(3.0f))
                    setColors(ContextCompat.getColor(context, R.color.tsj_colorAccent))
                }
            override fun getTitleView(context: Context, i: Int): IPagerTitleView =
                BackgroundTitleView(context).apply {
                    setNormalColor(ContextCompat.getColor(context, R.color.title_color_gray))
                    setSelectedColor(ContextCompat.getColor(context, R.color.tsj_colorPrimary))
                    text = titles[i]
                    textSize = 15f
                    // Tapping a title changes the pager page, and the page-change callback then
                    // moves the indicator.
                    setOnClickListener { binding.viewPager2.currentItem = i }
                }
        }
        // The navigator must be attached before the pager callback starts forwarding page events
        // to tab.
        tab.navigator = navBB
        // 绑定
        viewPager2.registerOnPageChangeCallback(IndicatorPageChangeListener(tab))
        // Opens on index 1, the "hot" list. This is set after the callback is registered, so the
        // indicator also starts on that tab.
        viewPager2.setCurrentItem(1)
    }
}
