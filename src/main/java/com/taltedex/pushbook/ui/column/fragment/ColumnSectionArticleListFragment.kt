/*
 * Shows a writer's column groups as sticky, foldable sections whose articles load page by page on
 * demand, and lets articles be opened or deleted. Loading the group list builds one empty section
 * per group that is marked as having more data. The adapter's loadMore callback then queues
 * section requests, which requestNextLoad sends one at a time, keeping the in-flight section in
 * mSection so each article response is merged into the right section. A success or failure
 * response clears mSection and sends the next queued request. Deleting an article or pulling to
 * refresh reloads the group list and replaces every section.
 */
package com.taltedex.pushbook.ui.column.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.databinding.ActivityColumnArticleSectionBinding
import com.taltedex.pushbook.logic.model.ColumnWriteArticleListModel
import com.taltedex.pushbook.ui.column.adapter.ColumnArticleSectionAdapter
import com.taltedex.pushbook.ui.dialog.CommonDialog

class ColumnSectionArticleListFragment : BaseBindingFragment<ActivityColumnArticleSectionBinding>() {

    companion object {
        fun newInstance(): ColumnSectionArticleListFragment {
            return ColumnSectionArticleListFragment()
        }
    }

    //loadMore 回调带来的方向参数，加载完成时原样传回
    private var mLoadingMore = true

    /**
     * Section and item position of the article last picked for deletion, set by the delete click
     * listener.
     */
    private var mSectionIndex = 0
    private var mItemIndex = 0

    /**
     * Section whose article request is in flight; null means none is, which lets loadMore send a
     * request at once.
     */
    private var mSection: QMUISection<ColumnTitleNode, ColumnArticleNode>? = null

    /**
     * First-in, first-out queue of waiting loads, each pairing a section with the adapter's
     * direction flag.
     */
    private val mPendingLoads = ArrayDeque<Pair<QMUISection<ColumnTitleNode, ColumnArticleNode>, Boolean>>()

    private fun requestNextLoad() {
        // With an empty queue this returns without touching mSection; otherwise it records the
        // section and flag before sending, so the response observers apply the result to them.
        val next = mPendingLoads.removeFirstOrNull() ?: return
        mSection = next.first
        mLoadingMore = next.second
        viewModel.listColumnArticleByAuthor(1, next.first.header.groupId, next.first.header.page)
    }

    private val viewModel by viewModels<ColumnWriteArticleListModel>()

    /**
     * Built once and reused for every delete; only its mBlock changes per click.
     */
    private val deleteDialog: CommonDialog by lazy {
        CommonDialog(requireActivity()).also {
            it.mDialogTitle = "确认删除已发布文章？"
            it.mDialogContent = "回收站的文章，30天内可以恢复，超过30天将永久删除"
        }
    }

    private val articleAdapter: ColumnArticleSectionAdapter by lazy {
        ColumnArticleSectionAdapter().apply {
            setDeleteClickListener { articleId: Int, sectionIndex: Int, itemIndex: Int ->
                this@ColumnSectionArticleListFragment.mSectionIndex = sectionIndex
                this@ColumnSectionArticleListFragment.mItemIndex = itemIndex
                XPopup.Builder(this@ColumnSectionArticleListFragment.context)
                    .asCustom(deleteDialog.apply {
                        // Replaced on each click, so confirming deletes the article whose delete
                        // button was pressed last.
                        mBlock = {
                            showLoading("删除中..")
                            viewModel.deleteColumnArticle(articleId)
                        }
                    })
                    .show()
            }
            // Opens the details screen through the router, passing the article id under the key
            // mArticleId.
            setItemClickListener { articleId: Int ->
                ARouter.getInstance().build("/activity/column_article_details")
                    .withInt("mArticleId", articleId)
                    .navigation()
            }
        }
    }

    override fun onLazyLoad() {
        showLoading()
        viewModel.listColumnGroup(1)
        observe(viewModel.listColumnGroupLiveData) { result ->
            result.getOrNull()?.let { response ->
                binding.refreshLayout.setRefreshing(false)
                //拿到数据
                val list = ArrayList<QMUISection<ColumnTitleNode, ColumnArticleNode>>()
                response.data.data
                    .forEach {
                        val titleNode = ColumnTitleNode(
                            it.groupId,
                            it.title,
                            it.articleNumber
                        )
                        // Starts folded with no items; marking it as having data to load makes the
                        // adapter call loadMore when it needs this section's articles.
                        val section = QMUISection<ColumnTitleNode, ColumnArticleNode>(
                            titleNode,
                            ArrayList(),
                            true
                        )
                        section.setExistAfterDataToLoad(true)
                        list.add(section)
                    }
                articleAdapter.setData(list)
            }
        }
        // Failures reach only a plain observer; the next waiting request is sent then too.
        viewModel.listColumnArticleByAuthorLiveData.observe(this) { result ->
            if (result.isFailure) {
                mSection = null
                requestNextLoad()
            }
        }
        observe(viewModel.listColumnArticleByAuthorLiveData) { result ->
            result.getOrNull()?.let { response ->
                response.data.data
                    .map {
                        ColumnArticleNode(
                            it.article_id,
                            it.title,
                            it.info,
                            it.cover,
                            it.update_time
                        )
                    }
                    .let {
                        // Advances the stored page so the next request for this section asks for
                        // the following page; skipped when no section is in flight.
                        mSection?.header?.apply { page += 1 }
                        articleAdapter.finishLoadMore(
                            mSection,
                            it,
                            mLoadingMore,
                            mSection != null && ((mSection!!.itemCount + it.size) < response.data.total)
                        )
                        // Must be cleared before requestNextLoad, or an empty queue would leave
                        // this section marked in flight and block later loadMore calls.
                        mSection = null
                        requestNextLoad()
                    }
            }
        }
        observe(viewModel.deleteColumnArticleLiveData) { result ->
            result.getOrNull()?.let {
                showToast("已删除")
                // Reloads every group so article counts and sections reflect the deletion.
                viewModel.listColumnGroup(1)
            }
        }
    }


    override fun initData() {
        // A pull to refresh only re-requests the groups; the group observer registered in
        // onLazyLoad rebuilds the sections and stops the refresh spinner.
        binding.refreshLayout.setOnRefreshListener { viewModel.listColumnGroup(1) }
        binding.sectionLayout.run {
            setLayoutManager(LinearLayoutManager(this@ColumnSectionArticleListFragment.context))
            setAdapter(articleAdapter.apply {

                setCallback(object : QMUIStickySectionAdapter.Callback<ColumnTitleNode, ColumnArticleNode> {
                    override fun loadMore(
                        section: QMUISection<ColumnTitleNode, ColumnArticleNode>,
                        b: Boolean
                    ) {
                        // Requests are queued and sent one at a time, and the article response is
                        // applied to the section of the request in flight.
                        mPendingLoads.add(section to b)
                        if (mSection == null) requestNextLoad()
                    }

                    override fun onItemClick(viewHolder: QMUIStickySectionAdapter.ViewHolder, i: Int) {
                        // 吸顶标题用回调给的位置，其余用 holder 自身的位置
                        val position = if (viewHolder.isForStickyHeader) i else viewHolder.adapterPosition
                        // Toggles the fold state of the clicked row's section, passing false as
                        // the adapter's second argument.
                        toggleFold(position, false)
                    }

                    override fun onItemLongClick(
                        holder: QMUIStickySectionAdapter.ViewHolder,
                        position: Int
                    ): Boolean {
                        // Returns true, reporting the long click as handled without doing anything
                        // else.
                        return true
                    }
                })
            })
        }
    }
}
