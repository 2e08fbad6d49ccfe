/*
 * Shows one paged, pull-to-refresh list of book lists whose data source is chosen by mListType,
 * with mId, mType and searchValue as the request parameters. initData wires the list view, adapter
 * clicks and paging to loadData, and onLazyLoad makes the first page-1 request and observes six
 * view-model LiveData streams that all feed the same list. Only the stream whose request loadData
 * issued receives new data, so one adapter serves every list type. search and onResume share the
 * needsReload flag, so a search made while the page is off screen runs later when it is resumed.
 */
package com.taltedex.pushbook.ui.booklist.fragment

import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.baselib.ext.toPx
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.logic.model.BookListItemModel
import com.taltedex.pushbook.ui.booklist.adapter.BookListAdapter2
import com.taltedex.pushbook.ui.dialog.ComentMoreBubbleSelectPopup

/**
 * 书单列表-老版的
 */
@Route(path = "/fragment/book_list")
@Deprecated("")
class BookListFragmentOld : BaseBindingFragment<LayoutSmartListBinding>() {
    @Autowired
    @JvmField
    var mId: Int = 0

    /**
     * Used as the query for "search_post" requests; search() can set it before the first load, and
     * loadData reads it on every page request.
     */
    var searchValue: String = ""

    /**
     * 是否需要在 onResume 时重新加载数据。搜索时未立即加载则为true，resume 后重新加载并设为false
     */
    var needsReload = false

    @Autowired
    @JvmField
    var mType: String = "hot"

    @Autowired
    @JvmField
    var mListType: String = "booklist"//collection、browse、search_post、user、my_post，其他按 mType 加载书单


    private val viewModel: BookListItemModel by viewModels()

    /**
     * Lazy, so keyword takes the searchValue current at first access; search() updates it again
     * afterwards once the fragment has loaded.
     */
    private val adapter by lazy {
        BookListAdapter2(arrayListOf()).apply {
            keyword = searchValue
        }
    }

    /**
     * 更多弹窗
     */
    val popup: ComentMoreBubbleSelectPopup? by lazy {
        val act = activity
        if (act != null) {
            ComentMoreBubbleSelectPopup(
                act, { loadData(1) }).apply {
                setBubbleBgColor(resources.getColor(R.color.white))
                setBubbleRadius(5.toPx())
                // Falls back to 0 when no user info is available.
                mSendUserId = UserInfoManager.getUserInfo()?.user_id ?: 0
                mSendCommentType = "booklist"
            }
        } else null
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The request is issued before the observers below are registered, so its result is
        // delivered once they attach.
        showLoading()
        loadData(1)

        //收藏的书单
        observe(viewModel.listCollBooklistLiveData) {
            // Failed results give null from getOrNull and are dropped silently, leaving the list
            // unchanged; the same holds for each observer below.
            val result = it.getOrNull()
            result?.run {
                binding.srv.loadData(data.data, data.total)
            }
        }
        //书单
        observe(viewModel.listBooklistLiveData) {
            val result = it.getOrNull()
            result?.run {
                binding.srv.loadData(data.data, data.total)
            }
        }
        //书单浏览记录
        observe(viewModel.listBooklistBrowseLogLiveData) {
            val result = it.getOrNull()
            result?.run {
                binding.srv.loadData(data.data, data.total)
            }
        }
        //用户相关的列表
        observe(viewModel.listBooklistByUserIdLiveData) {
            val result = it.getOrNull()
            result?.run {
                binding.srv.loadData(data.data, data.total)
            }
        }
        //我发布的书单
        observe(viewModel.listUserReleaseByBooklistLiveData) {
            val result = it.getOrNull()
            result?.run {
                binding.srv.loadData(data.data, data.total)
            }
        }
        //搜索的书单
        observe(viewModel.searchBooklistLiveData) {
            val result = it.getOrNull()
            result?.run {
                binding.srv.loadData(data.data, data.total)
            }
        }

    }

    override fun initData() {
        binding.srv.run {
            adapter = this@BookListFragmentOld.adapter
            setOnRefreshListener { loadData(1) }
        }
        //有更多按钮点击、多选框点击
        adapter.addChildClickViewIds(R.id.more_ibtn, R.id.checkbox)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            onItemChildClick(baseQuickAdapter, view, i)
        }
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onItemClick(baseQuickAdapter, view, i)
        }
        //上啦加载更多
        adapter.setOnLoadMoreListener {
            // The listener passes the page number to request, so load-more pages go through
            // loadData without resetting pageIndex.
            loadData(it)
        }
    }


    /**
     * i is the page number; only page 1 shows the refresh indicator and resets the adapter's
     * pageIndex, and later pages keep appending with it. Example: pull-to-refresh calls
     * loadData(1), while load-more may call loadData(2).
     */
    fun loadData(i: Int) {
        if (i == 1) {
            binding.srv.setRefreshing(true)
            binding.srv.adapter.pageIndex = 1
        }
        when (mListType) {
            "collection" -> {//收藏的书单
                // mId is read as the collection owner here and as the user id in the "user"
                // branch; other branches ignore it.
                viewModel.listCollBooklist(mId, i)
            }
            "browse" -> {//浏览的书单
                viewModel.listBooklistBrowseLog(i)
            }
            "search_post" -> {//搜索书单
                viewModel.searchBooklist(searchValue, i)
            }
            "user" -> {//根据用户id查询书单列表
                viewModel.listBooklistByUserId(mId, i)
            }
            "my_post" -> {//我发布的书单
                viewModel.listUserReleaseByBooklist(i)
            }
            else -> {//按 mType 加载书单
                viewModel.listBooklist(mType, i)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Both conditions are needed: before the first lazy load the regular load already covers
        // it, and the flag is cleared so later resumes do not reload again.
        if (isLoaded && needsReload) {
            showLoading()
            loadData(1)
            needsReload = false
        }
    }

    /**
     * 有更多按钮点击、多选框点击
     */
    private fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            R.id.more_ibtn -> {//点击更多按钮
                val popupView = XPopup.Builder(activity).atView(view)
                popup?.run {
                    // The popup is shared across rows, so the row's id and edit action are
                    // rewritten on every click before it is shown.
                    val id = this@BookListFragmentOld.adapter.getItem(i).booklist_id
                    mSendPostId = id
                    mEditBlack = {//编辑书单
                        ARouter.getInstance()
                            .build("/activity/book_list_details")
                            .withInt("mBookListId", id)
                            .withBoolean("mIsEdit", true)
                            .navigation()
                    }
                }
                popupView.asCustom(popup).show()
            }
            R.id.checkbox -> {//点击多选框
                val baseList = adapter.data
                val item = adapter.getItem(i)
                // Copies the checkbox state into the item; getSelectedIds reads these flags later.
                item.isSelected = (view as CheckBox).isChecked
                baseList[i] = item
            }
        }
    }

    /**
     * 进入书单详情页面
     */
    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        adapter.getItem(i)?.let {
            ARouter.getInstance()
                .build("/activity/book_list_details")
                .withInt("mBookListId", it.booklist_id)
                .navigation()
        }
    }


    /**
     * 搜索
     *
     * @param isLoadNow 是否立即加载（不在当前页面时，暂不加载）
     */
    fun search(value: String, isLoadNow: Boolean = false) {
        searchValue = value
        LogUtils.d("searchValue:${searchValue},isLoadNow:${isLoadNow}")
        // Before the first load only searchValue is stored; the initial load in onLazyLoad then
        // uses it for "search_post".
        if (isLoaded) {
            adapter.keyword = value
            if (isLoadNow) {
                showLoading()
                loadData(1)
            } else {
                // Deferred: onResume performs the page-1 reload and clears this flag.
                needsReload = true
            }
        }
    }

    fun setLoadMoreEnabled(enabled: Boolean) { adapter.editMode = enabled }

    fun clearSelection() = adapter.setPageData(null, 0, true)


    /**
     * 获取选中的数据的id
     *
     */
    fun getSelectedIds(): String {
        val selected = adapter.data
            .filter { it.isSelected }
        // Strips the brackets from the list's text form. Example: selected ids 3 and 7 give "[3,
        // 7]" and then "3, 7" (comma plus space); no selection gives an empty string.
        return selected.map { it.booklist_id }.toString().replace("[", "").replace("]", "")
    }


}
