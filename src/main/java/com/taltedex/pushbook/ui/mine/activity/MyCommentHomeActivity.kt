/*
 * Lists statistics of the user's published posts by type and opens the matching personal list when
 * one is tapped. MyCommentHomeModel fetches the statistics when content first shows and again on
 * each pull-to-refresh. One observer feeds the result's data and total into the srv list. A tap
 * turns the item's type into a destination: two cases get their own screens, and the rest share
 * one fragment-manager screen keyed by mType.
 */
package com.taltedex.pushbook.ui.mine.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.LayoutBasebarSrvBinding
import com.taltedex.pushbook.logic.model.MyCommentHomeModel
import com.taltedex.pushbook.ui.mine.adapter.MessageIndexListAdapter

/**
 * 我发布的
 */
@Route(path = "/activity/my_comment_home")
class MyCommentHomeActivity : BaseBindingActivity<LayoutBasebarSrvBinding>() {
    private val viewModel by viewModels<MyCommentHomeModel>()

    override fun initViews() {
        binding.baseToolBar.setTitle("我发布的")
        binding.srv.setAdapter(
            MessageIndexListAdapter().apply {
                hideNewCircle = true
                setOnItemClickListener { adapter, view, position ->
                    val openType = getItem(position).run {
                        // Only thread_post and column_article_post are renamed here, and any
                        // unrecognised type falls back to score; for example, thread_post becomes
                        // forum_post and opens /activity/my_post.
                        when (type) {
                            "booklist_post" -> "booklist_post"
                            "thread_post" -> "forum_post"
                            "article_post" -> "article_post"
                            "column_article_post" -> "column_article"
                            "special_post" -> "special_post"
                            else -> "score"
                        }
                    }
                    if (openType == "score") {
                        ARouter.getInstance().build("/activity/my_novel_comment_list").navigation()
                    } else if (openType == "forum_post") {
                        ARouter.getInstance().build("/activity/my_post").navigation()
                    } else {
                        // The remaining types (booklist_post, article_post, column_article,
                        // special_post) reach one shared screen as the mType string.
                        ARouter.getInstance().build("/activity/my_fragment_manager")
                            .withString("mType", openType).navigation()
                    }

                }
            }
        )
        binding.srv.setOnRefreshListener {
            // A refresh re-runs the same request, and its result arrives through the observer set
            // up in onContentReady.
            viewModel.listUserReleasePostStastic()
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.listUserReleasePostStastic()
        // A failed result gives null from getOrNull and is skipped, so the list keeps its previous
        // page.
        observeResult(viewModel.listUserReleasePostStasticLiveData) {
            it.getOrNull()?.run {
                binding.srv.setPageData(
                    data.data,
                    data.total
                )
            }
        }
    }
}
