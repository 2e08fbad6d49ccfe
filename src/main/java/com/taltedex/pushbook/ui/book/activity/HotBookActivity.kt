/*
 * Shows three book lists (serial, new, finished) in a ViewPager2 with a MagicIndicator tab bar,
 * filtered by a male/female channel held in mSex. The channel starts from the "sex" intent extra.
 * When MMKV holds a user token, the TopModel preference request runs first and may switch the
 * channel to girl before the pager is built. The fragment list is created lazily, so it receives
 * whatever channel is in effect when it is first accessed. Later choices from the dropdown popup
 * are pushed to those same fragments through setSex rather than rebuilding them.
 */
package com.taltedex.pushbook.ui.book.activity

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.lazyIntExtra
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityHotBookBinding
import com.taltedex.pushbook.databinding.PupupHotBookFrequencyBinding
import com.taltedex.pushbook.ext.bindViewPager2
import com.taltedex.pushbook.logic.model.TopModel
import com.taltedex.pushbook.ui.book.fragment.HotBookFragment
import com.taltedex.pushbook.ui.widget.BackgroundTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import kotlin.math.abs

@Route(path = "/activity/top")
class HotBookActivity : BaseBindingActivity<ActivityHotBookBinding>() {
    private val viewModel by viewModels<TopModel>()
    /**
     * mSex and mSelectSexIsMale are kept in step: "boy" goes with true and "girl" with false; the
     * flag drives the popup's selected states.
     */
    private var mSex: String = "boy"
    private var mSelectSexIsMale = true
    /**
     * Page opened first, from the "selectPage" extra (default 0); it is applied at the end of
     * setupPagerAndTabs.
     */
    private val selectedPage by lazyIntExtra("selectPage", 0)
    /**
     * Reads mSex at the moment of first access. The order here must match the titles array in
     * setupPagerAndTabs, since both are indexed by page position.
     */
    private val fragments by lazy {
        listOf(
            HotBookFragment.newInstance("serial", mSex),
            HotBookFragment.newInstance("new_book", mSex),
            HotBookFragment.newInstance("finish", mSex)
        )
    }
    /**
     * Holds the most recently shown popup so its button handlers can dismiss it; each
     * showFrequencyPopup call replaces it.
     */
    private var frequencyPopup: PopupWindow? = null

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        // Without a stored token the preference request is skipped and the pager is built straight
        // away with the channel from the intent.
        if (MMKV.defaultMMKV().decodeString("user_token").isNotNullOrEmpty()) {
            //获取用户喜好
            viewModel.getUserBookPreference()
        } else {
            setupPagerAndTabs()
        }

        // The pager is set up here once the result arrives, whether or not it carries a value; a
        // failed one sets it up through onFinally.
        observeResult(viewModel.getUserBookPreferenceLiveData, onFinally = { setupPagerAndTabs() }) {
            it.getOrNull()?.also {
                // Only a female preference changes anything; any other value keeps the channel and
                // label set in initViews.
                if (it.data.firstTypeSet == "女频") {
                    //用户男女频偏好
                    mSex = "girl"
                    mSelectSexIsMale = false
                    binding.btnHotBookFrequency.text = it.data.firstTypeSet
                }
            }
            setupPagerAndTabs()
        }
    }

    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        mSex = intent?.getStringExtra("sex") ?: "boy"
        binding.run {
            toolbar.navigationIcon?.setTint(Color.WHITE)
            // Fade in the toolbar background and darken the back icon while the header collapses
            appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                val offset = abs(verticalOffset).toFloat()
                val scrollRange = appBarLayout.totalScrollRange
                // Fraction of the collapse, from 0 when expanded to 1 when fully collapsed. For
                // example, offset -320 on a range of 400 gives 0.8, which already switches the
                // icon to black.
                val percentage = offset * 1.0f / scrollRange
                bgTopView.alpha = percentage
                toolbar.navigationIcon?.setTint(
                    if (percentage >= 0.8f) {
                        Color.BLACK
                    } else {
                        Color.WHITE
                    }
                )
            }
            // Any extra other than "boy", including "girl", selects the female channel.
            if (mSex == "boy") {
                btnHotBookFrequency.text = "男频"
                mSelectSexIsMale = true
            } else {
                btnHotBookFrequency.text = "女频"
                mSelectSexIsMale = false
            }
            btnHotBookFrequency.setOnClickListener {
                showFrequencyPopup(btnHotBookFrequency)
            }
        }
    }

    private fun showFrequencyPopup(view: TextView) {
        // A fresh popup view is inflated on every click, so its selected states always reflect the
        // current flag.
        val popupView = PupupHotBookFrequencyBinding.inflate(layoutInflater)
        frequencyPopup = PopupWindow(popupView.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        frequencyPopup?.isOutsideTouchable = true
        popupView.run {

            btnBoy.isSelected = mSelectSexIsMale
            btnBoy.setOnClickListener {
                mSex = "boy"
                mSelectSexIsMale = true
                // The fragments learn the new channel before the popup closes, and the button
                // label then copies the chosen option's text.
                updateFragments()
                frequencyPopup?.dismiss()
                view.text = btnBoy.text
            }

            btnGirl.isSelected = !mSelectSexIsMale
            btnGirl.setOnClickListener {
                mSex = "girl"
                mSelectSexIsMale = false
                updateFragments()
                frequencyPopup?.dismiss()
                view.text = btnGirl.text
            }
            frequencyPopup?.showAsDropDown(view)
        }
    }

    private fun updateFragments() {
        fragments.forEachIndexed { index, fragment ->
            fragment.setSex(mSex, index == binding.viewPager2.currentItem)
        }
    }

    private fun setupPagerAndTabs() {
        binding.run {
            // The adapter hands back the existing instances from fragments rather than creating
            // new ones, so setSex reaches the same objects the pager displays.
            viewPager2.adapter = object : FragmentStateAdapter(this@HotBookActivity) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment = fragments[position]
            }

            val titles = arrayOf("连载", "新书", "完结")
            tab.navigator = CommonNavigator(this@HotBookActivity).apply {
                adapter = TitleNavigatorAdapter(titles, binding)
            }
            tab.bindViewPager2(viewPager2)
            // With the limit equal to the page count (3), every page falls within the offscreen
            // range.
            viewPager2.offscreenPageLimit = fragments.size
            viewPager2.currentItem = selectedPage
        }
    }

    /**
     * Builds the tab strip from one BackgroundTitleView per title plus a line indicator. Clicking
     * a title moves the pager through the captured binding.
     */
    private class TitleNavigatorAdapter(
        private val titles: Array<String>,
        private val binding: ActivityHotBookBinding
    ) : CommonNavigatorAdapter() {

        override fun getCount(): Int = titles.size

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                mode = 1

                // The indicator sits 3dp off its edge and is drawn 4dp thick in the accent color.
                yOffset = dpToPx(3f).toFloat()
                setColors(ContextCompat.getColor(context, R.color.tsj_colorAccent))

                setLineHeight(dpToPx(4f).toFloat())
            }
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val view: BackgroundTitleView = BackgroundTitleView(context)
            view.normalColor = ContextCompat.getColor(context, R.color.title_color_gray)
            view.selectedColor = ContextCompat.getColor(context, R.color.text_color_title)
            view.text = titles[index]
            view.textSize = 15f
            // index is captured per view, so each tab switches to its own page.
            view.setOnClickListener { binding.viewPager2.currentItem = index }
            return view
        }
    }
}
