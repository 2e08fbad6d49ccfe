/*
 * Shows a paged list of books with their comment counts and opens a book's comment tabs when one
 * is tapped. The first request, pull-to-refresh and load-more all go through the same model call
 * with a page number. Every response comes back through the one LiveData observed in
 * onContentReady. That observer passes the rows and the total to the list view.
 */
package com.taltedex.pushbook.ui.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.LayoutBasebarSrvBinding
import com.taltedex.pushbook.logic.model.NovelCommentListModel

/**
 * 小说评论首页
 */
@Route(path = "/activity/my_novel_comment_list")
class NovelCommentActivity : BaseBindingActivity<LayoutBasebarSrvBinding>() {

    private val mNovelCommentListModel by lazy { NovelCommentListModel() }

    private val mNovelListAdapter by lazy { NovelCommentAdapter().apply {
        //加载更多监听
        this.setLoadMoreListener {
            // Requests whatever page number the adapter passes in, and the result arrives through
            // the observer set up in onContentReady.
            mNovelCommentListModel.listReleaseBookPostDirectory(it)
        }
        this.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/activity/novel_comment_index").withInt("mNovelId",this.data[position].book_id).navigation()
        }
    } }


    override fun onContentReady() {
        super.onContentReady()
        showLoading()//显示请求框
        mNovelCommentListModel.listReleaseBookPostDirectory(1)
        // The observer is registered only once, here, so results from the first load, from refresh
        // and from load-more are all handled by this block.
        observeResult(mNovelCommentListModel.listReleaseBookPostDirectoryLiveData) {
            it.onSuccess {
                it?.let {
                    // Only a successful, non-null result reaches the list, and a failure leaves
                    // the current rows as they are.
                    binding.srv.setPageData(it.data.data, it.data.total)
                }
            }
        }
    }

    override fun initViews() {
        binding.baseToolBar.setTitle("小说评论")
        binding.srv.setAdapter(mNovelListAdapter)
        binding.srv.setOnRefreshListener {
            // Refreshing always starts again from page 1.
            mNovelCommentListModel.listReleaseBookPostDirectory(1)
        }
    }
}
