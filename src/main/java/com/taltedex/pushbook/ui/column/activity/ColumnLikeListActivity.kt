/*
 * Shows the likes on the writer's column messages as a refreshable, paged list, and opens the
 * liked article on tap. Every request goes through listWriterLikeMessage with a page number. Page
 * 1 is requested on open and on pull-to-refresh, and later pages come from the adapter's load-more
 * callback. All pages come back through one LiveData, whose items and total are passed to
 * srv.setData.
 */
package com.taltedex.pushbook.ui.column.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.LayoutBasebarSrvBinding
import com.taltedex.pushbook.logic.model.ColumnMessageIndexModel
import com.taltedex.pushbook.ui.column.adapter.ColumnLikeListAdapter

/**
 * 专栏点赞目录
 */
@Route(path = "/activity/column_like_list")
class ColumnLikeListActivity : BaseBindingActivity<LayoutBasebarSrvBinding>() {
    private val viewModel by viewModels<ColumnMessageIndexModel>()
    private val mColumnLikeListAdapter by lazy {
        ColumnLikeListAdapter()
    }
    override fun initViews() {
        binding.apply {
            baseToolBar.setTitle("点赞目录")
            srv.apply {
                setAdapter(mColumnLikeListAdapter.apply {
                    setLoadMoreListener {
                        viewModel.listWriterLikeMessage(it)
                    }
                    // The article id is read from the item at the clicked position and sent under
                    // the key "mArticleId".
                    setOnItemClickListener { _, _, position ->
                        ARouter.getInstance().build("/activity/column_article_details")
                            .withInt("mArticleId", mColumnLikeListAdapter.getItem(position).article.article_id)
                            .navigation()
                    }
                })
            }
            srv.setOnRefreshListener {
                viewModel.listWriterLikeMessage(1)
            }
        }
    }

    /**
     * The loading state is shown before the first request is sent, and the observer is attached
     * right after.
     */
    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.listWriterLikeMessage(1)
        observeLiveData(viewModel.listWriterLikeMessageLiveData){
            // A failed result gives null from getOrNull and is dropped, so the list keeps its
            // previous data.
            it.getOrNull()?.let {
                binding.srv.setData(it.data.data,it.data.total)
            }
        }
    }
}
