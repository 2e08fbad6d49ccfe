/*
 * Shows a paged list of the user's book subscriptions, either auto-subscriptions or traceless ones
 * depending on mType, and lets the user cancel several at once. Page 1 is requested when content
 * is ready, and further pages are requested through the adapter's load-more callback. Every list
 * response is passed to srv.setPageData. The toolbar's right text toggles edit mode, which shows
 * the cancel button. That button collects the checked book ids and calls the batch-cancel request
 * matching mType, and a successful cancel reloads page 1.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import android.widget.CheckBox
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivitySubscribeSetBinding
import com.taltedex.pushbook.logic.model.SubscribeSetModel
import com.taltedex.pushbook.ui.book.adapter.ShellListAdapter
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.book.model.ShelfBean
import kotlin.jvm.JvmField

@Route(path = "/activity/subscribe_set")
class SubscribeSetActivity : BaseBindingActivity<ActivitySubscribeSetBinding>() {

    /**
     * Holds the list request and both batch-cancel requests, whose LiveData results are observed
     * in onContentReady.
     */
    private val viewModel by viewModels<SubscribeSetModel>()

    /**
     * type: "auto_subscribe" for auto subscriptions, any other value for traceless subscriptions
     */
    @JvmField
    @Autowired
    var mType: String = "auto_subscribe"

    /**
     * Created lazily on first use, when initViews hands it to srv.
     */
    private val adapter: ShellListAdapter by lazy {
        ShellListAdapter().apply {
            showMoreButton = false
            setLoadMoreListener {
                // The page number from the adapter is forwarded together with the current mType,
                // so paging stays within the same subscription kind.
                viewModel.listUserBookSubscribeSet(mType, it)
            }
            addChildClickViewIds(R.id.checkbox)
            setOnItemChildClickListener { _, view, i ->
                if (view.id == R.id.checkbox) {
                    // The checkbox state is stored on the ShelfBean itself, and
                    // cancelSelectedSubscriptions later filters on isSelected.
                    data[i] = (getItem(i) as ShelfBean).also {
                        it.isSelected = (view as CheckBox).isChecked
                    }
                }
            }

            // Tapping a row opens the details page by book_id, whether or not edit mode is on.
            setOnItemClickListener { _, view, i ->
                ARouter.getInstance().build("/activity/novel_details")
                    .withInt("bookId", (data[i] as ShelfBean).book_id).navigation()
            }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        viewModel.listUserBookSubscribeSet(mType, 1)
        observeResult(viewModel.listUserBookSubscribeSetLiveData) {
            it.getOrNull()?.let {
                // The payload is cast to a page of ShelfBean, and its rows and total are handed to
                // srv.
                binding.srv.setPageData((it.data as PageListBean<ShelfBean>).data, (it.data as PageListBean<ShelfBean>).total)
            }
        }
        observeResult(viewModel.userBatchCancelBookAutoSubscribeLiveData) {
            it.getOrNull()?.let {
                // Page 1 is reloaded after a cancel so the cancelled books leave the list.
                binding.srv.setRefreshing(true)
                showToast("取消成功")
                viewModel.listUserBookSubscribeSet(mType, 1)
            }
        }

        observeResult(viewModel.userBatchCancelBookTracelessSubscribeLiveData) {
            it.getOrNull()?.let {
                showToast("取消成功")
                binding.srv.setRefreshing(true)
                viewModel.listUserBookSubscribeSet(mType, 1)
            }
        }
    }

    override fun initViews() {
        binding.run {
            toolBar.setTitle(if (mType == "auto_subscribe") "自动追订" else "无痕订阅")
            toolBar.setRightText("编辑")
            toolBar.setOnRightTextViewClickListener {
                // Edit state is read from the label: "编辑" means not yet editing, so a tap switches
                // into edit mode and the label flips to "取消编辑".
                val isEdit = toolBar.mRightTextView.text == "编辑"
                toolBar.mRightTextView.text = if (isEdit) "取消编辑" else "编辑"
                adapter.editMode = isEdit
                buttonFl.visibility = if (isEdit) View.VISIBLE else View.GONE
            }

            srv.setAdapter(adapter)
            srv.setOnRefreshListener { refreshList() }
            cancleSubBtn.text = if (mType == "auto_subscribe") "取消自动追订" else "取消无痕订阅"
            cancleSubBtn.setOnClickListener(::cancelSelectedSubscriptions)
        }
    }

    private fun refreshList() {
        viewModel.listUserBookSubscribeSet(mType, 1)
    }

    private fun cancelSelectedSubscriptions(view: View) {
        // For checked ids 12 and 34, toString gives "[12, 34]", and stripping the brackets sends
        // "12, 34".
        val selectedIds = adapter.data
            .filter { (it as ShelfBean).isSelected }
            .map { (it as ShelfBean).book_id }

        // With no selection, no request is made and no loading indicator appears.
        if (selectedIds.isEmpty()) {
            showToast("未选择任何项")
            return
        }

        showLoading("取消中...")
        when (mType) {
            "auto_subscribe" -> viewModel.userBatchCancelBookAutoSubscribe(
                selectedIds.toString().replace("[", "").replace("]", "")
            )

            else -> viewModel.userBatchCancelBookTracelessSubscribe(
                selectedIds.toString().replace("[", "").replace("]", "")
            )
        }
    }
}
