package com.taltedex.pushbook.ui.column.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.databinding.ActivitySpeakSettingBinding
import com.taltedex.pushbook.logic.model.ColumSpeakSettingModel
import com.taltedex.pushbook.ui.dialog.BottomListDialog

@Route(path = "/activity/column_speak_setting")
class ColumSpeakSettingActivity : BaseBindingActivity<ActivitySpeakSettingBinding>() {

    private val viewModel by viewModels<ColumSpeakSettingModel>()
    /**
     * Lists run highest first (9, 7, 5, 3, 1, 0). Each names list below is built from its value
     * list, so a label and its value share one index.
     */
    private val expLevelList = listOf<Int>(0, 1, 3, 5, 7, 9).reversed()
    private val fansExpList = listOf<Int>(0, 1, 100, 500, 1000, 5000).reversed()
    private val followDaysList = listOf<Int>(0, 1, 3, 7, 15).reversed()


    private val expLevelNames by lazy {
        expLevelList.map {
            // A value of 0 means no limit and is shown as the "无限制" label.
            if (it == 0) "无限制" else "$it 级"
        }
    }
    private val fansExpNames by lazy {
        fansExpList.map {
            if (it == 0) "无限制" else "$it 粉丝值"
        }
    }
    private val followDaysNames by lazy {
        followDaysList.map {
            if (it == 0) "无限制" else "关注$it 天"
        }
    }

    // "All" and "limited" are exclusive; the limit rows are only active in limited mode
    private fun applySelection(allSelected: Boolean) {
        binding.allItem.getRightIconIV().setSelected(allSelected)
        binding.allItem.getLeftTextView().setSelected(allSelected)
        binding.limitItem.getRightIconIV().setSelected(!allSelected)
        binding.limitItem.getLeftTextView().setSelected(!allSelected)
        binding.levelItem.getRightTextView().setSelected(!allSelected)
        binding.levelItem.getLeftTextView().setSelected(!allSelected)
        binding.fansItem.getRightTextView().setSelected(!allSelected)
        binding.fansItem.getLeftTextView().setSelected(!allSelected)
        binding.attentionItem.getRightTextView().setSelected(!allSelected)
        binding.attentionItem.getLeftTextView().setSelected(!allSelected)
    }
    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.getColumnPostSet()
        viewModel.getColumnPostSetLiveData.observeResult { result ->
            result.getOrNull()?.run {
                // A value that is not in the list gives index -1, and getOrElse then shows "无限制".
                binding.levelItem.m1(expLevelNames.getOrElse(expLevelList.indexOf(data.user_exp_level)){"无限制"})
                binding.fansItem.m1(fansExpNames.getOrElse(fansExpList.indexOf(data.fans_exp)){"无限制"})
                binding.attentionItem.m1(followDaysNames.getOrElse(followDaysList.indexOf(data.follow_days)){"无限制"})
                applySelection(data.is_all)
            }
        }

        viewModel.columnPostSetLiveData.observeResult { result ->
            result.getOrNull()?.run {
                showToast("保存成功")
                finish()
            }
        }
    }

    private val bottomDialog by lazy {
        BottomListDialog(this@ColumSpeakSettingActivity)
    }

    override fun initViews() {
        binding.toolBar.setOnRightTextViewClickListener {
            showLoading("保存中...")
            // Each value is found from the index of the shown label in its names list, so the row
            // text must always be one of those names.
            viewModel.columnPostSet(
                is_all = if (binding.allItem.getRightIconIV().isSelected) 1 else 0,
                user_exp_level = expLevelList[expLevelNames.indexOf(binding.levelItem.getRightString())],
                fans_exp = fansExpList[fansExpNames.indexOf(binding.fansItem.getRightString())],
                follow_days = followDaysList[followDaysNames.indexOf(binding.attentionItem.getRightString())]
            )
        }
        // The screen starts in "all" mode until the saved setting arrives.
        binding.allItem.getRightIconIV().setSelected(true)
        binding.allItem.d1 {
            // Clicking the row that is already chosen changes nothing.
            if (!binding.allItem.getRightIconIV().isSelected) {
                applySelection(true)
            }
        }

        binding.limitItem.d1 {
            if (!binding.limitItem.getRightIconIV().isSelected) {
                applySelection(false)
            }
        }
        binding.levelItem.d1 {
            // The picker opens only in limited mode.
            if (binding.limitItem.getRightIconIV().isSelected) {
                // All three rows share one dialog, so its list and callback are set again before
                // each show. This keeps the chosen position tied to the right names.
                val dialog = bottomDialog
                dialog.mList = expLevelNames
                dialog.mBlock = { position ->
                    binding.levelItem.m1(expLevelNames[position])
                }
                XPopup.Builder(this@ColumSpeakSettingActivity).t(dialog).N()
            }
        }
        binding.fansItem.d1 {
            if (binding.limitItem.getRightIconIV().isSelected) {
                val dialog = bottomDialog
                dialog.mList = fansExpNames
                dialog.mBlock = { position ->
                    binding.fansItem.m1(fansExpNames[position])
                }
                XPopup.Builder(this@ColumSpeakSettingActivity).t(dialog).N()
            }
        }
        binding.attentionItem.d1 {
            if (binding.limitItem.getRightIconIV().isSelected) {
                val dialog = bottomDialog
                dialog.mList = followDaysNames
                dialog.mBlock = { position ->
                    binding.attentionItem.m1(followDaysNames[position])
                }
                XPopup.Builder(this@ColumSpeakSettingActivity).t(dialog).N()
            }
        }
    }

}
