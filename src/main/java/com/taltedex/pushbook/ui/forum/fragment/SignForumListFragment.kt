/*
 * Shows a paged, pull-to-refresh list of threads whose source depends on the routed mListType.
 * "user", "my_post" and "search_post" each call their own ForumListModel query, and any other
 * value lists collected threads for mId. Refresh and load-more both go through loadPage, which
 * resets paging on page 1. Each of the four LiveData observers registered in onLazyLoad passes
 * successful results to binding.srv.loadData. Checkbox clicks mark items selected for
 * getSelectedThreadIds, and keyword changes either reload at once or set needsRefresh so onResume
 * reloads later.
 */
package com.taltedex.pushbook.ui.forum.fragment

import android.widget.CheckBox
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.ForumListModel
import com.taltedex.pushbook.ui.forum.adapter.SignForumListAdapter
import kotlin.jvm.JvmField

/**
 * 专属于收藏 个人主页 我的贴子 搜索 的帖子列表
 */
@Route(path = "/fragment/sign_forum_list")
class SignForumListFragment : BaseBindingFragment<LayoutSmartListBinding>() {

    /**
     * Route parameter passed to the "user" query and to the collection query; loadPage does not
     * use it for "my_post" or "search_post".
     */
    @JvmField
    @Autowired
    var mId = 0

    /**
     * Route parameter that selects the query in loadPage and sets the adapter flags; any value
     * other than the three named types falls through to the collection list.
     */
    @JvmField
    @Autowired
    var mListType = "collection"

    private val viewModel by viewModels<ForumListModel>()

    var keyword = ""

    /**
     * Built on first use, so its flags and keyword come from mListType and keyword at that moment;
     * later keyword changes reach it only through updateKeyword. Attention is hidden for "user"
     * and "search_post", and user info is hidden only for "my_post".
     */
    private val adapter by lazy {
        SignForumListAdapter(mutableListOf()).apply {
            showAttention = mListType != "user" && mListType != "search_post"
            showUserInfo = mListType!="my_post"
            keyword = this@SignForumListFragment.keyword
        }
    }


    /**
     * Set by updateKeyword when the reload is deferred; onResume consumes and clears it.
     */
    var needsRefresh = false

    override fun initData() {
        binding.srv.run {
            this@SignForumListFragment.adapter.addChildClickViewIds(R.id.checkbox)
            this@SignForumListFragment.adapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.checkbox) {
                   // Copies the checkbox state into the item and stores it back at the same index,
                   // so isSelected mirrors the checkbox and getSelectedThreadIds sees it.
                   this@SignForumListFragment.adapter.data[position] = this@SignForumListFragment.adapter.getItem(position).also { item ->
                        item.isSelected = (view as CheckBox).isChecked
                    }
                }
            }
            this.adapter = this@SignForumListFragment.adapter
            setOnRefreshListener {
                loadPage(1)
            }
            this@SignForumListFragment.adapter.setLoadMoreListener { nextPage ->
                loadPage(nextPage)
            }
            this@SignForumListFragment.adapter.setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/activity/forum_details")
                    .withInt("mId", this@SignForumListFragment.adapter.getItem(position).thread_id)
                    .navigation()
            }
        }
    }

    fun loadPage(pageIndex: Int) {
        // Page 1 means a fresh load: show the refresh spinner and reset the list's page counter so
        // later load-more requests count from 1 again.
        if (pageIndex == 1) {
            binding.srv.isRefreshing = true
            binding.srv.adapter.pageIndex = 1
        }
        when (mListType) {
            "user" -> viewModel.listThreadByUserId(mId, pageIndex)
            "my_post" -> viewModel.listUserReleaseByThread(pageIndex)
            "search_post" -> viewModel.searchThread(keyword, pageIndex)
            else -> viewModel.listCollThread(mId, pageIndex)
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        loadPage(1)
        viewModel.listCollThreadLiveData.observe { result ->
            result.getOrNull()?.let { bean ->
                binding.srv.loadData(bean.data.data, bean.data.total)
            }
        }
        viewModel.listThreadByUserIdLiveData.observe { result ->
            result.getOrNull()?.let { bean ->
                binding.srv.loadData(bean.data.data, bean.data.total)
            }
        }
        viewModel.listUserReleaseByThreadLiveData.observe { result ->
            result.getOrNull()?.let { bean ->
                binding.srv.loadData(bean.data.data, bean.data.total)
            }
        }
        viewModel.searchThreadLiveData.observe { result ->
            result.getOrNull()?.let { bean ->
                binding.srv.loadData(bean.data.data, bean.data.total)
            }
        }
    }

    fun getSelectedThreadIds(): String {
        // Builds the id list with List.toString and strips the brackets. For example, selected ids
        // 3 and 7 give "3, 7" with a comma and a space, and no selection gives an empty string.
        return adapter.data.filter { it.isSelected }.map { it.thread_id }.toString()
            .replace("[", "").replace("]", "")
    }

    fun updateKeyword(value: String, isLoadNow:Boolean = false){
        keyword = value
        // Before the first lazy load, only the keyword is stored, and the initial loadPage in
        // onLazyLoad then uses it.
        if (!isLoaded)return
        adapter.keyword = keyword
        if (isLoadNow) {
            showLoading()
            loadPage(1)
        } else {
            needsRefresh = true
        }
    }

    fun setLoadMoreEnabled(isEditMode: Boolean) {
        adapter.editMode = isEditMode
    }

    override fun onResume() {
        super.onResume()
        // Runs the reload deferred by updateKeyword only after the fragment has loaded, then
        // clears the flag so later resumes don't reload again.
        if (isLoaded&&needsRefresh) {
            showLoading()
            loadPage(1)
            needsRefresh = false
        }

    }
}
