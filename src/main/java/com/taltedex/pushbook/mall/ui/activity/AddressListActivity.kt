/*
 * Lists the user's saved shipping addresses and either returns one to the caller or opens it for
 * editing. The adapter binds each address row, and a tap behaves according to the routed
 * `mIsSelected` flag. A tap either posts the item on the "select_address" bus and closes the
 * screen, or routes to the add-address screen with the item. Loading starts in onContentReady, and
 * pull-to-refresh and any "address_update" event trigger the same `refreshAddressList` call.
 * Results arrive through `addressPage`.
 */
package com.taltedex.pushbook.mall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.MallActivityAddressListBinding
import com.taltedex.pushbook.mall.bean.AddressItemBean
import com.taltedex.pushbook.mall.logic.viewmodel.AddressListViewModel
import kotlin.jvm.JvmField

@Route(path = "/mall/activity/address_list")
class AddressListActivity : BaseBindingActivity<MallActivityAddressListBinding>() {

    @JvmField
    @Autowired
    var mIsSelected: Boolean = false

    private val viewModel by viewModels<AddressListViewModel>()

    private val addressAdapter by lazy {
        object : PagedQuickAdapter<AddressItemBean>(R.layout.mall_item_mall_address) {
            override fun convert(holder: BaseViewHolder, item: AddressItemBean) {
                holder.setText(R.id.tv_name, item.receiver_realname)
                holder.setText(R.id.tv_phone, item.receiver_mobile)
                holder.setText(
                    R.id.tv_address,
                    item.province + " " + item.city + " " + item.county + " " + item.address
                )
                // The default badge is hidden only when `is_default` is exactly 0; any other value
                // shows it.
                holder.setGone(R.id.tv_default, item.is_default == 0)
            }
        }.apply {
            setOnItemClickListener { _, _, i ->
                // In selection mode the address is handed back, otherwise it is opened for editing
                val selectResult = if (mIsSelected) {
                    // Callers waiting for a chosen address observe this key; the screen finishes
                    // right after posting.
                    LiveEventBus.get<AddressItemBean>("select_address")
                        .post(data[i])
                    finish()
                    Some(Unit)
                } else {
                    Otherwise
                }
                // `Otherwise` is only produced when not in selection mode, so this branch opens
                // the editor with the tapped item.
                when (selectResult) {
                    is Otherwise -> ARouter
                        .getInstance()
                        .build("/mall/activity/add_address")
                        .withObject("addressItemBean", data[i])
                        .navigation()
                    is Some<*> -> selectResult.data
                }
            }
        }
    }

    override fun initViews() {
        mBinding.addressList.setAdapter(addressAdapter)
        mBinding.addressList.setOnRefreshListener {
            viewModel.refreshAddressList()
        }
        mBinding.addAddressButton.setOnClickListener {
            ARouter.getInstance().build("/mall/activity/add_address").navigation()
        }
        // Reload the list whenever an address is added or changed
        for (key in arrayOf(addressUpdateEvent)) {
            LiveEventBus.get(key, Boolean::class.javaObjectType).observe(this) {
                viewModel.refreshAddressList()
            }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.refreshAddressList()
        // The first lambda clears the pull-to-refresh spinner, and the second fills the list from
        // a successful result.
        observeResult(viewModel.addressPage, true, true, {
            mBinding.addressList.setRefreshing(false)
        }) {
            it.getOrNull()?.let { result ->
                mBinding.countText.setText("共${result.data.data.size}条,最多保存10条")
                // Passing `total` alongside the rows lets the paged list know how many items exist
                // overall.
                mBinding.addressList
                    .loadData(
                        result.data.data,
                        result.data.total
                    )
            }
        }
    }

    companion object {
        const val addressUpdateEvent = "address_update"
    }
}
