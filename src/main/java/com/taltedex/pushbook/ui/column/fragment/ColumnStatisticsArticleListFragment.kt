/*
 * Shows a paged list of column articles for one group, with the group id taken from the route. The
 * model fetches a page and publishes the result on a LiveData. Each successful result is passed to
 * the smart list view together with the total count. Page 1 is requested on lazy load and on
 * pull-to-refresh, and later pages by the adapter's load-more listener. All three go through the
 * same model call, so every page reaches the list through the single observer set up in
 * onLazyLoad.
 */
package com.taltedex.pushbook.ui.column.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.logic.model.ColumnStatisticsModel
import com.taltedex.pushbook.ui.column.adapter.ColumnStatisticsArticleListAdapter

/**
 * 专栏文章数据列表
 */
@Route(path = "/fragment/column_statistics_list")
class ColumnStatisticsArticleListFragment :
    BaseBindingFragment<LayoutSmartListBinding>() {

    /**
     * Filled from the route extra named mGroupId by ARouter's Autowired injection, and left at 0
     * if nothing is injected. JvmField exposes it as a plain field so the generated injector can
     * assign it.
     */
    @Autowired
    @JvmField
    var mGroupId = 0

    /**
     * Obtained through viewModels(), so the model is scoped to this fragment's ViewModelStore
     * rather than rebuilt with each call.
     */
    private val statisticsModel: ColumnStatisticsModel by viewModels()

    private val articleAdapter: ColumnStatisticsArticleListAdapter by lazy {
        ColumnStatisticsArticleListAdapter()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        statisticsModel.listColumnArticleInStatisticsDetail(groupId = mGroupId, page = 1)
        statisticsModel.listColumnArticleInStatisticsDetailLiveData.observe {
            // A failed result gives null here and is skipped, so the list keeps what it already
            // shows.
            it.getOrNull()?.run {
                binding.srv.loadData(
                    data.data,
                    data.total
                )
            }
        }
    }

    override fun initData() {
        binding.srv.run {
            setOnRefreshListener {
                    statisticsModel.listColumnArticleInStatisticsDetail(
                        groupId = mGroupId,
                        page = 1
                    )
            }
            setAdapter(
                articleAdapter.apply {
                    // getItemOrNull yields null for a position outside the data, and then no
                    // navigation happens.
                    setOnItemClickListener { _, _, position ->
                        getItemOrNull(position)?.let { data ->
                            ARouter
                                .getInstance()
                                .build("/activity/column_article_details")
                                .withInt("mArticleId", data.article_id)
                                .navigation()
                        }
                    }
                    // The page number comes from the list's paging. The page it loads arrives
                    // through the observer registered in onLazyLoad, not through this listener.
                    setLoadMoreListener { page ->
                        statisticsModel.listColumnArticleInStatisticsDetail(
                            groupId = mGroupId, page = page
                        )
                    }
                }
            )
        }

    }
}
