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


    override fun q() {
        super.q()
        x()
        viewModel.listArticle(1)
        // A failed result gives null here, so the list stays as it is and no error is shown.
        t(viewModel.listArticleLiveData) { result ->
            result.getOrNull()?.let { pageBean ->
                m().c.E(
                    pageBean.data.data,
                    pageBean.data.total
                )
            }
        }
    }

    override fun r() {
        BarUtils.k(this)
        m().b.also { toolbar ->
           BarUtils.a(toolbar)
        }
        m().c.apply {
            adapter = ArticleListAdapter().apply {
                B0 { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    R(position)?.let {
                       // The keys "mId" and "mTitle" must match the names the details route reads.
                       ARouter.d().a("/activity/article_details")
                            .withInt("mId", it.article_id)
                            .withString("mTitle", it.type_name)
                            .navigation()
                    }
                }

                H0 { page->
                    viewModel.listArticle(page)
                }
            }
            setOnRefreshListener {
                // Refresh reloads from page 1, the same first page requested on start.
                viewModel.listArticle(1)
            }
        }
    }

}
