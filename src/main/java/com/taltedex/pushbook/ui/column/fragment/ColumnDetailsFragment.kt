/*
 * Shows the author's own column by columnId: cover, title, article count and status from the view
 * model, plus buttons for writing an article, opening column data and showing a settings popup.
 * Column info is requested in onLazyLoad, and again when an UpToDataEvent of type
 * "ColumnDetailsFragment" arrives on EventBus. The single observer redraws the views on every
 * response. Registration happens in initData and unregistration in onDestroy.
 */
package com.taltedex.pushbook.ui.column.fragment

import android.graphics.Paint
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.ext.argument
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.databinding.FragmentColumnDetailsBinding
import com.taltedex.pushbook.logic.model.ColumDetailsModel
import com.taltedex.pushbook.ui.dialog.ColumnSettingDialog
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ColumnDetailsFragment : BaseBindingFragment<FragmentColumnDetailsBinding>() {

    /**
     * Filled by newInstance; 0 when the argument is absent.
     */
    private val columnId: Int by argument("columnId", 0)

    private val viewModel by viewModels<ColumDetailsModel>()

    /**
     * Created on first click with the column id. It stays null if the fragment has no activity at
     * that moment, and then the "!!" in the click handler throws.
     */
    private val settingDialog: ColumnSettingDialog? by lazy {
        activity?.let {
            ColumnSettingDialog(it).apply {
                setMColumnId(columnId)
            }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        viewModel.authorGetColumnInfo(columnId)
        // Every response re-binds the click listeners and reapplies the status name and state to
        // the same dialog, so the popup reflects the latest refresh.
        observe(viewModel.authorGetColumnInfoLiveData) {
            it.getOrNull()?.let { resultData ->
                binding.moreTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG;//下划线
                binding.moreTv.setOnClickListener {
                    XPopup.Builder(activity)
                        .asCustom(settingDialog!!.apply {
                            setMSignTitle(resultData.data.showStatusName)
                            setMSignState(resultData.data.show_status)
                        })
                        .show()
                }
                GlideApp.with(this).load(resultData.data.cover)
                    .into(binding.columnCoverIv)
                binding.columnNameTv.text = resultData.data.title
                binding.columnNumberTv.text =
                    resultData.data.articleNumber.toString() + "篇专栏"
                binding.columnStatusTv.text = resultData.data.showStatusName
                binding.writeColumnBtn.setOnClickListener {
                    ARouter.getInstance().build("/activity/column_write_index")
                        .withString("mTitle", binding.columnNameTv.text.toString()).navigation()
                }
            }
        }
    }

    override fun initData() {
        // The guard stops a second register when initData runs again, because EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.columnDataBtn.setOnClickListener {
            ARouter.getInstance().build("/activity/column_data")
                .navigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    //接收其余页面传送过来的事件
    //事件处理函数
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        // Other event types are ignored; this only re-requests the column info, and the observer
        // from onLazyLoad updates the views.
        if (event.type == "ColumnDetailsFragment") {
            viewModel.authorGetColumnInfo(columnId)
        }
    }

    companion object {
        fun newInstance(columnId: Int): ColumnDetailsFragment {
            val bundle = Bundle().apply {
                putInt("columnId", columnId)
            }
            return ColumnDetailsFragment().apply {
                arguments = bundle
            }
        }
    }
}
