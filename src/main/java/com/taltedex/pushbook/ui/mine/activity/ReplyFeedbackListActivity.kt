/*
 * Shows the reply thread for one feedback entry, which ARouter opens with the feedback id and
 * column flag injected. initViews sets up the list and the input tap, and onContentReady requests
 * page 1 and observes three view-model streams: reply pages, image uploads and sent replies. A
 * text reply is sent straight from the comment dialog. An image reply is uploaded first, and its
 * file name is then sent together with the text still in the dialog.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.databinding.ActivityReplyFeedbackBinding
import com.taltedex.pushbook.logic.model.ReplyFeedBackModel
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.dialog.CommentDialog
import com.taltedex.pushbook.ui.mine.adapter.ReplyFeedBackAdapter
import com.taltedex.pushbook.ui.mine.model.ImageBean
import com.taltedex.pushbook.ui.mine.model.ReplyFeedBackItemBean
import java.io.File

@Route(path = "/activity/reply_feedback_list")
class ReplyFeedbackListActivity : BaseBindingActivity<ActivityReplyFeedbackBinding>() {

    private val viewModel by viewModels<ReplyFeedBackModel>()

    @Autowired
    @JvmField
    var mFeedbackId: Int = 0 //反馈id

    @Autowired
    @JvmField
    var mIsColumn: Boolean = false //是否是专栏

    /**
     * The load-more callback requests the page number it receives for the same feedback id.
     */
    private val adapter by lazy {
        ReplyFeedBackAdapter(arrayListOf()).apply {
            setLoadMoreListener {
                viewModel.listFeedbackReply(mFeedbackId, it)
            }
        }
    }

    private val commentDialog by lazy {
        // Text-only path: the callback shows a loading indicator and sends at once; the image path
        // finishes in the uploadImageLiveData observer.
        CommentDialog(this) { content, image, _, _, _ ->
            showLoading("发送中")
            replyFeedback(content, image)
        }.apply {
            mImageBlock = {
                showLoading("发送中")
                viewModel.uploadImage(File(it), "feedback")
            }
            mShowEmoji = false
        }

    }

    /**
     * 底部评论按钮
     * @param view View
     */
    private fun onReplyButtonClick(view: View) {
        XPopup.Builder(this).asCustom(commentDialog).show()
    }

    /**
     * 发送评论
     * @param image String
     */
    private fun replyFeedback(content: String, image: String) {
        viewModel.replyFeedback(mFeedbackId, content, image)
    }


    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.listFeedbackReply(mFeedbackId, 1)
        viewModel.listFeedbackReplyLiveData.observe {
            (it.getOrNull() as BaseResultBean<*>?)?.let { result ->
                (result.data as PageListBean<ReplyFeedBackItemBean>).apply {
                    // Tags each item by author, 1 for the user's own replies and 2 for others, so
                    // the adapter can pick the layout; map runs only for this side effect.
                    data.map { itemBean ->
                        itemBean.itemType = if (itemBean.is_self) {
                            1
                        } else {
                            2
                        }
                    }
                    LogUtils.d("feedBackItemBean:$data")
                    // The adapter gets both the page items and the total count from the server.
                    adapter.refreshPage(data, total)
                }
            }

        }
        // The upload result supplies the file name, and the reply text is read back from the
        // dialog.
        viewModel.uploadImageLiveData.observe {
            (it.getOrNull() as BaseResultBean<*>?)?.let { result ->
                replyFeedback(commentDialog.content, (result.data as ImageBean).file_name)
            }

        }
        viewModel.replyFeedbackLiveData.observe {
            (it.getOrNull() as BaseResultBean<*>?)?.let { result ->
                commentDialog.clearContent()
                (result.data as ReplyFeedBackItemBean).apply {
                    // A reply the user just sent is their own, so it is tagged 1, appended at the
                    // end and scrolled into view.
                    itemType = 1
                    adapter.addData(this)
                }
                binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
            }

        }

    }


    override fun initViews() {
        // Passes the injected column flag on to the view model.
        viewModel.mIsColumn = mIsColumn
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ReplyFeedbackListActivity).apply {
                // stackFromEnd keeps a short thread at the bottom of the list, where new replies
                // are added.
                stackFromEnd = true
            }
            adapter = this@ReplyFeedbackListActivity.adapter
        }
        binding.bottomFeedbackBinding.inputText.setOnClickListener {//评论按钮
            onReplyButtonClick(it)
        }
    }

}
