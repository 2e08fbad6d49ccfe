/*
 * Hosts two tabs, avatar editing and frame editing, in a ViewPager2 whose pages are Fragments
 * built through ARouter with the received mUserInfoBean, and links a TabNavigator indicator to the
 * pager in both directions. A frame choice arrives through selectFrame, which records it and
 * forwards it to every EditFrameFragment page. finish then returns the chosen frame URL as the
 * activity result, but only if a frame was picked.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityEditAvatarAndFrameBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.mine.fragment.EditFrameFragment
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.ui.widget.TabNavigator

@Route(path = "/activity/edit_info")
class EditAvatarAndFrameActivity :
    BaseBindingActivity<ActivityEditAvatarAndFrameBinding>() {

    @Autowired(name = "arg1")
    @JvmField
    var mUserInfoBean: UserInfoBean? = null

    private val tabTitles = listOf(
        "更换头像",
        "头像框",
    )

    /**
     * Built on first access, so mUserInfoBean is read then rather than at construction; the order
     * must match tabTitles, with index 0 for the avatar and 1 for the frame.
     */
    private val fragments by lazy {
        listOf(
            ARouter.getInstance().build("/fragment/edit_avatar")
                .withObject("mUserInfoBean", mUserInfoBean).navigation() as Fragment,
            ARouter.getInstance().build("/fragment/edit_frame")
                .withObject("mUserInfoBean", mUserInfoBean).navigation() as Fragment,
        )
    }

    override fun initViews() {
        binding.indicator.navigator = TabNavigator(this, tabTitles) {
            binding.viewPager.currentItem = it
        }.apply {
            mLineHeight = dpToPx(2.5f)
            mLineWidth = dpToPx(30f)
            mYOffset = 0f
            mTextSize = 18f
            mSelectColorRes = R.color.tsj_colorPrimary
            mNormalColorRes = R.color.text_color_title
        }

        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Returns the same cached instances on each call rather than creating new ones.
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }

        binding.viewPager.registerOnPageChangeCallback(IndicatorPageChangeListener(
            binding.indicator
        ))

        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private var selectedFrame : String? = null
    /**
     * Set only by selectFrame; finish uses it to decide whether to send a result.
     */
    private var frameSelected = false

    fun selectFrame(frame: String) {
        selectedFrame = frame
        frameSelected = true
        fragments.forEach {
            if (it is EditFrameFragment) it.updateFrame(frame)
        }
    }

    fun setFrameOnFrameFragments(url: String?) {
        fragments.forEach { f ->
            if (f is EditFrameFragment) {
                f.showFrame(url)
            }
        }
    }

    override fun finish() {
        // Without a selection no result is set, so the caller receives the default cancelled
        // result.
        if (frameSelected) {
            setResult(Activity.RESULT_OK, Intent().putExtra("frameUrl", selectedFrame))
        }
        super.finish()
    }
}
