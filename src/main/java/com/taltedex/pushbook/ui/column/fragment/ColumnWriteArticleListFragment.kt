/*
 * Shows the current author's column articles for one status tab, with paging, refresh, delete,
 * recover and open actions. initData wires the click, refresh and load-more listeners, while
 * onLazyLoad starts the first request and observes three view-model results. Delete and recover
 * both go through a confirmation dialog, then a view-model call, then an observer that removes the
 * clicked row. The clicked row reaches that observer through pendingPosition, which the click
 * handler writes and the observers read.
 */
package com.taltedex.pushbook.ui.column.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.guanaj.easyswipemenulibrary.State
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.baselib.ext.fragmentArg
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.ColumnWriteArticleListModel
import com.taltedex.pushbook.ui.column.adapter.ColumnWriteArticleListAdapter
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean
import com.taltedex.pushbook.ui.dialog.CommonDialog
import com.taltedex.pushbook.ui.widget.EasySwipeMenuLayout

class ColumnWriteArticleListFragment :
    BaseBindingFragment<LayoutSmartListBinding>() {

    /**
     * The status comes from the fragment arguments that newInstance stores. It chooses the request
     * filter, the dialog text and what a row click does.
     */
    val status: Int by fragmentArg("status")
    /**
     * Row index of the last delete or recover click. The result observers read it when the
     * response arrives, not when the click happens.
     */
    private var pendingPosition = 0

    private val viewModel: ColumnWriteArticleListModel by viewModels()
    private val adapter by lazy {
        ColumnWriteArticleListAdapter().apply {
            // The flag is set only for status 4, the recycle bin tab.
            recoverHidden = status == 4
        }
    }

    /**
     * The dialog is built once and reused. For example, status 3 gets the draft prompt, and status
     * 4 is warned that deletion is permanent while the others mention 30-day recovery.
     */
    private val deleteDialog by lazy {
        CommonDialog(requireActivity()).apply {
            setMDialogTitle(
                when (status) {
                    1 -> "确认删除已发布文章？"
                    2 -> "确认删除定时文章？"
                    3 -> "确认删除草稿？"
                    else -> "是否彻底删除？"
                }
            )

            setMDialogContent(if (status == 4) "删除后无法恢复" else "回收站的文章，30天内可以恢复，超过30天将永久删除")
        }
    }

    private val recoverDialog by lazy {
        CommonDialog(requireActivity()).apply {
            setMDialogTitle("是否恢复到草稿箱")

            setMDialogContent("")
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()

        // Loads page 1 for this status; paging below keeps the same first two arguments and only
        // changes the page.
        viewModel.listColumnArticleByAuthor(status, 0, 1)

        // getOrNull gives null for a failed result, so a failure skips loadData entirely.
        observe(viewModel.listColumnArticleByAuthorLiveData) { result ->
            result.getOrNull()?.let {
                binding.srv.loadData(
                    it.data.data,
                    it.data.total
                )
            }
        }

        observe(viewModel.deleteColumnArticleLiveData) { result ->
            result.getOrNull()?.let {
                "已删除".showToast()
                // Removes the row only after the server reports success, using the position saved
                // at click time.
                adapter.removeAt(pendingPosition)
            }
        }

        observe(viewModel.recoverRecycleBinLiveData) { result ->
            result.getOrNull()?.let {
                "已恢复".showToast()
                adapter.removeAt(pendingPosition)
            }
        }
    }

    override fun initData() {
        with(binding) {

            adapter.addChildClickViewIds(R.id.delete_tv, R.id.recover_tv, R.id.content)
            // One listener serves all three child views and branches on the clicked view id.
            adapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.delete_tv) {
                    pendingPosition = position
                    XPopup.Builder(adapter.context)
                        .asCustom(deleteDialog.apply {
                            // The block is set again on every click because the dialog is shared.
                            // This way the block captures the position of the current click.
                            setMBlock {
                                showLoading("删除中..")
                                viewModel.deleteColumnArticle((adapter.getItem(position) as ColumnArticleBean).article_id)
                            }
                        })
                        .show()
                }

                if (view.id == R.id.recover_tv) {
                    pendingPosition = position
                    XPopup.Builder(adapter.context)
                        .asCustom(recoverDialog.apply {
                            setMBlock {
                                showLoading("恢复中..")
                                viewModel.recoverRecycleBin((adapter.getItem(position) as ColumnArticleBean).article_id)
                            }
                        })
                        .show()
                }

                // Status 1 opens the detail page, and status 4 swings the row's swipe menu open.
                // Any other status opens the editor with the article id.
                if (view.id == R.id.content) {
                    adapter.getItem(position)?.let {
                        when (status) {
                            1 -> {
                                //已发布 --- 详情
                                ARouter.getInstance().build("/activity/column_article_details")
                                    .withInt("mArticleId", it.article_id)
                                    .navigation()
                            }
                            4 -> {
                                //回收站 --- 侧滑
                                (view.parent as? EasySwipeMenuLayout)?.handleSwipeMenu(State.RIGHTOPEN)
                            }
                            else -> {
                                ARouter.getInstance().build("/activity/write_column_article")
                                    .withInt("mArticleId", it.article_id)
                                    .navigation()
                            }
                        }
                    }
                }
            }

            srv.setAdapter(adapter)
            // Pull-to-refresh always requests page 1 again.
            srv.setOnRefreshListener {
                viewModel.listColumnArticleByAuthor(status, 0, 1)
            }

            // The adapter supplies the next page number as `it`, and it is forwarded unchanged.
            adapter.setLoadMoreListener {
                viewModel.listColumnArticleByAuthor(status, 0, it)
            }

        }
    }

    companion object {
        /**
         * The status goes into the argument bundle under the key "status", which the fragmentArg
         * delegate above reads.
         */
        fun newInstance(status: Int): ColumnWriteArticleListFragment {
            val bundle = Bundle()
            bundle.putInt("status", status)
            return ColumnWriteArticleListFragment().apply {
                arguments = bundle
            }
        }
    }
}
