/*
 * Shows a paged ranking list of books, fetched from TopModel with the current type and sex
 * filters. Loading is lazy: onLazyLoad shows a loading view, requests page 1 and starts observing
 * results, which are passed to the list together with their total. initData connects
 * pull-to-refresh, load-more and the click handlers, which open book details or the comment list
 * through ARouter routes. changeSex and onResume share needsReload, so a sex change that is not
 * reloaded at once is fetched on the next resume.
 */
package com.taltedex.pushbook.ui.book.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.TopModel
import com.taltedex.pushbook.ui.book.adapter.TopRankAdapter
import kotlin.jvm.JvmField

/**
 * 排行榜
 */
@Route(path = "/fragment/top")
@Deprecated("")
class TopFragment : BaseBindingFragment<LayoutSmartListBinding>() {

    /**
     * Filled from route arguments when ARouter autowiring runs. Otherwise the default value stays.
     */
    @Autowired
    @JvmField
    var mType: String = "new_book"

    @Autowired
    @JvmField
    var mSex: String = "boy"

    private val viewModel by viewModels<TopModel>()

    private val mTopAdapter: TopRankAdapter by lazy { TopRankAdapter(mutableListOf()) }

    private fun loadData(pageIndex: Int) {
        // Page 1 is a fresh load, so the refresh indicator is shown and the adapter's page counter
        // is reset, which makes later load-more pages count from 1 again.
        if (pageIndex == 1) {
            binding.smartRecyclerView.run {
                setRefreshing(true)
                adapter.pageIndex = 1
            }
        }
        viewModel.listHotBook(mType, mSex, pageIndex)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        loadData(1)
        // A failed result has no value from getOrNull, so the list keeps its current rows, while
        // the loading view from showLoading is still hidden.
        observe(viewModel.listHotBookLiveData, autoHideLoadingView = true) {
            it.getOrNull()?.run {
                binding.smartRecyclerView.loadData(
                    data.data,
                    data.total
                )
            }
        }
    }

    override fun initData() {
        binding.smartRecyclerView.setAdapter(mTopAdapter)
        binding.smartRecyclerView.setOnRefreshListener { loadData(1) }
        mTopAdapter.setLoadMoreListener { loadData(it) }
        mTopAdapter.addChildClickViewIds(R.id.book_qmuicl, R.id.content_tv)
        // A tap on the book block opens details. A tap on the text opens comments by score id,
        // with 0 used when the item has no score_data.
        mTopAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mTopAdapter.getItem(position)
            when (view.id) {
                R.id.book_qmuicl -> bean?.run {
                    ARouter.getInstance().build("/activity/novel_details").withInt("bookId", book_id)
                        .navigation()
                }

                R.id.content_tv -> bean?.run {
                    ARouter.getInstance().build("/activity/comment_list").withInt(
                        "mId",
                        score_data?.score_id ?: 0
                    ).navigation()
                }
            }
        }
        // A tap on the whole row prefers the comment list when a score exists and otherwise falls
        // back to book details.
        mTopAdapter.setOnItemClickListener { _, _, position ->
            mTopAdapter.getItem(position)?.run {
                if (score_data != null) {
                    ARouter.getInstance().build("/activity/comment_list")
                        .withInt("mId", score_data.score_id).navigation()

                } else {
                    ARouter.getInstance().build("/activity/novel_details").withInt("bookId", book_id)
                        .navigation()
                }
            }
        }
    }

    /**
     * Set by changeSex when a reload is deferred, and cleared once onResume has reloaded.
     */
    private var needsReload: Boolean = false

    override fun onResume() {
        super.onResume()
        if (isLoaded() && needsReload) {
            loadData(1)
            needsReload = false
        }
    }

    /**
     * Does nothing if the sex is unchanged. For example, with mSex "boy", changeSex("girl")
     * without a reload flag only marks needsReload, and the next resume after the first load
     * fetches page 1 for "girl".
     */
    fun changeSex(sex: String, needsReload: Boolean = false) {
        if (mSex != sex) {
            mSex = sex
            if (needsReload && isLoaded()) {
                loadData(1)
            } else {
                this.needsReload = true
            }
        }
    }
}
