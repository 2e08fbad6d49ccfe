/*
 * Shows a paged list of articles and opens an article's details when it is tapped. Page requests
 * go to MessageIndexModel.listArticle, whose LiveData result is passed back to the
 * SmartRecyclerView with the item list and total count. The first load, pull-to-refresh and
 * load-more all use this same request path.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.widget.SmartRecyclerView
import com.taltedex.pushbook.databinding.ActivityArticleListBinding
import com.taltedex.pushbook.logic.model.MessageIndexModel
import com.taltedex.pushbook.ui.mine.adapter.ArticleListAdapter

@Route(path = "/activity/article_list")
class ArticleListActivity : BaseBindingActivity<ActivityArticleListBinding>() {
    private val viewModel by viewModels<MessageIndexModel>()


    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.listArticle(1)
        // A failed result gives null from getOrNull, so nothing reaches the list; a success hands
        // over the page items and the total.
        observeLiveData(viewModel.listArticleLiveData) { result ->
            result.getOrNull()?.let { pageBean ->
                binding.recyclerView.setPageData(
                    pageBean.data.data,
                    pageBean.data.total
                )
            }
        }
    }

    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        // The status bar is now transparent, so the toolbar is pushed down by its height to avoid
        // overlap.
        binding.toolBar.also { toolbar ->
           BarUtils.addMarginTopEqualStatusBarHeight(toolbar)
        }
        binding.recyclerView.apply {
            adapter = ArticleListAdapter().apply {
                setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    getItemOrNull(position)?.let {
                       ARouter.getInstance().build("/activity/article_details")
                            .withInt("mId", it.article_id)
                            .withString("mTitle", it.type_name)
                            .navigation()
                    }
                }

                setLoadMoreListener { page->
                    viewModel.listArticle(page)
                }
            }
            // Refresh asks for page 1 again, matching the first load.
            setOnRefreshListener {
                viewModel.listArticle(1)
            }
        }
    }

}
