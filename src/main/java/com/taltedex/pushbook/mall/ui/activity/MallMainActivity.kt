/*
 * Shows the mall home screen: a top bar laid out under a transparent status bar, an ad banner, a
 * horizontal strip of recommendation images and three two-column product grids. Data comes from
 * MallHomeViewModel, whose refresh() runs on start and on pull-to-refresh. One observer of its
 * result fills the banner and all four adapters. The lazily built adapters are shared between the
 * list setup in initEvent and that observer. Taps route through ARouter paths to search, cart,
 * product list and product detail screens.
 */
package com.taltedex.pushbook.mall.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.allen.library.CommonTextView
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.MallActivityMainLayoutBinding
import com.taltedex.pushbook.mall.logic.viewmodel.MallHomeViewModel
import com.taltedex.pushbook.mall.ui.adapter.ProductGrideListAdapter
import com.taltedex.pushbook.mall.ui.dialog.MallOptionDialog
import com.taltedex.pushbook.ui.widget.SpaceItemDecoration
import com.taltedex.pushbook.utils.ADSkipUtils

@Route(path = "/mall/activity/mall_main")
class MallMainActivity : BaseBindingActivity<MallActivityMainLayoutBinding>() {

    private val homeViewModel by viewModels<MallHomeViewModel>()

    /**
     * A tap hands the whole ADBean of the tapped position to ADSkipUtils.skipTo, rather than an id
     * as the product grids do.
     */
    private val mRecommendTitleAdapter by lazy {
        RecommendTitleAdapter().apply {
            setOnItemClickListener { _, _, position ->
                ADSkipUtils.skipTo(data[position])
            }
        }
    }

    /**
     * The three grid adapters share one type and one click behaviour. They differ only in the
     * response field that fills them and the RecyclerView they are attached to.
     */
    private val newRecommendAdapter by lazy {
        ProductGrideListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                openProductDetail(data[position].id)
            }
        }
    }

    private val editorRecommendAdapter by lazy {
        ProductGrideListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                openProductDetail(data[position].id)
            }
        }
    }

    private val hotSaleAdapter by lazy {
        ProductGrideListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                openProductDetail(data[position].id)
            }
        }
    }

    /**
     * Lazy, so one dialog instance is built on the first tap and reused by every later popup.
     */
    private val optionDialog by lazy {
        MallOptionDialog(this)
    }

    private fun showOptionPopup() {
        XPopup.Builder(this)
            .atView(binding.barView.getMRightIbtn())
            .asCustom(optionDialog)
            .show()
    }


    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        homeViewModel.refresh()
        // The spinner is cleared in onFinally as well as in the result lambda, so stopping it does
        // not depend on the lambda alone.
        observeResult(homeViewModel.result,isCgue = true, onFinally = {
            binding.mallSrl.isRefreshing = false
        }){
            binding.mallSrl.isRefreshing = false
            // A failed result gives null here and nothing on screen changes, so the previous lists
            // stay visible.
            val data = it.getOrNull()
            if(data != null){
                // The banner is shown only for a non-empty slide list. For null or empty, its
                // visibility is left as it was. The !! below relies on this check.
                if(!(data.data.shop_app_home_slide ).isNullOrEmpty()){
                    binding.adBanner.run {
                        visibility = View.VISIBLE
                        setAdList(data.data.shop_app_home_slide!!)
                    }
                }

                // toMutableList copies each section into a new list for the adapter. A null
                // section is passed on as null.
                mRecommendTitleAdapter.setList(data.data.shop_home_recommend?.toMutableList())

                newRecommendAdapter.setList(data.data.shop_new_recommend?.toMutableList())
                editorRecommendAdapter.setList(data.data.shop_editor_recommend?.toMutableList())
                hotSaleAdapter.setList(data.data.shop_hotsale_recommend?.toMutableList())
            }
        }
    }

    private fun openProductDetail(productId: Int) {
        ARouter.getInstance().build("/mall/activity/product_details")
            .withInt("productId", productId)
            .navigation()
    }


    override fun initEvent() {
        BarUtils.transparentStatusBar(this)
        binding.run {
            searchTv.setOnClickListener { ARouter.getInstance().build("/mall/activity/shop_search").navigation() }
            val barLayoutParams = barView.layoutParams
            // The bar is made tall enough for the status bar plus 45dp. For example, a 72px status
            // bar at density 3 gives 72 + 135 = 207px. The top padding then pushes the bar's
            // content below the status bar area.
            barLayoutParams.height = BarUtils.getStatusBarHeight() + dpToPx(45)
            barView.layoutParams = barLayoutParams
            barView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            val whiteColor = ContextCompat.getColor(this@MallMainActivity, R.color.common_white)
            barView.getMBackIbtn().setColorFilter(whiteColor)
            barView.getMTitleTv().setTextColor(whiteColor)
            barView.getMRightIbtn().setOnClickListener { showOptionPopup() }
            // Made visible here and given the cart icon; it opens the cart list.
            barView.getMRightIbtn2()!!.run {
                visibility = View.VISIBLE
                barView.setRightSrcImageResource2(R.mipmap.icon_mall_cart)
                setOnClickListener { ARouter.getInstance().build("/mall/activity/cart_list").navigation() }
            }
            // Pull-to-refresh only calls refresh(). The observer set in onContentReady applies the
            // data and stops the spinner.
            mallSrl.setOnRefreshListener { homeViewModel.refresh() }
            // The recommendation images scroll horizontally with 12dp spacing. The grids below use
            // two columns with 8dp spacing.
            recommendRv.layoutManager = LinearLayoutManager(this@MallMainActivity, RecyclerView.HORIZONTAL, false)
            recommendRv.adapter = mRecommendTitleAdapter
            recommendRv.addItemDecoration(SpaceItemDecoration(dpToPx(12)))
            newRv.layoutManager = GridLayoutManager(this@MallMainActivity, 2)
            newRv.adapter = newRecommendAdapter
            newRv.addItemDecoration(SpaceItemDecoration(dpToPx(8)))
            editorsRv.layoutManager = GridLayoutManager(this@MallMainActivity, 2)
            editorsRv.adapter = editorRecommendAdapter
            editorsRv.addItemDecoration(SpaceItemDecoration(dpToPx(8)))
            hotRv.layoutManager = GridLayoutManager(this@MallMainActivity, 2)
            hotRv.adapter = hotSaleAdapter
            hotRv.addItemDecoration(SpaceItemDecoration(dpToPx(8)))

            // Each header's right-side tap opens the shared product list. The list is keyed by an
            // adSn equal to the response field that fills the matching grid, and is passed a
            // display title.
            newTv.setOnCommonTextViewClickListener(object :CommonTextView.OnCommonTextViewClickListener(){
                override fun onRightViewClick() {
                    super.onRightViewClick()
                    ARouter.getInstance().build("/mall/activity/product_list")
                        .withString("adSn","shop_new_recommend")
                        .withString("title","新品上架")
                        .navigation()
                }
            })

            hotTv.setOnCommonTextViewClickListener(object :CommonTextView.OnCommonTextViewClickListener(){
                override fun onRightViewClick() {
                    super.onRightViewClick()
                    ARouter.getInstance().build("/mall/activity/product_list")
                        .withString("adSn","shop_hotsale_recommend")
                        .withString("title","热销爆品")
                        .navigation()
                }
            })

            editorsTv.setOnCommonTextViewClickListener(object :CommonTextView.OnCommonTextViewClickListener(){
                override fun onRightViewClick() {
                    super.onRightViewClick()
                    ARouter.getInstance().build("/mall/activity/product_list")
                        .withString("adSn","shop_editor_recommend")
                        .withString("title","编辑推荐")
                        .navigation()
                }
            })

        }
    }
}
