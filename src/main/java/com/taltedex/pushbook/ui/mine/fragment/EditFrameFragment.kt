/*
 * Shows the user's avatar with its current frame above two tabbed frame pages, with the tab strip
 * and ViewPager2 kept in step both ways. The injected mUserInfoBean seeds the preview. showFrame
 * only changes the preview, while updateFrame also writes the frame into the bean and broadcasts a
 * UserInfoEvent over EventBus.
 */
package com.taltedex.pushbook.ui.mine.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.dp2px
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.FragmentEditFrameBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.ui.mine.model.UserInfoEvent
import com.taltedex.pushbook.ui.widget.TabNavigator
import com.dalrevex.modulemy.ui.fragment.EditFrameListFragment
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

@Route(path = "/fragment/edit_frame")
class EditFrameFragment : BaseBindingFragment<FragmentEditFrameBinding>() {
    /**
     * Filled by ARouter from the route's extras. When nothing is passed it stays null, and the
     * avatar view is then given null sources.
     */
    @JvmField
    @Autowired
    var mUserInfoBean: UserInfoBean? = null

    private var frameSrc: String? = null
    /**
     * titles[i] labels pages[i], so both lists must keep the same order and length.
     */
    private val titles = listOf("已获得", "全部")
    /**
     * Created once with this fragment, so the adapter hands back these same instances each time it
     * asks.
     */
    private val pages = listOf(
        EditFrameListFragment.newInstance(),
        EditFrameGroupFragment()
    )

    override fun initData() {
        binding.ivAvatar.setAvatarAndFrame(mUserInfoBean?.avatar, mUserInfoBean?.avatar_frame_image)
        frameSrc = mUserInfoBean?.avatar_frame_image

        // The pages sit in this fragment's child fragment manager and go with it.
        binding.viewpager2.adapter = object : FragmentStateAdapter(this@EditFrameFragment) {
            override fun createFragment(position: Int): Fragment = pages[position]
            override fun getItemCount(): Int = pages.size
        }

        // Tapping the tab at an index moves the pager to the page at that index.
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

        // Sends swipe changes back to the indicator, so the highlighted tab follows the visible
        // page.
        binding.viewpager2.registerOnPageChangeCallback(
            IndicatorPageChangeListener(binding.indicator)
        )
    }


    /**
     * 仅预览头像框，不上传服务
     */
    fun showFrame(src: String?) {
        binding.ivAvatar.setFrameSrc(src)
    }

    /**
     * 更新本地数据并发送用户信息更新事件
     */
    fun updateFrame(src: String) {
        frameSrc = src
        mUserInfoBean?.avatar_frame_image = src
        binding.ivAvatar.setFrameSrc(src)
        EventBus.getDefault().post(
            UserInfoEvent(avatar_frame_image = src)
        )
    }

}
