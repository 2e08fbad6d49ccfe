/*
 * Shows one paged list of recommend comments, chosen by mListType. onLazyLoad asks the view model
 * for page 1, loadMoreData asks for the adapter's pageNumber, and each result from
 * bookRecommendCommentLiveData goes to the adapter through setListWithPageSize. Clicking an item
 * opens the comment-list route with that item's score_id.
 */
package com.taltedex.pushbook.ui.booklist.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter4.BaseQuickAdapter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutRecyclerViewBinding
import com.taltedex.baselib.ext.setListWithPageSize
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.BookListItemModel
import com.taltedex.pushbook.ui.booklist.adapter.BookRecommendCommentListAdapter
import com.taltedex.pushbook.ui.booklist.model.BookRecommendCommentItemBean

class BookRecommendCommentListFragment : BaseBindingFragment<LayoutRecyclerViewBinding>() {


    private lateinit var mBookListAdapter: BookRecommendCommentListAdapter

    private val viewModel by viewModels<BookListItemModel>()

    @JvmField
    @Autowired
    var mListType: String = "hot"

    override fun onLazyLoad() {
        super.onLazyLoad()
        viewModel.bookRecommendComment(mListType,1)
    }

    override fun initData() {
        // The observer uses mBookListAdapter, which is assigned in initViews, so a result
        // delivered before initViews has run would throw.
        viewModel.bookRecommendCommentLiveData.observeResult { result ->
            val data = result.getOrNull()?.data
            // A failed result or a response with null data leaves the list unchanged.
            if (data != null) {
                mBookListAdapter.setListWithPageSize(data.data)
            }
        }
    }

    override fun initViews(root: View) {
        super.initViews(root)
        mBookListAdapter = BookRecommendCommentListAdapter().apply {
            isStateViewEnable = true
            setLoadMoreAction {
                loadMoreData()
            }
            setOnItemClickListener(this@BookRecommendCommentListFragment::onItemClick)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mBookListAdapter.concatAdapter
        }
        mBookListAdapter.showLoadingState(R.color.common_bg_color)
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        ARouter.getInstance().build("/activity/comment_list")
            .withInt(
                "mId",
                (adapter.getItem(position) as BookRecommendCommentItemBean?)?.score_id ?: return
            )
            .navigation()
    }

    fun loadMoreData() {
        // Reuses the first load's mListType, so later pages come from the same list.
        viewModel.bookRecommendComment(mListType, mBookListAdapter.pageNumber)
    }
}
