/*
 * Lists products for one ad slot under a given title, both taken from routing extras.
 * onContentReady and pull-to-refresh load page 1, and the adapter's load-more callback asks for
 * whichever page it passes. Every result goes to srv.setData with the server's total. Tapping an
 * item opens the details screen with that item's id.
 */
package com.taltedex.pushbook.mall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.taltedex.pushbook.mall.bean.ProductItemBean
import com.taltedex.pushbook.mall.logic.viewmodel.MallListViewModel
import com.taltedex.pushbook.mall.ui.adapter.ProductListAdapter
import kotlin.jvm.JvmField

@Route(path = "/mall/activity/product_list")
class ProductListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {

    /**
     * These defaults apply when the route supplies no value.
     */
    @JvmField
    @Autowired
    var adSn: String = "shop_new_recommend"

    @JvmField
    @Autowired
    var title: String = "新品上架"

    private val viewModel by viewModels<MallListViewModel>()

    private val adapter by lazy {
        ProductListAdapter().apply {
            setLoadMoreListener {
                viewModel.loadProducts(adSn, it)
            }
            // The item is cast to ProductItemBean, and its id is sent under "productId", the field
            // name ProductDetailsActivity injects.
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/mall/activity/product_details")
                    .withInt("productId", (data[position] as ProductItemBean).id)
                    .navigation()
            }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.loadProducts(adSn, 1)
        // The total lets srv know when paging should stop.
        observeResult(viewModel.result, false, true, { binding.srv.setRefreshing(false)}, {
            it.getOrNull()?.let { bean ->
                binding.srv.setData(bean.data.data, bean.data.total)
            }

        })
    }

    override fun initViews() {
        binding.toolBar.setTitle(title)
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener {
            viewModel.loadProducts(adSn, 1)
        }
    }
}
