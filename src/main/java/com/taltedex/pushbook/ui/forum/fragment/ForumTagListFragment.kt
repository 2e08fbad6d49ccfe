/*
 * Shows the paged threads of one category, sorted by a chosen field. Page 1 is requested on lazy
 * load, on refresh and after each sortBy call, while load more asks for the page the adapter
 * gives. One observer hands each response's list and total to srv.loadData. Tapping a thread opens
 * its details page through ARouter.
 */
package com.taltedex.pushbook.ui.forum.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.ForumListModel
import com.taltedex.pushbook.ui.forum.adapter.ForumHomeListAdapter2

@Route(path = "/fragment/forum_tag_list")
class ForumTagListFragment : BaseBindingFragment<LayoutSmartListBinding>() {

    private val viewModel: ForumListModel by viewModels()

    /**
     * This stays 0 when ARouter injects no category.
     */
    @Autowired
    @JvmField
    var categoryId = 0

    /**
     * Every request reads this field, so a value set by sortBy also applies to later refreshes and
     * load-more pages.
     */
    var sortField = "hot_value "

    private val mForumListAdapter: ForumHomeListAdapter2 by lazy {
        ForumHomeListAdapter2(arrayListOf())
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        viewModel.listThreadByCategory(categoryId, sortField, 1)
        // Unlike the forum list, responses are loaded as they arrive, with no ad entry or sticky
        // header; a result whose getOrNull is null is ignored.
        observe(viewModel.listThreadByCategoryLiveData) {
            val resultBean = it.getOrNull()
            if (resultBean != null) {
                binding.srv.loadData(
                    resultBean.data.data,
                    resultBean.data.total
                )
            }
        }
    }

    override fun initData() {
        binding.srv.setBackgroundResource(R.color.bg_color_gray)
        binding.srv.adapter = mForumListAdapter
        binding.srv.setOnRefreshListener {
            viewModel.listThreadByCategory(categoryId, sortField, 1)
        }
        mForumListAdapter.setOnItemClickListener { adapter, view, position ->
            mForumListAdapter.getItem(position)?.run {
                ARouter.getInstance().build("/activity/forum_details")
                    .withInt("mId", thread_id).navigation()
            }
        }
        mForumListAdapter.setLoadMoreListener {
            viewModel.listThreadByCategory(categoryId, sortField, it)
        }
    }

    fun sortBy(sortField: String) {
        this.sortField = sortField
        // The new first page replaces the list, and load more goes on from its page 2.
        binding.srv.reset()
        showLoading()
        viewModel.listThreadByCategory(categoryId, sortField, 1)
    }
}
