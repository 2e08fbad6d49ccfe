/*
 * Shows the user's feedback in a refreshable list, loading page 1 on start, on pull-to-refresh and
 * whenever an UpToDataEvent arrives, and further pages through the adapter's load-more callback.
 * List results from the model fill the view with the page data and total. A child click on an
 * item's right view opens a confirm dialog that asks the model to delete that item, and on success
 * the row at clickedPosition is removed. A click on the content opens the reply screen for that
 * feedback id. The writer flag mIsColumn is handed to the model and forwarded to the create and
 * reply screens.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.os.Bundle

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivitySystemMessageBinding
import com.taltedex.pushbook.logic.model.FeedBackListModel
import com.taltedex.pushbook.ui.dialog.CommonDialog
import com.taltedex.pushbook.ui.mine.adapter.FeedbackListAdapter
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 系统信息---意见反馈
 **/
@Route(path = "/activity/feed_back_list")
class FeedbackListActivity : BaseBindingActivity<ActivitySystemMessageBinding>() {

    /**
     * Filled from the "mIsColumn" intent extra by the injector below, staying false when the extra
     * is absent.
     */
    @Autowired
    @JvmField
    var mIsColumn = false //是否是作家
    private val model by viewModels<FeedBackListModel>()
    /**
     * Created on the first delete click and then reused, so its confirm action is replaced on
     * every click to target the tapped row.
     */
    private val deleteDialog by lazy {
        CommonDialog(this).apply {
            setMDialogTitle("确认删除？")
            setMDialogContent("删除后无法恢复")
        }
    }
    /**
     * Load-more forwards the page number it is given straight to the model.
     */
    private val adapter by lazy {
        FeedbackListAdapter().apply {
            setLoadMoreListener {
                model.listFeedback(it)
            }
        }
    }
    /**
     * Row removed after a delete succeeds; it holds the most recently clicked delete position.
     */
    private var clickedPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so views can be touched directly; any event reloads from page
     * 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        LogUtils.d("onMessageEvent:$event")
        //刷新数据
        run {
            binding.srv.startRefresh()
            model.listFeedback(1)
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        model.listFeedback(1)
        // Failed results are skipped; a success passes the page data and the total count to the
        // refresh view.
        observeResult(model.listFeedbackLiveData) {
            it.getOrNull()?.let { result ->
                binding.srv.setData(result.data.data, result.data.total)
            }
        }

        observeResult(model.deleteFeedbackLiveData) {
            it.getOrNull()?.let {
                "删除成功".showToast()
                // Removes by remembered position, not by feedback id.
                adapter.removeAt(clickedPosition)
            }
        }
    }

    override fun initViews() {
        model.mIsColumn = mIsColumn
        binding.toolBar.setTitle("意见反馈")
        binding.toolBar.setRightSrcImageResource(R.mipmap.add_icon_black)
        binding.toolBar.setOnRightSrcViewClickListener {
            // The create screen receives the flag under "isColumnWriter", a different key from the
            // reply screen's "mIsColumn".
            ARouter.getInstance().build("/activity/create_feedback")
                .withBoolean("isColumnWriter", mIsColumn)
                .navigation()

        }
        binding.srv.run {
            setAdapter(this@FeedbackListActivity.adapter.apply {
                addChildClickViewIds(R.id.right, R.id.content)
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.right -> {
                            clickedPosition = position
                            XPopup.Builder(context).asCustom(
                                deleteDialog.also {
                                    // Runs only when the user confirms in the dialog.
                                    it.setMBlock {
                                        showLoading("删除中..")
                                        model.deleteFeedback(getItem(position).feedback_id)
                                    }
                                }
                            ).show()
                        }

                        R.id.content -> {
                            val itemBean = getItem(position)
                            itemBean?.let {
                                ARouter.getInstance()
                                    .build("/activity/reply_feedback_list")
                                    .withInt(
                                        "mFeedbackId",
                                        itemBean.feedback_id
                                    )
                                    .withBoolean("mIsColumn", mIsColumn)
                                    .navigation()
                            }

                        }
                    }
                }

            })
        }
        // Pull-to-refresh always restarts from page 1.
        binding.srv.setOnRefreshListener {
            reloadFeedback()
        }
    }


    private fun reloadFeedback() {
        model.listFeedback(1)
    }
}
