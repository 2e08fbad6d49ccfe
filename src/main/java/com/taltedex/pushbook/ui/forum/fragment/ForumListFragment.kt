/*
 * Shows a paged list of forum threads of one type, with an optional sticky-thread header and an ad
 * entry placed first. initData wires the adapter, header, refresh, load-more and click handlers,
 * and onLazyLoad requests page 1 and observes one LiveData that receives the response for every
 * page request. Refresh always asks for page 1, while load more passes the page number the adapter
 * gives. Each response's list and total go to forumSrv.loadData. Taps open the thread details or
 * category screens through ARouter or an Intent.
 */
package com.taltedex.pushbook.ui.forum.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.FragmentForumListBinding
import com.taltedex.pushbook.logic.model.ForumListModel
import com.taltedex.pushbook.ui.forum.activity.ForumCategoryIndexActivity
import com.taltedex.pushbook.ui.forum.adapter.ForumHomeListAdapter2
import com.taltedex.pushbook.ui.forum.model.ForumItemBean
import com.taltedex.pushbook.ui.widget.StickyThreadListView

@Route(path = "/fragment/forum_list")
class ForumListFragment : BaseBindingFragment<FragmentForumListBinding>() {

    private val viewModel: ForumListModel by viewModels()

    /**
     * ARouter can fill this from the route arguments; when nothing is injected the list type stays
     * "follow".
     */
    @Autowired
    @JvmField
    var type: String = "follow"

    private val mForumListAdapter: ForumHomeListAdapter2 by lazy {
        ForumHomeListAdapter2(arrayListOf())
    }

    /**
     * This is null when no activity is attached at first use, and every use goes through a safe
     * call, so the list then simply has no header.
     */
    private val stickyHeader: StickyThreadListView? by lazy {
        activity?.let { StickyThreadListView(it) }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        viewModel.listThread(type, 1)
        // One observer handles first-load, refresh and load-more responses alike; a result whose
        // getOrNull is null is dropped and leaves the list unchanged.
        observe(viewModel.listThreadLiveData) {
            val resultBean = it.getOrNull()
            if (resultBean != null) {
                // The header is hidden when a response has no sticky threads, because setListData
                // below only runs for a non-empty list and would otherwise leave old entries
                // showing.
                stickyHeader?.run {
                    visibility =
                        if ((resultBean.data.sticky_thread_list?.isNotEmpty() == true)) View.VISIBLE else View.GONE
                }
                if (resultBean.data.sticky_thread_list?.isNotEmpty() == true) {
                    stickyHeader?.setListData(resultBean.data.sticky_thread_list)
                }
                val dataList = resultBean.data.data.toMutableList()
                //插入广告数据到第一个
                if (resultBean.data.ad_list?.isNotEmpty() == true) {
                    //初始为空或者是刷新的时候再添加广告
                    if ((mForumListAdapter.data.isEmpty() || binding.forumSrv.isRefreshing) && dataList.isNotEmpty()) {
                        dataList.add(
                            0,
                            ForumItemBean(ad_list = resultBean.data.ad_list)
                        )
                    }

                }
                binding.forumSrv.loadData(dataList, resultBean.data.total)
            }
        }
    }

    override fun initData() {
        // The header is added once here, so it sits above every thread row.
        stickyHeader?.run {
            mForumListAdapter.addHeaderView(this)
        }
        binding.forumSrv.adapter = mForumListAdapter
        binding.forumSrv.setOnRefreshListener {
            viewModel.listThread(type, 1)
        }
        mForumListAdapter.addChildClickViewIds(R.id.tag_tv)
        // Tapping the tag opens the category index, passing the item's category_id as "mId".
        mForumListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tag_tv -> {
                    startActivity(
                        Intent(context, ForumCategoryIndexActivity::class.java).putExtra(
                            "mId",
                            mForumListAdapter.getItem(position).category_id
                        )
                    )
                }
            }
        }
        mForumListAdapter.setOnItemClickListener { adapter, view, position ->
            mForumListAdapter.getItem(position)?.run {
                ARouter.getInstance().build("/activity/forum_details")
                    .withInt("mId", thread_id).navigation()
            }
        }
        // The listener supplies the next page number, so the same listThread call serves both
        // refresh and paging.
        mForumListAdapter.setLoadMoreListener {
            viewModel.listThread(type, it)
        }
        stickyHeader?.run {
            // The header's existing layout params are reused with 15/20/15/10 dp margins converted
            // to pixels, then assigned back so the new margins take effect.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(dpToPx(15), dpToPx(20), dpToPx(15), dpToPx(10))
            layoutParams = params
        }
        binding.pushBtn.setOnClickListener {
            ARouter.getInstance().build("/activity/forum_push").navigation()
        }
    }
}
