/*
 * Lists the book recommendation comments written by one user, paged through HomeBookReviewModel.
 * newInstance stores the user id in the arguments, and it is read back lazily. The adapter is
 * lateinit and assigned in initViews. Both the observer and loadMoreData write through it, so they
 * depend on initViews having run. Page 1 comes from onLazyLoad, and later pages use the adapter's
 * own pageNumber. Tapping a row opens the comment list route for its score id.
 */
package com.taltedex.pushbook.ui.book.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutRecyclerViewBinding
import com.taltedex.baselib.ext.lazyArgument
import com.taltedex.baselib.ext.setListWithPageSize
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.HomeBookReviewModel
import com.taltedex.pushbook.ui.booklist.adapter.BookRecommendCommentListAdapter

class UserInfoBookRecommendCommentListFragment : BaseBindingFragment<LayoutRecyclerViewBinding>() {
    companion object {
        fun newInstance(arg: Int): UserInfoBookRecommendCommentListFragment = UserInfoBookRecommendCommentListFragment().apply {
            arguments = Bundle().apply {
                putInt("userId", arg)
            }
        }
    }

    /**
     * Defaults to 0 when the fragment was created without a userId argument.
     */
    private val userId by lazyArgument<Int>("userId", 0)

    private val viewModel by viewModels<HomeBookReviewModel>()
    private lateinit var mBookListAdapter: BookRecommendCommentListAdapter

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Only the first page is requested here. Further pages arrive through loadMoreAction.
        viewModel.listBookCommentByUserId(userId, 1)
    }

    override fun initData() {
        observe(viewModel.listBookCommentByUserIdLiveData) {
            // A failed result or null data leaves the list unchanged. firstPage = 1 matches the
            // page number requested in onLazyLoad.
            it.getOrNull()?.run { data?.run { mBookListAdapter.setListWithPageSize(data, firstPage = 1) } }
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        mBookListAdapter = BookRecommendCommentListAdapter(1).apply {
            isStateViewEnable = true
            loadMoreAction = { loadMoreData() }
            // A row without a score_id returns from the listener without navigating.
            setOnItemClickListener { adapter, _, position ->
                ARouter.getInstance().build("/activity/comment_list")
                    .withInt("mId", adapter.getItem(position)?.score_id ?: return@setOnItemClickListener).navigation()
            }
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = mBookListAdapter.concatAdapter
        }
        // The loading state stays until the first result replaces it with rows.
        mBookListAdapter.showLoadingState(R.color.common_bg_color)
    }

    fun loadMoreData() {
        // The page number comes from the adapter, so this fragment keeps no page counter of its
        // own.
        viewModel.listBookCommentByUserId(userId, mBookListAdapter.pageNumber)
    }
}
