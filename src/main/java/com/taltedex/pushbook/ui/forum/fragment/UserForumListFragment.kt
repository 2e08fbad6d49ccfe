/*
 * Shows the paged thread list of one user whose id arrives in the fragment arguments set by
 * newInstance. initViews builds the ForumListAdapter and attaches its concatAdapter. onLazyLoad
 * asks ForumListModel for page 1, and load-more asks for the adapter's current pageNumber. The
 * LiveData observer in initData hands each result to setListWithPageSize, with page 1 treated as
 * the first page.
 */
package com.taltedex.pushbook.ui.forum.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutRecyclerViewBinding
import com.taltedex.baselib.ext.argument
import com.taltedex.baselib.ext.setListWithPageSize
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.ForumListModel
import com.taltedex.pushbook.ui.forum.activity.ForumCategoryIndexActivity
import com.taltedex.pushbook.ui.forum.adapter.ForumListAdapter

/**
 * 个人主页--帖子
 */
class UserForumListFragment: BaseBindingFragment<LayoutRecyclerViewBinding>() {

    /**
     * Assigned in initViews; the observer and the load-more action both use it, so it must exist
     * before any result arrives.
     */
    private lateinit var mBookListAdapter: ForumListAdapter

    private val viewModel by viewModels<ForumListModel>()

    /**
     * Read from the "userId" argument, falling back to 0 when it is missing.
     */
    private val userId by argument("userId", 0)

    companion object {
        // Storing userId in the arguments Bundle lets it survive when the system recreates the
        // fragment.
        fun newInstance(userId: Int): UserForumListFragment {
            val args = Bundle()
            args.putInt("userId", userId)
            val fragment = UserForumListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private fun loadMoreData(){
        viewModel.listThreadByUserId(userId, mBookListAdapter.pageNumber)
    }


    override fun onLazyLoad() {
        super.onLazyLoad()
        viewModel.listThreadByUserId(userId, 1)
    }

    override fun initData() {
        viewModel.listThreadByUserIdLiveData.observe {
            // getOrNull turns a failed result into null, which is passed on as the list.
            mBookListAdapter.setListWithPageSize(it.getOrNull()?.data?.data, firstPage = 1)
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        mBookListAdapter = ForumListAdapter().apply {
            isStateViewEnable = true
            setLoadMoreAction {
                loadMoreData()
            }
            addOnItemChildClickListener(R.id.tag_tv) { adp, _, position ->
                val intent = Intent(context, ForumCategoryIndexActivity::class.java)
                val item = adp.getItem(position)
                startActivity(intent.putExtra("mId", item?.category_id))
            }
            setOnItemClickListener { adp, _, position ->
                ARouter.getInstance().build("/activity/forum_details")
                    .withInt("mId", adp.getItem(position)?.thread_id ?: 0).navigation()
            }
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mBookListAdapter.concatAdapter
        }
        // Starts the list in its loading state with the common background color.
        mBookListAdapter.showLoadingState(R.color.common_bg_color)
    }
}
