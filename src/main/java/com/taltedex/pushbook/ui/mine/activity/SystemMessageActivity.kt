/*
 * Shows a paged list of system messages with a badge for the new-message count. mIsColumn chooses
 * between the writer-message source and the general system-message source. Both LiveData results
 * feed srv.setPageData the same way. Only the source chosen by mIsColumn is requested, on start,
 * on refresh (page 1) and on load-more.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivitySystemMessageBinding
import com.taltedex.pushbook.logic.model.SystemMessageModel
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.SystemItemBean
import com.taltedex.pushbook.ui.mine.adapter.SystemMessageListAdapter
import kotlin.jvm.JvmField

/**
 * 系统消息页面
 */
@Route(path = "/activity/system_message")
class SystemMessageActivity : BaseBindingActivity<ActivitySystemMessageBinding>() {

    /**
     * When true, messages come from listWriterSystemMessage instead of listMessageBySystem.
     */
    @JvmField
    @Autowired
    var mIsColumn = false

    /**
     * The badge is shown only when this is above zero, so the default 0 hides it.
     */
    @JvmField
    @Autowired
    var mNewCount = 0

    private val viewModel by viewModels<SystemMessageModel>()
    
    override fun initViews() {
        binding.run {
            messageCountTv.visibility = if (mNewCount > 0) View.VISIBLE else View.GONE
            messageCountTv.text = mNewCount.toString()
            srv.setAdapter(SystemMessageListAdapter().apply {
                setLoadMoreListener { loadMessages(it) }
            })

            srv.setOnRefreshListener { refreshMessages() }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        // A loading view is shown before the first page is requested.
        showLoadingView()
        loadMessages(1)
        observeResult(viewModel.listMessageBySystemLiveData) { result ->
            result.getOrNull()?.let {
                binding.srv.setPageData((it.data as PageListBean<SystemItemBean>).data, (it.data as PageListBean<SystemItemBean>).total)
            }
        }

        observeResult(viewModel.listWriterSystemMessageLiveData) { result ->
            result.getOrNull()?.let {
                binding.srv.setPageData((it.data as PageListBean<SystemItemBean>).data, (it.data as PageListBean<SystemItemBean>).total)
            }
        }
    }

    /**
     * This is the only place that chooses the source, so paging and refresh always read from the
     * same endpoint.
     */
    private fun loadMessages(page: Int) {
        if (mIsColumn) {
            viewModel.listWriterSystemMessage(page)
        } else {
            viewModel.listMessageBySystem(page)
        }
    }

    private fun refreshMessages() {
        loadMessages(1)
    }
}
