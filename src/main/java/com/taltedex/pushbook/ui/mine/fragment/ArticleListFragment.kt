/*
 * Shows a paged list of articles from MessageIndexModel in the srv list view and opens a details
 * screen when an item is tapped. initData sets up the adapter and refresh handling. onLazyLoad
 * then asks for page 1 and observes listArticleLiveData. That observer receives every page, first
 * or later, and passes it to srv.loadData.
 */
package com.taltedex.pushbook.ui.mine.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.pushbook.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.logic.model.MessageIndexModel
import com.taltedex.pushbook.ui.mine.adapter.ArticleListAdapter

@Route(path = "/fragment/article_list")
class ArticleListFragment : BaseBindingFragment<LayoutSmartListBinding>() {
    private val messageModel: MessageIndexModel by viewModels()

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        messageModel.listArticle(1)
        // A failed result gives null from getOrNull and is dropped, so the list keeps whatever it
        // already shows.
        observe(messageModel.listArticleLiveData) {
            val result = it.getOrNull()
            if (result != null) {
                binding.srv.loadData(result.data.data, result.data.total)
            }
        }
    }

    override fun initData() {
        binding.srv.let {
            val adapter = ArticleListAdapter().also { adapter ->
                adapter.setOnItemClickListener { _, _, position ->
                    val bean = adapter.getItem(position)
                    // getItem returns a nullable item; when it is null, the tap does nothing.
                    if (bean != null) {
                        ARouter.getInstance()
                            .build("/activity/article_details")
                            .withInt("mId", bean.article_id)
                            .withString("mTitle", bean.type_name)
                            .navigation()
                    }
                }
                // The adapter supplies the page number to fetch, and the answer comes back through
                // the same observer as page 1.
                adapter.setLoadMoreListener { page ->
                    messageModel.listArticle(page)
                }
            }
            it.setAdapter(adapter)
        }

        // Pull-to-refresh starts again from page 1.
        binding.srv.setOnRefreshListener {
            messageModel.listArticle(1)
        }
    }
}
