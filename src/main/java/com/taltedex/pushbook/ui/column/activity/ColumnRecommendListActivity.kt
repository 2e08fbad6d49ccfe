/*
 * Shows a paged list of columns in one of two modes, chosen by isRecommend: heavy recommendations,
 * or all columns sorted by sortType. loadPage asks ColumnRankModel for a page in the active mode.
 * Results come back through two LiveData streams that onContentReady observes and passes to the
 * refresh view. In recommend mode the toolbar text opens this same route with the flag false. In
 * the other mode a sort popup changes sortType and reloads from page 1.
 */
package com.taltedex.pushbook.ui.column.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.otherwise
import com.taltedex.baselib.ext.yes
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.LayoutBasebarSrvBinding
import com.taltedex.pushbook.logic.model.ColumnRankModel
import com.taltedex.pushbook.ui.column.adapter.ColumnListAdapter
import com.taltedex.pushbook.ui.dialog.ColumnListSelectPopup

@Route(path = "/activity/column_recommend_list")
class ColumnRecommendListActivity :
    BaseBindingActivity<LayoutBasebarSrvBinding>() {
    /**
     * Filled from the route's "isRecommend" extra; it stays true when no value is given.
     */
    @Autowired
    @JvmField
    var isRecommend: Boolean = true

    // Sort key for the full column list, changed from the sort popup
    var sortType: String = "reply_number"
    private val viewModel by viewModels<ColumnRankModel>()
    private val mColumnListAdapter: ColumnListAdapter by lazy { ColumnListAdapter() }
    private val selectPopup: ColumnListSelectPopup by lazy {
        ColumnListSelectPopup(this@ColumnRecommendListActivity){sort, name ->

            LogUtils.d("ColumnListSelectPopup:${sort}")
            // Picking the current sort again does nothing. A new sort is stored before loadPage,
            // so the request uses it and the list restarts at page 1.
            if (sort != sortType){
                sortType = sort
                showLoading()
                loadPage(1)
            }

        }.also {
            it.setBubbleBgColor(it.resources.getColor(R.color.white))
            it.setBubbleRadius(5.dp)
            it.setArrowWidth(20.dp)
            it.setArrowHeight(5.dp)
        }
    }

    // Page 1 resets the list before the request
    private fun loadPage(page: Int){
        if (page == 1){
            binding.srv.setRefreshing(true)
            binding.srv.adapter.pageIndex = 1
        }
        // Only listColumn takes sortType, so sorting has no effect in recommend mode.
        if (isRecommend){
            viewModel.listHeavyRecommendColumn(page)

        }else{

            viewModel.listColumn(sortType, page)
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        loadPage(1)
        // Both streams fill the same view. A failed result gives null from getOrNull and leaves
        // the list as it was.
        observeResult(viewModel.listColumnLiveData){
            it.getOrNull()?.let { result->
                binding.srv.setPageData(result.data.data, result.data.total)
            }
        }
        observeResult(viewModel.listHeavyRecommendColumnLiveData){
            it.getOrNull()?.let { result->
                binding.srv.setPageData(result.data.data, result.data.total)
            }
        }
    }

    override fun initEvent() {
        binding.apply {

            isRecommend.yes {
                baseToolBar.title = "重磅推荐"
                baseToolBar.rightText = "全部专栏"
                baseToolBar.setOnRightTextViewClickListener {
                    ARouter.getInstance()
                        .build("/activity/column_recommend_list")
                        .withBoolean("isRecommend", false).navigation()

                }
            }otherwise {
                baseToolBar.title = "全部专栏"
                baseToolBar.rightSrcImageResource = R.mipmap.sort_green_icon
                baseToolBar.setOnRightSrcViewClickListener {

                    // Anchored to the right icon and lifted 5dp. selectPopup is lazy, so every tap
                    // reuses one styled instance.
                    XPopup.Builder(this@ColumnRecommendListActivity).atView(baseToolBar.mRightIbtn)
                        .offsetY((-5).dp)
                        .asCustom(selectPopup)
                        .show()
                }
            }


            srv.apply {
                mColumnListAdapter.setOnItemClickListener { _, _, position ->

                    mColumnListAdapter.getItem(position)?.let{
                        ARouter.getInstance()
                            .build("/activity/column_user")
                            .withInt("mColumnId", it.columnId).navigation()
                    }
                }

                setAdapter(mColumnListAdapter)
                // Pull-to-refresh and load-more share loadPage. The adapter passes in the page
                // number to fetch.
                setOnRefreshListener { loadPage(1) }
                mColumnListAdapter.setLoadMoreListener { loadPage(it) }
            }

        }
    }
}
