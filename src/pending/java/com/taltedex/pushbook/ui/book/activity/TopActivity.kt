/*
 * Shows three ranking pages, new books, serials and finished books, in a ViewPager2 under a tab
 * strip, with a radio group choosing between "boy" and "girl" lists. initData decides when
 * setupViewPager runs, which may be after the user's book preference is fetched through TopModel,
 * and that preference can pre-check the women button. The three TopFragment pages are created
 * once, on first use, with the sex value of that moment. Later radio changes reach them only
 * through changeSex.
 */
package com.taltedex.pushbook.ui.book.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityTopBinding
import com.taltedex.pushbook.logic.model.TopModel
import com.taltedex.pushbook.ui.book.fragment.TopFragment
import com.taltedex.pushbook.ui.mine.model.BookPreferenceBean
import com.taltedex.pushbook.ui.mine.model.SkipToEvent
import com.taltedex.pushbook.ui.widget.TabTitleNavigator
import helper.ViewPager2Helper
import org.greenrobot.eventbus.EventBus
import util.DensityUtil
import util.StringUtil

@Route(path = "/activity/top")
class TopActivity : BaseBindingActivity<ActivityTopBinding>() {

    private val viewModel: TopModel by viewModels()

    // 男生 boy
    // 女生 girl
    private var sex = "boy"

    /**
     * Evaluated on first access, from the adapter or the radio listener, so mSex holds whatever
     * sex is at that moment. The list order new, serial, finish must match the titles in
     * setupViewPager.
     */
    private val fragments by lazy {
        val fragmentNew =
            ARouter.getInstance().build("/fragment/top").withString("mType", "new_book").withString("mSex", sex)
                .navigation() as TopFragment
        val fragmentSeries =
            ARouter.getInstance().build("/fragment/top").withString("mType", "serial").withString("mSex", sex)
                .navigation() as TopFragment
        val fragmentFinish =
            ARouter.getInstance().build("/fragment/top").withString("mType", "finish").withString("mSex", sex)
                .navigation() as TopFragment
        listOf(fragmentNew, fragmentSeries, fragmentFinish)
    }

    override fun initData() {
        super.initData()
        showLoading()
        val mmkv = MMKV.defaultMMKV()
        // With no token, nothing is requested and the pager is built at once with sex still "boy".
        // With a token, the pager is built once the preference response arrives; a failed one
        // builds it with sex still "boy".
        val userToken = mmkv.decodeString("user_token")
        if (StringUtil.hasText(userToken)) {
            viewModel.getUserBookPreference()
        } else {
            setupViewPager()
        }
        // On a successful result, a first type set of "女频" checks the women button before the
        // pager is built. Any other value leaves the default button checked.
        viewModel.getUserBookPreferenceLiveData.observeResult(after = { setupViewPager() }) {
            it.getOrNull()?.let {
                if ((it.data as BookPreferenceBean).firstTypeSet == "女频") {
                    _mBinding.womenRbtn.isChecked = true
                }
                setupViewPager()
            }
        }
    }

    override fun initEvent() {
        BarUtils.transparentStatusBar(this)
        _mBinding.run {
            BarUtils.addMarginTopEqualStatusBarHeight(tsjToolBar)
            tsjToolBar.setOnRightTextViewClickListener {
                // The event is posted before the main screen is opened, so only subscribers that
                // are already registered receive it.
                EventBus.getDefault().post(SkipToEvent(index = 2, showFragmentId = 1))
                ARouter.getInstance().build("/activity/main").navigation()
            }
            sexRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                sex = if (checkedId == R.id.women_rbtn) "girl" else "boy"
                // Each page is told the new sex, with the second argument true only for the
                // visible page. With currentItem 1, only the serial page gets true.
                fragments.forEachIndexed { index, topFragment ->
                    topFragment.changeSex(sex, index == viewpager2.currentItem)
                }
            }
        }
    }

    private fun setupViewPager() {
        _mBinding.run {
            viewpager2.setAdapter(object : FragmentStateAdapter(this@TopActivity) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            })
            val titles = listOf("新书", "连载", "完结")
            val indicator = TabTitleNavigator(
                this@TopActivity,
                titles
            ) { viewpager2.setCurrentItem(it) }.apply {
                mLineHight = DensityUtil.dpToPx(2.5f)
                mYOffset = 0f
                mIsBold = true
                mTextSize = 16f
                mSelectColorRes = R.color.tsj_colorPrimary
                mNormalColorRes = R.color.text_color_gray2
            }
            tab.navigator = indicator
            viewpager2.registerOnPageChangeCallback(
                ViewPager2Helper.IndicatorCallback(
                    tab
                )
            )
            // With a limit of 3, all three pages stay attached to the pager, so changeSex on a
            // page that is not shown still reaches a created fragment.
            viewpager2.offscreenPageLimit = fragments.size
        }
    }
}
