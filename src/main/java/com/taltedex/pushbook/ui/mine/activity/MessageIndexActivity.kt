package com.taltedex.pushbook.ui.mine.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.HeaderMessageIndexLayoutBinding
import com.taltedex.pushbook.databinding.LayoutBasebarSrvBinding
import com.taltedex.pushbook.logic.model.MessageIndexModel
import com.taltedex.pushbook.ui.mine.adapter.MessageIndexListAdapter

/**
 * 消息中心
 */
@Route(path = "/activity/message_index")
class MessageIndexActivity: BaseBindingActivity<LayoutBasebarSrvBinding>() {
    private val messageModel by viewModels<MessageIndexModel>()

    /**
     * Inflated once with no parent; this same view is added as the list header and later bound to
     * show the new-message count.
     */
    private val mHeader by lazy {
        LayoutInflater.from(this).inflate(R.layout.header_message_index_layout, null)
    }

    private val mMessageIndexListAdapter by lazy {
        MessageIndexListAdapter()
    }

    /**
     * Refetches when returning from a message screen so counts reflect what was read there.
     */
    override fun onRestart() {
        super.onRestart()
        messageModel.userMessageCenter()
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        messageModel.userMessageCenter()
        messageModel.userMessageCenterLiveData.observeResult {
            it.getOrNull()?.run {
                binding.srv.setData(this.data.data, this.data.total)
                val newMessageNumber = this.data.new_message_total_number
                HeaderMessageIndexLayoutBinding.bind(mHeader).newCountTv.run {
                    // The badge shows only for a positive count.
                    visibility = if (newMessageNumber > 0) View.VISIBLE else View.GONE
                    text = newMessageNumber.toString()
                }
            }
        }
        // Handles the "全部已读" request: counts are zeroed locally instead of refetched, then the
        // whole list is redrawn.
        messageModel.clearMessageNoticeLiveData.observeResult {
            it.getOrNull()?.run {
                mMessageIndexListAdapter.data.forEach{ item ->
                    item.number = 0
                }
                mMessageIndexListAdapter.notifyDataSetChanged()
                HeaderMessageIndexLayoutBinding.bind(mHeader).newCountTv.run {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun initViews() = binding.run {
        baseToolBar.title = "消息中心"
        baseToolBar.rightText = "全部已读"
        baseToolBar.setOnRightTextViewClickListener {
            messageModel.clearMessageNotice()
        }

        srv.setAdapter(mMessageIndexListAdapter.apply{
            addHeaderView(mHeader)
            setOnItemClickListener{ _, _, position ->
                val bean = getItem(position)
                // A null item or an unlisted type, such as month_ticket, gift, reward or urge,
                // does nothing on click.
                when(bean?.type ){
                    TYPE_SYSTEM ->{
                        ARouter.getInstance().build("/activity/system_message").navigation()
                    }
                    TYPE_FEEDBACK -> {
                        ARouter.getInstance().build("/activity/feed_back_list").navigation()
                    }
                    TYPE_COMMUNITY, TYPE_COLUMN, TYPE_ARTICLE, TYPE_AT, TYPE_BOOK, TYPE_LIKE, TYPE_POST -> {
                        // The raw type is forwarded as mType, so one screen serves all these
                        // categories.
                        ARouter.getInstance().build("/activity/common_message_index").withString("mType", bean?.type).navigation()
                    }
                }
            }
        })
        // Same request as onContentReady, so results arrive through the same observer.
        srv.setOnRefreshListener{
            messageModel.userMessageCenter()
        }
    }

    companion object {
        const val TYPE_MONTH_TICKET = "month_ticket"
        const val TYPE_GIFT = "gift"
        const val TYPE_REWARD = "reward"
        const val TYPE_FEEDBACK = "feedback"
        const val TYPE_SYSTEM = "system"
        const val TYPE_ARTICLE = "article"
        const val TYPE_LIKE = "like"
        const val TYPE_AT = "at"
        const val TYPE_COMMUNITY = "community"
        const val TYPE_COLUMN = "column"
        const val TYPE_BOOK = "book"
        const val TYPE_POST = "post"
        const val TYPE_URGE = "urge"
    }
}
