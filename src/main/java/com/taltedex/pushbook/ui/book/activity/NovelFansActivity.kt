/*
 * Shows one book's fans ranking as a paged list, plus a pinned row with the viewer's own rank. The
 * book id comes in through ARouter injection. Page 1 is requested when content is ready and again
 * on pull-to-refresh, while later pages come from the adapter's load-more callback. Every response
 * goes through one observer, which feeds the list and refreshes the pinned row.
 */
package com.taltedex.pushbook.ui.book.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityNovelFansBinding
import com.taltedex.pushbook.databinding.ItemColumnFansListBinding
import com.taltedex.pushbook.logic.model.NovelFansModel
import com.taltedex.pushbook.ui.mine.adapter.ColumnFansListAdapter
import com.taltedex.pushbook.utils.NumberFormat

@Route(path = "/activity/novel_fans")
class NovelFansActivity : BaseBindingActivity<ActivityNovelFansBinding>() {

    private val viewModel by viewModels<NovelFansModel>()

    private val mColumnFansListAdapter by lazy { ColumnFansListAdapter() }

    /**
     * The generated injector reads this from the mBookId extra and leaves 0 when the extra is
     * missing.
     */
    @JvmField
    @Autowired
    var mBookId: Int = 0

    override fun onContentReady() {
        super.onContentReady()

        showLoading()
        viewModel.listFansRankByBook(mBookId, 1)

        // This observer handles every page: first, refreshed and loaded-more alike. Failed results
        // become null through getOrNull, so the list and pinned row keep their previous state.
        viewModel.listFansRankByBookLiveData.observeResult {
            it.getOrNull()?.let {
                val smartRecyclerView = binding.smartRecyclerView
                // Passes this page's items together with the total count the response reports.
                smartRecyclerView.loadData(it.data.data, it.data.total)

                // Without a rank entry for this book, show the signed-in user instead
                val myUserInfo = it.data.user_fans_rank ?: UserInfoManager.userInfo
                myUserInfo?.let {
                    binding.myRankView.root.visibility = View.VISIBLE
                    val myRankViewBinding = ItemColumnFansListBinding.bind(binding.myRankView.root)
                    // A rank of 0 or below counts as not ranked, so rank 3 shows "3" while rank 0
                    // shows the fixed not-ranked text.
                    myRankViewBinding.indexTv.text = if (myUserInfo.rank_position > 0) myUserInfo.rank_position.toString() else "暂未上榜"
                    GlideApp.with(this)
                        .load(myUserInfo.avatar)
                        .into(myRankViewBinding.avatarIfv)
                    myRankViewBinding.nameTv.text = myUserInfo.nickname
                    myRankViewBinding.dataNumberTv.text = NumberFormat.formatWithWanBoxed(myUserInfo.number)
                }

            }
        }
    }

    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.returnIbtn)

        binding.returnIbtn.setOnClickListener {
            finish()
        }

        binding.smartRecyclerView.setAdapter(mColumnFansListAdapter)
        // The adapter supplies the page number for each load-more request; page 1 is only
        // requested on start and on refresh.
        mColumnFansListAdapter.setLoadMoreListener { page ->
            viewModel.listFansRankByBook(mBookId, page)
        }
        binding.smartRecyclerView.setOnRefreshListener {
            viewModel.listFansRankByBook(mBookId, 1)
        }

        // The pinned row starts hidden and becomes visible only once a response yields either a
        // rank entry or a signed-in user.
        binding.myRankView.root.visibility = View.GONE

        // The elevation, converted from dp, lifts the pinned row above the list.
        binding.myRankView.root.elevation = 10f.dp
    }

}
