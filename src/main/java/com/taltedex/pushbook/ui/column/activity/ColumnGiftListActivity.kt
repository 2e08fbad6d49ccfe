/*
 * Shows a paged list of messages of one kind, picked by mType ("gift", "reward", "urge" or any
 * other value), with a header image chosen by that same kind. mType is handed to
 * ColumnMessageGiftModel before the first request. Page 1 is requested on start and on
 * pull-to-refresh, and later pages come from the adapter's load-more callback. Each result the
 * model publishes goes to the recycler view along with the total count.
 */
package com.taltedex.pushbook.ui.column.activity

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.LayoutBasebarSrvBinding
import com.taltedex.pushbook.logic.model.ColumnMessageGiftModel
import com.taltedex.pushbook.ui.column.adapter.MessageGiftListAdapter

@Route(path = "/activity/column_gift_list")
class ColumnGiftListActivity : BaseBindingActivity<LayoutBasebarSrvBinding>() {
    /**
     * Filled from the route's extras; without one it stays "reward".
     */
    @Autowired
    @JvmField
    var mType: String = "reward"
    private val model by viewModels<ColumnMessageGiftModel>()
    private val adapter by lazy {
        MessageGiftListAdapter()
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        // Must come before the first request, or the model queries with its own type.
        model.mType = mType
        model.columnGiftMessageList(1)
        observe(model.columnGiftMessageListLiveData) {
            // A failed Result gives null here, so nothing is drawn; on success the page rows and
            // total go to setData.
            it.getOrNull()?.let { result ->
                binding.smartRecyclerView.setData(
                    result.data.data,
                    result.data.total
                )

            }
        }
    }

    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.baseToolBar)
        binding.baseToolBar.setLineVisible(false)
        binding.baseToolBar.setTitle("${UserInfoManager.userInfo?.nickname}的专栏")
        binding.baseToolBar.setLeftSrcImageResource(R.mipmap.arrow_left_white)
        binding.baseToolBar.setTitleColor(ContextCompat.getColor(this, R.color.white))
        binding.layout.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_gray_2))
        binding.smartRecyclerView.setAdapter(adapter)
        binding.bgView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = 145.dp
        }
        binding.bgView.setVisibility(View.VISIBLE)
        // Header background depends on the kind of messages listed
        binding.bgView.setBackgroundResource(
            when (mType) {
                "gift" -> R.mipmap.gift_top_bg
                "reward" -> R.mipmap.reward_top_bg
                "urge" -> R.mipmap.urge_top_bg
                else -> R.mipmap.month_ticket_top_bg
            }
        )
        binding.smartRecyclerView.setOnRefreshListener {
            model.columnGiftMessageList(1)
        }
        adapter.setLoadMoreListener {
            // The adapter supplies the page number to fetch.
            model.columnGiftMessageList(it)
        }
    }
}
