/*
 * Shows one paged ranking list for a column, picking the reader ranking or the urge ranking by
 * mIsFans. loadData sends the request to the view model, and the result comes back through one of
 * two LiveData observers set up in onLazyLoad. Each observer passes the rows and the total to
 * binding.srv. Pull-to-refresh and load-more both go through loadData, so every page uses the same
 * list type. The urge ranking also pushes its two totals to the host activity.
 */
package com.taltedex.pushbook.ui.column.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.logic.model.ColumnFansModel
import com.taltedex.pushbook.ui.column.activity.ColumnFansIndexActivity
import com.taltedex.pushbook.ui.mine.adapter.ColumnFansListAdapter
import kotlin.jvm.JvmField

/**
 * @Description  专栏"读者榜"和"催更榜"公用列表。
 */
@Route(path = "/fragment/column_fans_list")
class ColumnFansListFragment : BaseBindingFragment<LayoutSmartListBinding>() {

    /** 专栏id */
    @Autowired
    @JvmField
    var mColumnId: Int = 0

    /** true=读者榜，false=催更榜 */
    @Autowired
    @JvmField
    var mIsFans = false

    private val viewModel by viewModels<ColumnFansModel>()
    private val adapter by lazy { ColumnFansListAdapter() }


    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        // The first page is requested here, and the observer below that matches mIsFans handles
        // its result.
        loadData(1)

        observeResult(viewModel.listFansRankByColumnLiveData) {
            // When getOrNull gives null, the result is dropped and the list stays as it was.
            if (it.getOrNull() == null) {
                return@observeResult
            }
            binding.srv.loadData(it.getOrNull()!!.data.data, it.getOrNull()!!.data.total)
        }

        observeResult(viewModel.listColumnUrgeUserRankLiveData) {
            if (it.getOrNull() == null) {
                return@observeResult
            }
            binding.srv.loadData(it.getOrNull()!!.data.data, it.getOrNull()!!.data.total)

            // urge_number is parsed from its stored form, and any parse failure counts as 0. For
            // example, "12" gives 12 and "abc" gives 0.
            val urgeNumber = try {
                it.getOrNull()!!.data.urge_number.toInt()
            } catch (e: Exception) {
                0
            }
            // Stats are pushed only when at least one count is positive. With both at zero the
            // activity text is left unchanged. The as? cast does nothing when the host is another
            // activity.
            if (urgeNumber > 0 || it.getOrNull()!!.data.vip_word_number > 0) {
                // “催更总人数”和“累计充码字数”两个统计。
                (activity as? ColumnFansIndexActivity)?.setStatsText(
                    urgeNumber,
                    it.getOrNull()!!.data.vip_word_number
                )
            }
        }
    }

    override fun initData() {
        binding.srv.run {
            // The adapter passes the next page number, and loadData sends it to whichever ranking
            // mIsFans selects.
            this@ColumnFansListFragment.adapter.setLoadMoreListener {
                this@ColumnFansListFragment.loadData(it)
            }
            setAdapter(this@ColumnFansListFragment.adapter)
        }
        // A refresh always restarts from page 1.
        binding.srv.setOnRefreshListener {
            loadData(1)
        }
    }

    /** 分页加载：mIsFans 为 true 时加载读者榜，否则加载催更榜 */
    private fun loadData(page: Int) {
        if (mIsFans) {
            viewModel.listFansRankByColumn(mColumnId, page)
        } else {
            // 催更榜
            viewModel.listColumnUrgeUserRank(mColumnId, page)
        }
    }
}
