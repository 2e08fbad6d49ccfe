/*
 * Shows an author's column groups as foldable sticky sections and fills each section's articles
 * page by page as the adapter asks for more. initData fetches the groups, turns each one into an
 * empty, folded section marked as having data to load, and hands the sections to the adapter. The
 * adapter's loadMore callback queues a section, and requestNextSection sends one article request
 * at a time for the head of that queue. Each article result, success or failure, drops the queue
 * head and starts the next request, so each response stays paired with the section that asked for
 * it. Deleting an article goes through a confirm dialog and reloads all groups on success.
 */
package com.taltedex.pushbook.ui.column.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.pushbook.databinding.ActivityColumnArticleSectionBinding
import com.taltedex.pushbook.logic.model.ColumnWriteArticleListModel
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.adapter.ColumnArticleSectionAdapter
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean
import com.taltedex.pushbook.ui.column.model.ColumnBean
import com.taltedex.pushbook.ui.dialog.ComonDialog
import v2.showToast

@Route(path = "/fragment/column_section_article_list")
class ColumnSectionArticleListFramgnt :
    BaseBindingFragment<ActivityColumnArticleSectionBinding>() {

    private var sectionIndex = 0
    private var itemIndex = 0
    /**
     * Section whose article request is in flight; the success observer advances its page and
     * passes it to finishLoadMore.
     */
    private var currentSection: QMUISection<ColumnSectionHeader, ColumnSectionItem>? = null
    private val viewModel by viewModels<ColumnWriteArticleListModel>()
    /**
     * One dialog instance is reused for every delete, since it is created lazily once.
     */
    private val deleteDialog by lazy {
        ComonDialog(requireActivity()).apply {
            setMDialogTitle("确认删除已发布文章？")
            setMDialogContent("回收站的文章，30天内可以恢复，超过30天将永久删除")
        }
    }
    private val adapter by lazy {
        ColumnArticleSectionAdapter().apply {
            setOnDeleteClick{articleId,sectionIndex,itemIndex->
                with(this@ColumnSectionArticleListFramgnt) {
                    this.sectionIndex = sectionIndex
                    this.itemIndex = itemIndex
                    XPopup.Builder(context)
                        .asCustom(deleteDialog.apply {
                            // The confirm block is replaced on each delete click, so confirming
                            // acts on the article just clicked, not an earlier one.
                            setMBlock {
                                this@ColumnSectionArticleListFramgnt.showLoading("删除中..")
                                viewModel.deleteColumnArticle(articleId)
                            }
                        })
                        .show()
                }
            }
            setOnArticleClick{
                ARouter.getInstance().build("/activity/column_article_details")
                    .withInt("mArticleId",it)
                    .navigation()
            }
        }
    }
    /**
     * Side of the section the in-flight load was asked for, handed back to finishLoadMore so items
     * land on that side.
     */
    private var loadMoreBefore = true
    /**
     * FIFO of sections waiting for articles, each with its requested side; the head is the request
     * in flight and is removed only when its result arrives.
     */
    private val pendingSections =
        mutableListOf<Pair<QMUISection<ColumnSectionHeader, ColumnSectionItem>, Boolean>>()

    private fun requestNextSection() {
        // An empty queue ends the chain, and no request is sent.
        val (section, before) = pendingSections.firstOrNull() ?: return
        currentSection = section
        loadMoreBefore = before
        viewModel.listColumnArticleByAuthor(1, section.header.groupId, section.header.page)
    }

    /**
     * Pull-to-refresh only re-requests the groups; the group observer rebuilds every section and
     * stops the spinner.
     */
    private fun refreshData(){
        viewModel.listColumnGroup(1)
    }

    override fun initData() {
        showLoading()
        viewModel.listColumnGroup(1)
        viewModel.listColumnGroupLiveData.observeResult { result ->
            val response = result.getOrNull()
            if (response != null) {
                // The refresh spinner is cleared only when a group list arrives.
                mBinder.refreshLayout.isRefreshing = false
                val listGroup: MutableList<QMUISection<ColumnSectionHeader, ColumnSectionItem>> =
                    mutableListOf()
                (response.data as PageListBean<ColumnBean>).data.forEach {
                    val group =
                        ColumnSectionHeader(it.groupId, it.title, it.articleNumber, 0, 1)
                    val item: MutableList<ColumnSectionItem> = mutableListOf()
                    // Sections start with no items; the flag on the next line makes the adapter
                    // ask for their articles through loadMore.
                    val section = QMUISection(group, item, true)
                    section.setExistAfterDataToLoad(true)
                    listGroup.add(section)
                }
                // setData replaces all sections, so previously loaded articles and page counters
                // give way to the fresh headers.
                adapter.setData(listGroup)
            }
        }
        // Failures reach only a plain observer; the next waiting section is requested then too.
        viewModel.listColumnArticleByAuthorLiveData.observe(this) { result ->
            if (result.isFailure && pendingSections.isNotEmpty()) {
                pendingSections.removeAt(0)
                requestNextSection()
            }
        }
        viewModel.listColumnArticleByAuthorLiveData.observeResult { result ->
            val response = result.getOrNull()
            if (response != null) {
                val list = (response.data as PageListBean<ColumnArticleBean>).data
                val articleList = mutableListOf<ColumnSectionItem>()
                list.forEach {
                    articleList.add(ColumnSectionItem(it.article_id, it.title,it.info, it.cover))
                }
                // the next page is requested on the following load
                val hasMore = currentSection?.let {
                    val header=it.header
                    header.page = header.page+1
                    // Example: with 0 items shown, 10 new and a total of 25, 10 < 25 means more
                    // can load; with 20 shown and 5 new, 25 < 25 is false, so loading stops.
                    it.itemCount + articleList.size < (response.data as PageListBean<ColumnArticleBean>).total
                } ?: false
                adapter.finishLoadMore(
                    currentSection,
                    articleList,
                    loadMoreBefore,
                    hasMore
                )
            }
            // The head is dropped even when the response is null, so the chain keeps moving; the
            // guard covers a result arriving while the queue is empty.
            if (pendingSections.isNotEmpty()) pendingSections.removeAt(0)
            requestNextSection()
        }
        viewModel.deleteColumnArticleLiveData.observeResult { result ->
            val response = result.getOrNull()
            if (response != null) {
                "已删除".showToast()
                // The whole group list is reloaded rather than one row being removed, which
                // rebuilds every section from new headers.
                viewModel.listColumnGroup(1)
            }
        }
    }

    override fun initView() {
        with(mBinder){
            refreshLayout.setOnRefreshListener {
                refreshData()
            }
            sectionLayout.setLayoutManager(LinearLayoutManager(context))
            sectionLayout.setAdapter(adapter.apply {
                setCallback(object : QMUIStickySectionAdapter.Callback<ColumnSectionHeader, ColumnSectionItem> {
                    override fun loadMore(
                        section: QMUISection<ColumnSectionHeader, ColumnSectionItem>,
                        PageAdmin: Boolean
                    ) {
                        // Sections are requested one at a time in order, so each response is
                        // applied to the section that asked for it.
                        // The side is kept with the section and passed back so items are added
                        // on the side that was requested.
                        pendingSections.add(section to PageAdmin)
                        // Only the first entry starts a request; later entries wait until the
                        // observers dequeue the one before them.
                        if (pendingSections.size == 1) requestNextSection()
                    }

                    override fun onItemClick(
                        holder: QMUIStickySectionAdapter.ViewHolder,
                        position: Int
                    ) {
                        if (holder.isForStickyHeader) {
                            // a sticky header uses the passed position
                            this@apply.toggleFold(position, false)
                        } else {
                            // Other rows fold using the holder's current adapter position.
                            val adapterPosition = holder.adapterPosition
                            this@apply.toggleFold(adapterPosition, false)
                        }
                    }

                    override fun onItemLongClick(
                        holder: QMUIStickySectionAdapter.ViewHolder,
                        position: Int
                    ): Boolean {
                        // Returning true consumes the long click without any action.
                        return true
                    }
                })
            })
        }
    }
}
