/*
 * Shows column groups as sticky, foldable sections and loads their articles a page at a time. The
 * group request fills the adapter with one empty section per group. When the adapter asks a
 * section for more, one article request is sent and that section is kept in `section`, because the
 * reply does not name it. Requests made meanwhile wait in `pendingLoads`, and `loadNextPending`
 * sends them one by one after each reply, successful or not, after moving the answered section to
 * its next page.
 */
package com.taltedex.pushbook.ui.column.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.taltedex.baselib.base.BaseApplication
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityColumnPostSectionBinding
import com.taltedex.pushbook.logic.model.ColumSectionPostModel
import com.taltedex.pushbook.ui.column.adapter.ColumnPostSectionAdapter
import com.taltedex.pushbook.ui.column.fragment.ColumnArticleNode
import com.taltedex.pushbook.ui.column.fragment.ColumnTitleNode

@Route(path = "/activity/column_section_post")
class ColumnSectionPostListActivity : BaseBindingActivity<ActivityColumnPostSectionBinding>() {

    private val viewModel: ColumSectionPostModel by viewModels()
    /**
     * Holds the section of the latest article request, because the article reply does not say
     * which section it belongs to. It is set when a request is sent and cleared when its reply arrives.
     */
    private var section: QMUISection<ColumnTitleNode, ColumnArticleNode>? = null
    /**
     * The isLoadMore flag of the request in flight, handed back to finishLoadMore with its reply.
     */
    private var selectStatus = true
    /** Requests made while another one is still waiting for its reply, in request order. */
    private val pendingLoads = mutableListOf<Pair<QMUISection<ColumnTitleNode, ColumnArticleNode>, Boolean>>()
    private val mColumnPostSectionAdapter by lazy {
        ColumnPostSectionAdapter()
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.listColumnGroupByPostManager()
        // Each reply, first load or pull-to-refresh, replaces all sections through setData. A
        // failed reply gives null from getOrNull, so the refresh indicator is not reset by this
        // block.
        observeResult(viewModel.listColumnGroupByPostManagerLiveData) { result ->
            result.getOrNull()?.let { it ->
                binding.srl.isRefreshing = false
                // Sections start with no items and, by the third QMUISection argument, folded.
                // Their articles come only through the loadMore callback.
                val sectionList = arrayListOf<QMUISection<ColumnTitleNode, ColumnArticleNode>>()
                it.data.data.forEach {
                    sectionList.add(
                        QMUISection(
                            ColumnTitleNode(
                                it.group_id,
                                it.title,
                                0,
                                it.notice_number,
                                1
                            ),
                            arrayListOf<ColumnArticleNode>(),
                            true
                        ).apply {
                            // Marks the section as having more data after it, so the adapter calls
                            // loadMore for it instead of treating the empty list as complete.
                            setExistAfterDataToLoad(true)
                        }
                    )
                }
                mColumnPostSectionAdapter.setData(sectionList)
            }
        }

        // A failed reply also moves on to the next waiting request.
        observeResult(viewModel.listColumnArticleByPostMangerLiveData, onFinally = { loadNextPending() }) { result ->
            result.getOrNull()?.let { bean ->
                var hasMore = false
                section?.let {
                    // the loaded section moves on to its next page
                    val header = it.header
                    header.page = header.page + 1
                    // More remain while loaded plus newly received items are below the total. For
                    // example, 10 loaded, 10 received and a total of 25 gives 20 < 25, so hasMore
                    // is true; with a total of 20 it is false.
                    hasMore = it.itemCount + bean.data.data.size < bean.data.total
                }
                mColumnPostSectionAdapter.finishLoadMore(section, bean.data.data, selectStatus, hasMore)
            }
            loadNextPending()
        }
    }

    /**
     * Clears the in-flight marker first, so with an empty queue the next loadMore call is sent at
     * once. Otherwise it takes the oldest queued request and makes it the one in flight.
     */
    private fun loadNextPending() {
        section = null
        if (pendingLoads.isNotEmpty()) {
            val (next, more) = pendingLoads.removeAt(0)
            section = next
            selectStatus = more
            viewModel.listColumnArticleByPostManger(next.header.groupId, next.header.page)
        }
    }

    override fun initViews() {
        binding.baseToolBar.setTitle("评论目录")
        binding.baseToolBar.setRightText("按时间")
        binding.baseToolBar.setOnRightTextViewClickListener {
            ARouter.getInstance().build("/activity/column_post").navigation()
            finish()
        }

        // Pulling to refresh requests the group list again, and its reply rebuilds every section.
        binding.srl.setOnRefreshListener {
            viewModel.listColumnGroupByPostManager()
        }

        binding.sectionLayout.apply {
            setLayoutManager(LinearLayoutManager(BaseApplication.appContext))
            mColumnPostSectionAdapter.apply {
                setCallback(object :
                    QMUIStickySectionAdapter.Callback<ColumnTitleNode, ColumnArticleNode> {
                    override fun loadMore(
                        pSection: QMUISection<ColumnTitleNode, ColumnArticleNode>,
                        isLoadMore: Boolean
                    ) {
                        // Only one article request is in flight at a time; a non-null `section`
                        // means a reply is still expected.
                        if (section != null) {
                            pendingLoads.add(pSection to isLoadMore)
                            return
                        }
                        section = pSection
                        selectStatus = isLoadMore
                        viewModel.listColumnArticleByPostManger(
                            pSection.header.groupId,
                            pSection.header.page
                        )
                    }

                    // Long clicks are consumed and do nothing.
                    override fun onItemLongClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int): Boolean {
                        return true
                    }

                    override fun onItemClick(holder: QMUIStickySectionAdapter.ViewHolder, position: Int) {
                        LogUtils.d("onItemClick:${mColumnPostSectionAdapter.getItemViewType(position)}__position:${position}")
                        // Rows of view type 0 toggle their fold. Any other type opens the post screen for
                        // the item at that position.
                        if (mColumnPostSectionAdapter.getItemViewType(position) == 0) {
                            // A sticky header's holder is not the row in the list, so the clicked
                            // position is used for it instead of getAdapterPosition.
                            val pos = if (!holder.isForStickyHeader) holder.getAdapterPosition() else position
                            toggleFold(pos, false)
                        } else {
                            ARouter.getInstance().build("/activity/column_post")
                                .withInt("mArticleId", mColumnPostSectionAdapter.getSectionItem(position)?.id ?: 0)
                                .withString("mTitle", mColumnPostSectionAdapter.getSectionItem(position)?.titleText)
                                .navigation()
                        }
                    }
                })
            }
            setAdapter(mColumnPostSectionAdapter)
        }
    }
}
