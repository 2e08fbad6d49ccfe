/*
 * Builds one tab per avatar-frame group fetched from the server, each holding a frame list for
 * that group's id. The request is sent and observed in onLazyLoad. When a non-empty result
 * arrives, the observer fills the fragment and title lists, then installs the pager adapter, tab
 * navigator and page-change callback. A failed or empty result leaves the pager without an
 * adapter.
 */
package com.taltedex.pushbook.ui.mine.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.dp2px
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.FragmentEditFrameAllBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.logic.model.EditInfoModel
import com.taltedex.pushbook.ui.widget.TabNavigator
import com.dalrevex.modulemy.ui.fragment.EditFrameListFragment

class EditFrameGroupFragment : BaseBindingFragment<FragmentEditFrameAllBinding>() {

    private val viewModel by viewModels<EditInfoModel>()

    /**
     * Left empty, because all setup waits for the group list requested in onLazyLoad.
     */
    override fun initData() {

    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        viewModel.getAvatarFrameGroupTitle()

        // These lists are declared outside the observer and captured by it. Index i of both lists
        // describes the same group.
        val frameFragments = mutableListOf<EditFrameListFragment>()
        val titles = mutableListOf<String>()
        observe(viewModel.avatarFrameGroupTitleLiveData) {
            val result = it.getOrNull()
            if (result != null) {
                val data = result.data.data
                if (data.size != 0) {
                    for (item in data) {
                        frameFragments.add(
                            EditFrameListFragment.newInstance(item.group_id)
                        )
                        titles.add(item.title)
                    }

                    // The adapter is installed only after both lists are filled, so getItemCount
                    // reports the full group count. For example, 3 groups give 3 pages and 3 tabs.
                    binding.viewpager2.adapter = object : FragmentStateAdapter(this@EditFrameGroupFragment) {
                        override fun createFragment(position: Int): Fragment = frameFragments[position]
                        override fun getItemCount(): Int = frameFragments.size
                    }
                    binding.indicator.navigator = TabNavigator(context!!, titles) { index ->
                        binding.viewpager2.setCurrentItem(index)
                    }.apply {
                        mLineHeight = dp2px(2.5f)
                        mYOffset = 0f
                        mTextSize = 16f
                        mIsBold = true
                        mSelectColorRes = R.color.tsj_colorPrimary
                        mNormalColorRes = R.color.text_color_gray
                    }
                    binding.viewpager2.registerOnPageChangeCallback(
                        IndicatorPageChangeListener(binding.indicator)
                    )
                }
            }
        }
    }

}
