/*
 * Lists one author's column articles for a single status and pages them in a refreshable list,
 * letting the user delete, restore or open each item. The status is injected by route and decides
 * the adapter's recycle-bin mode, the dialog texts and where a tapped row leads. Requests go
 * through the view model, whose LiveData results either fill the list or remove the row at
 * selectedPosition. Each delete or recover click stores the position first, then shows a shared
 * confirmation dialog whose block sends the request.
 */
package com.taltedex.pushbook.ui.column.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.guanaj.easyswipemenulibrary.State
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.ColumnWriteArticleListModel
import com.taltedex.pushbook.ui.column.adapter.ColumnWriteArticleListAdapter
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean
import com.taltedex.pushbook.ui.dialog.ComonDialog
import com.taltedex.pushbook.ui.widget.EasySwipeMenuLayout
import util.showToast

/**
 *    Desc 我的专栏-->草稿箱、计划发布、已发布
 */
@Route(path = "/fragment/column_write_article_list")
class ColumnWriteArticleListFramgnt :
    BaseBindingFragment<LayoutSmartListBinding>() {

    private val viewModel: ColumnWriteArticleListModel by viewModels()

    // 1 已发布，2 定时，3 草稿，4 回收站
    @JvmField
    @Autowired
    var status: Int = 3

    /**
     * Row affected by the last confirmed delete or recover; the result observers remove it, and a
     * later click overwrites it.
     */
    private var selectedPosition = 0

    /**
     * Lazy, so status is read at first use; injection must already have run for recycle-bin mode
     * to match.
     */
    private val adapter: ColumnWriteArticleListAdapter by lazy {
        ColumnWriteArticleListAdapter().apply {
            setRecycleBin(status == 4)
        }
    }

    /**
     * One dialog serves both delete and recover; each click resets its texts and block.
     */
    private val dialog by lazy {
        ComonDialog(requireActivity()).apply { setDeleteTexts() }
    }

    /** The delete confirmation's title and text for this list's status. */
    private fun ComonDialog.setDeleteTexts() {
        // For example, status 2 picks the scheduled-article title; 4 and any other unlisted value
        // get the permanent-delete title.
        mDialogTitle =
            when (status) {
                3 -> "确认删除草稿？"
                2 -> "确认删除定时文章？"
                1 -> "确认删除已发布文章？"
                else -> "是否彻底删除？"
            }
        mDialogContent =
            if (status == 4) "删除后无法恢复"
            else "回收站的文章，30天内可以恢复，超过30天将永久删除"
    }

    override fun initData() {
        super.initData()
        observeLoading()
        // Page 1 is requested here; refresh repeats this call, and load more passes the adapter's
        // page number.
        viewModel.listColumnArticleByAuthor(status, 0, 1)
        viewModel.listColumnArticleByAuthorLiveData.observeResult {
            val result = it.getOrNull()
            if (result != null) {
                // A failed result leaves the list unchanged.
                binding.srv.setPageData(result.data.data, result.data.total)
            }
        }
        viewModel.deleteColumnArticleLiveData.observeResult {
            if (it.getOrNull() != null) {
                showToast("已删除")
                adapter.removeAt(selectedPosition)
            }
        }
        viewModel.recoverRecycleBinLiveData.observeResult {
            if (it.getOrNull() != null) {
                showToast("已恢复")
                adapter.removeAt(selectedPosition)
            }
        }
    }

    override fun initView() {
        binding.run {
            srv.setAdapter(adapter.apply {
                addChildClickViewIds(
                    R.id.delete_tv,
                    R.id.recover_tv,
                    R.id.content
                )
                setOnItemChildClickListener { _, view, position ->
                    onItemChildClick(this, view, position)
                }
            })
            srv.setOnRefreshListener {
                onRefresh()
            }
        }
        adapter.setOnLoadMore {
            viewModel.listColumnArticleByAuthor(status, 0, it)
        }
    }

    private fun onItemChildClick(adapter: ColumnWriteArticleListAdapter, view: View, position: Int) {
        if (view.id == R.id.delete_tv) {
            selectedPosition = position
            XPopup.Builder(adapter.context)
                .asCustom(dialog.apply {
                    // Re-applied because the recover branch overwrites the shared dialog's texts.
                    setDeleteTexts()
                    // The block looks up the item by the clicked position only when the user
                    // confirms.
                    mBlock = {
                        showLoading("删除中..")
                        viewModel.deleteColumnArticle((adapter.getItemOrNull(position) as ColumnArticleBean).article_id)
                    }
                })
                .show()
        }
        if (view.id == R.id.recover_tv) {
            selectedPosition = position
            XPopup.Builder(adapter.context)
                .asCustom(dialog.apply {
                    mDialogTitle = "是否恢复到草稿箱"
                    mDialogContent = ""
                    mBlock = {
                        showLoading("恢复中..")
                        viewModel.recoverRecycleBin((adapter.getItemOrNull(position) as ColumnArticleBean).article_id)
                    }
                })
                .show()
        }
        if (view.id == R.id.content) {
            // Nothing happens when no item exists at this position.
            val mColumnArticleBean = adapter.getItemOrNull(position) as ColumnArticleBean? ?: return
            when (status) {
                // Published rows open details, recycle-bin rows only reveal their swipe menu, and
                // other statuses, such as drafts, open the editor.
                1 ->
                    ARouter.getInstance()
                        .build("/activity/column_article_details")
                        .withInt("mArticleId", mColumnArticleBean.article_id)
                        .navigation()
                // Works only when the row's parent is an EasySwipeMenuLayout; otherwise the tap
                // does nothing.
                4 -> {
                    (view.parent as? EasySwipeMenuLayout)?.handleSwipeMenu(State.RIGHTOPEN)
                }
                else ->
                    ARouter.getInstance()
                        .build("/activity/write_column_article")
                        .withInt("mArticleId", mColumnArticleBean.article_id)
                        .navigation()
            }
        }

    }

    private fun onRefresh() {
        viewModel.listColumnArticleByAuthor(status, 0, 1)
    }
}
