/*
 * Shows column statistics as one tab per column group. onContentReady loads the groups and maps
 * the same list into titles and argument-carrying fragments, one per group with its group_id.
 * initViewPager then wires a ViewPager2 adapter and a MagicIndicator CommonNavigator to those
 * lists. Titles switch pages on click, and a page-change callback moves the indicator when the
 * user swipes. initViews only sets up static layout, so the tabs stay empty until the group result
 * arrives.
 */
package com.taltedex.pushbook.ui.column.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.LayoutBaseTabVpBinding
import com.taltedex.pushbook.ext.IndicatorPageChangeListener
import com.taltedex.pushbook.logic.model.ColumnStatisticsModel
import com.taltedex.pushbook.ui.column.fragment.ColumnStatisticsArticleListFragment
import com.taltedex.pushbook.ui.widget.BackgroundTitleView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/activity/column_statistics_index")
class ColumnStatisticsIndexActivity : BaseBindingActivity<LayoutBaseTabVpBinding>() {

    private val viewModel by viewModels<ColumnStatisticsModel>()

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.listColumnGroupInStatisticsDetail()
        observeResult(viewModel.listColumnGroupInStatisticsDetailLiveData, onSuccess = {
            it.getOrNull()?.let { resultBean ->
                val tabList = resultBean.data.data.map {
                    it.title
                }
                val fragmentList = resultBean.data.data.map {
                    ARouter.getInstance().build("/fragment/column_statistics_list")
                        .withInt("mGroupId", it.group_id)
                        .navigation() as ColumnStatisticsArticleListFragment
                }
                initViewPager(fragmentList, tabList)
            }
        })
    }

    override fun initViews() {
        with(binding) {
            baseToolBar.setTitle("订阅详情")
            srvDividerView.visibility = View.GONE
            tab.updateLayoutParams {
                height = 45.dpToPx()
            }
        }
    }

    private fun initViewPager(fragments: List<ColumnStatisticsArticleListFragment>, titles: List<String>) {
        with(binding) {
            // The adapter builds a new instance with the arguments of the prebuilt one at each
            // position, so page order is exactly the list order.
            viewPager2.adapter = object : FragmentStateAdapter(this@ColumnStatisticsIndexActivity) {
                override fun createFragment(position: Int): Fragment =
                    ARouter.getInstance().build("/fragment/column_statistics_list")
                        .with(fragments[position].arguments)
                        .navigation() as ColumnStatisticsArticleListFragment

                override fun getItemCount(): Int = fragments.size

            }
            val commonNavigator = CommonNavigator(this@ColumnStatisticsIndexActivity).apply navigator@{
                // This sets where the selected title is placed, as a fraction of the navigator
                // width, when the strip scrolls. At 0.9 it sits near the right edge.
                scrollPivotX = 0.9f
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int = titles.size

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // Zero line height and width keep the indicator invisible. Selection
                            // is shown only by the title colours and backgrounds set below.
                            lineHeight = 0f
                            lineWidth = 0f
                            mode = 2
                        }
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return BackgroundTitleView(context).apply {
                            // Colours are read through the navigator's resources when each title
                            // view is built.
                            normalColor = this@navigator.resources.getColor(R.color.text_color_gray)
                            selectedColor = this@navigator.resources.getColor(R.color.orange_color)
                            text = titles[index]
                            mNormalBackgroundRes = R.drawable.shape_button_radius5_bg_gray
                            mSelectBackgroundRes = R.drawable.shape_radius5_orange_light
                            textSize = 14f
                            setOnClickListener {
                                viewPager2.currentItem = index
                            }
                        }
                    }
                }
            }
            tab.setNavigator(commonNavigator)
            (tab.navigator as CommonNavigator).titleContainer.apply {
                // With dividers only between children, an 8dp gap appears between titles but not
                // before the first or after the last.
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                // transparent divider used as spacing between tab titles
                val myDrawable: Drawable = object : ColorDrawable() {
                    override fun getIntrinsicWidth(): Int {
                        return 8.dpToPx()
                    }
                }
                dividerDrawable = myDrawable
                // The titles get 15dp of padding on the left, top and right, and none at the
                // bottom.
                setPadding(
                    15.dpToPx(),
                    15.dpToPx(),
                    15.dpToPx(),
                0,
                )
            }
            viewPager2.registerOnPageChangeCallback(IndicatorPageChangeListener(tab))
        }
    }

}
