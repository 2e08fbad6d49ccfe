/*
 * Shows the conditions for signing up to a column and lets the user apply once they are met.
 * onContentReady requests the conditions, and the result fills the list and sets the sign button's
 * selected state. The click listener in initViews sends an apply request only while the button is
 * selected. A successful apply posts an UpToDataEvent and then shows a dialog whose callback
 * finishes the activity.
 */
package com.taltedex.pushbook.ui.column.activity

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.ActivityColumnSignBinding
import com.taltedex.pushbook.logic.model.ColumnSignModel
import com.taltedex.pushbook.ui.column.adapter.ColumnSignListAdapter
import com.taltedex.pushbook.ui.dialog.ColumnSignDialog
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent

import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/column_sign")
class ColumnSignActivity : BaseBindingActivity<ActivityColumnSignBinding>() {

    private val viewModel by viewModels<ColumnSignModel>()
    private val mColumnSignListAdapter by lazy {
        ColumnSignListAdapter()
    }

    /**
     * Created once on first use, so every successful apply shows the same dialog instance. The
     * lambda passed to the dialog closes this activity.
     */
    private val signDialog by lazy {
        ColumnSignDialog(this) {
            this.finish()
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.columnSignCondition()
        observeResult(viewModel.columnSignConditionLiveData, onSuccess = {
            it.getOrNull()?.let { resultBean ->
                LogUtils.d("mColumnSignModel:${resultBean.data.data}")
                mColumnSignListAdapter.setNewInstance(resultBean.data.data)
                binding.conditionTv.isVisible = !resultBean.data.is_can_apply
                binding.signButton.isSelected = resultBean.data.is_can_apply
            }
        })


        observeResult(viewModel.columnApplySignLiveData, onSuccess = {
            it.getOrNull()?.let { _ ->
                EventBus.getDefault().post(UpToDataEvent(type = "ColumnDetailsFragment"))
                // Back presses and outside taps do not close the dialog, so it stays up until it
                // is closed from within.
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).asCustom(signDialog)
                    .show()
            }
        })
    }
    override fun initViews() {
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(this@ColumnSignActivity)
            recyclerView.adapter = mColumnSignListAdapter
            signButton.setOnClickListener { view ->
                if (view.isSelected) {
                    showLoading("申请中...")
                    viewModel.columnApplySign()
                }
            }
        }
    }
}
