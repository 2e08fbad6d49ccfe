/*
 * Shows the shopping cart as a refreshable list and lets the user change quantities, select rows,
 * delete the selected rows or go to checkout with them. Rows are chosen locally through each
 * CartItemBean's isSelected flag, and every change to the selection or to a quantity ends in
 * updateSummary so the count and total stay current. Quantity changes go to the view model with a
 * (newNum, position) pair, which comes back in updateResult and is applied to that row. A delete
 * triggers a full reload, as does the pull-to-refresh gesture or any event posted on RELOAD_KEY.
 */
package com.taltedex.pushbook.mall.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.MallActivityCartListBinding
import com.taltedex.pushbook.mall.bean.CartItemBean
import com.taltedex.pushbook.mall.logic.viewmodel.CartListViewModel
import com.taltedex.pushbook.mall.ui.adapter.CartListAdapter

@Route(path = "/mall/activity/cart_list")
class CartListActivity : BaseBindingActivity<MallActivityCartListBinding>() {

    private val viewModel by viewModels<CartListViewModel>()

    /**
     * Built lazily, so the click handlers are attached once, the first time the list needs the
     * adapter.
     */
    private val adapter by lazy {
        CartListAdapter().apply {
            addChildClickViewIds(R.id.tv_title, R.id.tv_add, R.id.tv_deduct)
            setOnItemChildClickListener { _, view, position ->
                val item = data[position] as CartItemBean
                when (view.id) {
                    R.id.tv_title -> ARouter.getInstance()
                        .build("/mall/activity/product_details")
                        .withInt("productId", item.product_id)
                        .navigation()

                    // The + button only sends an update while the quantity is below stock. For
                    // example, with num 4 and stock 5 it requests 5, and with num 5 it does
                    // nothing.
                    R.id.tv_add -> if (item.num < item.stock) {
                        // The pair carries the new quantity and the row index, so the result
                        // observer can patch this row without refetching the cart.
                        viewModel.updateCart(item.id.toString(), item.num + 1, Pair(item.num + 1, position))
                    }

                    // The quantity never drops below 1 here; rows are removed only through the
                    // toolbar delete.
                    R.id.tv_deduct -> if (item.num > 1) {
                        viewModel.updateCart(item.id.toString(), item.num - 1, Pair(item.num - 1, position))
                    }
                }
            }
            setOnItemClickListener { _, _, position ->
                val item = data[position] as CartItemBean
                // Selection is kept only on the in-memory item and is not sent to the server.
                item.isSelected = !item.isSelected
                notifyDataSetChanged()
                updateSummary()
            }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.refreshCartList()
        observeData(viewModel.updateResult) {
            // Failed results are ignored, so the row keeps its old quantity.
            it.getOrNull()?.let {
                val callBackData = it.callBackData
                if (callBackData != null) {
                    // The pair built in the + and − handlers comes back untouched as callBackData.
                    val (num, pos) = callBackData as Pair<Int, Int>
                    val item = adapter.data[pos] as CartItemBean
                    item.num = num
                    adapter.notifyDataSetChanged()
                    updateSummary()
                }
            }
        }
        observeData(viewModel.deleteResult) {
            it.getOrNull()?.let {
                showToast("删除成功")
                viewModel.refreshCartList()
            }
        }
        // The extra callback clears the pull-to-refresh spinner.
        observeData(viewModel.cartPage, true, true, {
            binding.cartList.isRefreshing = false
        }) {
            it.getOrNull()?.let {
                // The server's item list replaces the shown rows, and the summary is recomputed
                // because the new rows bring their own selection flags.
                binding.cartList.loadData(it.data.data, it.data.data.size)
                updateSummary()
            }
        }
    }

    override fun initViews() {
        binding.apply {
            cartList.setAdapter(adapter)
            cartList.setOnRefreshListener {
                viewModel.refreshCartList()
            }
            toolBar.setOnRightTextViewClickListener {
                val selectList = adapter.data.filter { (it as CartItemBean).isSelected }
                if (selectList.isEmpty()) {
                    showToast("没有选择任何商品")
                } else {
                    XPopup.Builder(this@CartListActivity)
                        .asConfirm("确定要删除这些商品吗？", "", "取消", "确定", {
                            showLoading()
                            // The selected ids go as one string joined with Kotlin's default ", "
                            // separator, so ids 3 and 7 are sent as "3, 7".
                            viewModel.deleteCarts(selectList.map { (it as CartItemBean).id }.joinToString())
                        }, null, false, R.layout.common_dialog_common).show()
                }
            }
            checkText.setOnClickListener {
                val selectList = adapter.data.filter { (it as CartItemBean).isSelected }
                if (selectList.isEmpty()) {
                    showToast("没有选择任何商品")
                } else {
                    ARouter.getInstance()
                        .build("/mall/activity/buy_order")
                        .withObject("mCartList", selectList)
                        .navigation()
                }
            }
        }
        // Reload the cart whenever a reload event is posted
        val reloadObserver = Observer<Boolean> { viewModel.refreshCartList() }
        // Any Boolean posted on RELOAD_KEY reloads the cart while this activity's lifecycle is
        // active.
        for (key in arrayOf(RELOAD_KEY)) {
            LiveEventBus.get(key, Boolean::class.javaObjectType).observe(this, reloadObserver)
        }
    }

    /**
     * Counts the selected rows and sums num × price over them. For example, 2 × 12.5 plus 1 × 3
     * displays "28.0", because the Double is printed with toString.
     */
    private fun updateSummary() {
        binding.apply {
            val selectList = adapter.data.filter { (it as CartItemBean).isSelected }
            selectText.text = "已选${selectList.size}件商品"
            sumText.text = selectList.sumOf { it.num * it.price.toDouble() }.toString()
        }
    }

    companion object {
        /**
         * Event key that other screens post to when they need this cart reloaded.
         */
        const val RELOAD_KEY = "cart_list_reload"
    }
}
