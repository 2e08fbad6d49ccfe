/*
 * Shows the column writer's message centre: a list of message categories under an ad-banner
 * header, fetched through ColumnMessageIndexModel.writerMessageCenter on every resume and on
 * pull-to-refresh. onLazyLoad only subscribes to the model's LiveData and sends no request of its
 * own. Each successful result fills the list, updates the banner and posts the summed count of all
 * categories on EventBus. initData attaches the header to the adapter and sends item taps to
 * different routes based on the item's type string.
 */
package com.taltedex.pushbook.ui.column.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.model.ColumnMessageIndexModel
import com.taltedex.pushbook.ui.mine.adapter.MessageIndexListAdapter
import com.taltedex.pushbook.ui.mine.model.WriteMessageNoticeEvent
import com.taltedex.pushbook.ui.widget.ADBannerView
import org.greenrobot.eventbus.EventBus

class ColumnMessageFragment : BaseBindingFragment<LayoutSmartListBinding>() {

    companion object {
        fun newInstance(): ColumnMessageFragment = ColumnMessageFragment()
    }

    private val messageModel by viewModels<ColumnMessageIndexModel>()

    /**
     * The header is inflated once with no parent, so initData and the observer both work on this
     * same view.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(activity).inflate(R.layout.header_message_index_layout, null)
    }

    private val mMessageIndexListAdapter: MessageIndexListAdapter by lazy {
        MessageIndexListAdapter().apply {
            showContent = true
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        loadingDialog()
        observe(messageModel.writerMessageCenterLiveData) { result ->
            val indexBean = result.getOrNull()
            indexBean?.let {
                binding.srv.setData(it.data.data, it.data.total)
                // The banner is looked up inside the header on every result and receives the ad
                // list from that response.
                headerView.findViewById<ADBannerView>(R.id.ad_banner).setAdList(it.data.ad_list)
                // Adds up each category's number; for example, items with 2, 0 and 5 post
                // WriteMessageNoticeEvent(7), and an empty list posts 0.
                val count = it.data.data.sumOf { item -> item.number }
                EventBus.getDefault().post(WriteMessageNoticeEvent(count))
            }
        }
    }

    override fun initData() {
        binding.run {
            srv.setAdapter(mMessageIndexListAdapter.apply {
                headerView.run {
                    // Hides the header's title and divider views on this screen, leaving the rest
                    // of the header visible.
                    findViewById<View>(R.id.title_tv).visibility = View.GONE
                    findViewById<View>(R.id.line_view).visibility = View.GONE
                }
                addHeaderView(headerView)
                setOnItemClickListener { _, _, position ->
                    getItem(position)?.run {
                        // "system" passes mIsColumn and the item's number as mNewCount; "feedback"
                        // passes only mIsColumn; month_ticket, reward, urge and gift all open one
                        // gift list with the type as mType; any other type is ignored.
                        when (type) {
                            //系统消息
                            "system" -> ARouter.getInstance().build("/activity/system_message")
                                    .withBoolean("mIsColumn", true).withInt("mNewCount", number)
                                    .navigation()
                            //反馈
                            "feedback" -> ARouter.getInstance().build("/activity/feed_back_list")
                                    .withBoolean("mIsColumn", true)
                                    .navigation()
                            //被赞
                            "like" -> ARouter.getInstance().build("/activity/column_like_list")
                                    .navigation()
                            //评论
                            "post" -> ARouter.getInstance().build("/activity/column_post").navigation()
                            //月票
                            "month_ticket",
                            //打赏
                            "reward",
                            //催更
                            "urge",
                            //礼物
                            "gift" -> ARouter.getInstance().build("/activity/column_gift_list")
                                    .withString("mType", type).navigation()
                            else -> {

                            }
                        }
                    }
                }
            })
            srv.setOnRefreshListener { messageModel.writerMessageCenter() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because the fetch runs on every resume, counts and banner reload after returning from
        // any screen opened by a tap.
        messageModel.writerMessageCenter()
    }

}
