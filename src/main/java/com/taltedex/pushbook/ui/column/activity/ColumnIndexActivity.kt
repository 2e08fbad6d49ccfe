/*
 * Shows a column's home screen as three swipeable pages under a tab strip, with a toolbar icon
 * that opens the column author page. The fragment list is built lazily, so it reads columnId when
 * the adapter first asks for a page, not when the activity is created. setupPager links the pager
 * and tabs in both directions: a tab tap moves the pager, and a page change moves the tab
 * indicator. It then opens on the middle, writing page.
 */
package com.taltedex.pushbook.ui.column.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.LayoutBaseTopTabVpBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.ui.column.fragment.ColumnDetailsFragment
import com.taltedex.pushbook.ui.column.fragment.ColumnMessageFragment
import com.taltedex.pushbook.ui.column.fragment.ColumnStatisticsFragment
import com.taltedex.pushbook.ui.widget.TabNavigator
import kotlin.jvm.JvmField

@Route(path = "/activity/column_index")
class ColumnIndexActivity : BaseBindingActivity<LayoutBaseTopTabVpBinding>() {

    //专栏id
    @Autowired
    @JvmField
    var columnId: Int = 0
    /**
     * List order is the page order. Index 1 must stay the details fragment, because it lines up
     * with the second tab label and with currentItem = 1 below.
     */
    private val fragments by lazy {
        mutableListOf(
            ColumnMessageFragment.newInstance(),
            ColumnDetailsFragment.newInstance(columnId),
            ColumnStatisticsFragment.newInstance()
        )
    }

    override fun initViews() {
        setupPager()
        binding.baseToolBar.apply {
            setRightSrcImageResource(R.mipmap.user_icon_green)
            setOnRightSrcViewClickListener {
                ARouter.getInstance().build("/activity/column_author_index")
                    .navigation()
            }
        }
    }

    private fun setupPager(){
        // Each position maps straight to the same list index. Because the adapter hands out the
        // stored instances, the item count and the tab labels must change together.
        binding.viewPager2.adapter=object :FragmentStateAdapter(this@ColumnIndexActivity){
            override fun createFragment(position: Int): Fragment {
                return fragments[position] as Fragment

            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }
        // The three labels must match the fragments in count and order. The lambda receives the
        // tapped tab index and uses it as the pager position.
        binding.tab.navigator= TabNavigator(this@ColumnIndexActivity,listOf("消息","写作","统计")){
            binding.viewPager2.currentItem=it
        }.apply {
            // Only the first tab gets a badge count: the user's write_message_total_number, or 0
            // when userInfo is null. The other two tabs always get 0.
            mRedList = listOf(UserInfoManager.userInfo?.write_message_total_number ?: 0,0,0)
        }
        // Registered after the navigator is set, so swipes update the tab indicator that now
        // exists.
        binding.viewPager2.registerOnPageChangeCallback(
            IndicatorPageChangeListener(binding.tab)
        )
        //默认写作
        binding.viewPager2.currentItem=1

    }

}
