/*
 * Edits who may post in a column: either everyone, or only users who meet a minimum experience
 * level, fan value and number of follow days. When content is ready it requests the current
 * settings and fills in the three limit rows and the all/limited toggle. The toolbar's right
 * button turns the displayed labels back into numbers and submits them, and a successful save
 * shows a toast and closes the screen. Each value list runs parallel to a label list, so a label's
 * index gives its number.
 */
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
     * Reversed so the pickers list the strictest option first and "无限制" (0) last, e.g. [9, 7, 5,
     * 3, 1, 0]; the label lists below keep this same order.
     */
    private val expLevelList = listOf<Int>(0, 1, 3, 5, 7, 9).reversed()
    private val fansExpList = listOf<Int>(0, 1, 100, 500, 1000, 5000).reversed()
    private val followDaysList = listOf<Int>(0, 1, 3, 7, 15).reversed()


    /**
     * Built from the value list by map, so index i here always labels expLevelList[i], e.g. index
     * 0 is "9 级".
     */
    private val expLevelNames by lazy {
        expLevelList.map {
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
        // Icons and text on both toggle rows and all three limit rows are set together, so the
        // selected state shown is always consistent with one mode.
        binding.allSrv.getRightIconIV().setSelected(allSelected)
        binding.allSrv.getLeftTextView().setSelected(allSelected)
        binding.limitStv.getRightIconIV().setSelected(!allSelected)
        binding.limitStv.getLeftTextView().setSelected(!allSelected)
        binding.levelStv.getRightTextView().setSelected(!allSelected)
        binding.levelStv.getLeftTextView().setSelected(!allSelected)
        binding.fansStv.getRightTextView().setSelected(!allSelected)
        binding.fansStv.getLeftTextView().setSelected(!allSelected)
        binding.attentionStv.getRightTextView().setSelected(!allSelected)
        binding.attentionStv.getLeftTextView().setSelected(!allSelected)
    }
    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        viewModel.getColumnPostSet()
        viewModel.getColumnPostSetLiveData.observeResult { result ->
            result.getOrNull()?.run {
                // A value missing from the list makes indexOf return -1, and getOrElse then shows
                // "无限制" instead of failing; e.g. a level of 4 displays as unrestricted.
                binding.levelStv.setRightString(expLevelNames.getOrElse(expLevelList.indexOf(data.user_exp_level)){"无限制"})
                binding.fansStv.setRightString(fansExpNames.getOrElse(fansExpList.indexOf(data.fans_exp)){"无限制"})
                binding.attentionStv.setRightString(followDaysNames.getOrElse(followDaysList.indexOf(data.follow_days)){"无限制"})
                applySelection(data.is_all)
            }
        }

        // Fires only for a successful save; a failed result gives null from getOrNull, so the
        // screen stays open.
        viewModel.columnPostSetLiveData.observeResult { result ->
            result.getOrNull()?.run {
                showToast("保存成功")
                finish()
            }
        }
    }

    /**
     * One dialog instance is shared by all three limit rows; each click replaces its list and
     * callback before showing it.
     */
    private val bottomDialog by lazy {
        BottomListDialog(this@ColumSpeakSettingActivity)
    }

    override fun initViews() {
        binding.baseToolBar.setOnRightTextViewClickListener {
            showLoading("保存中...")
            // Reverse lookup: the label on each row is found in its names list and that index
            // picks the value, e.g. "关注7 天" is index 1 of followDaysNames and sends 7. This needs
            // each row's text to be an exact entry of its names list.
            viewModel.columnPostSet(
                is_all = if (binding.allSrv.getRightIconIV().isSelected) 1 else 0,
                user_exp_level = expLevelList[expLevelNames.indexOf(binding.levelStv.getRightString())],
                fans_exp = fansExpList[fansExpNames.indexOf(binding.fansStv.getRightString())],
                follow_days = followDaysList[followDaysNames.indexOf(binding.attentionStv.getRightString())]
            )
        }
        // Starts in "all" mode until the loaded settings call applySelection.
        binding.allSrv.getRightIconIV().setSelected(true)
        binding.allSrv.setOnSuperTextViewClickListener {
            if (!binding.allSrv.getRightIconIV().isSelected) {
                applySelection(true)
            }
        }

        binding.limitStv.setOnSuperTextViewClickListener {
            if (!binding.limitStv.getRightIconIV().isSelected) {
                applySelection(false)
            }
        }
        binding.levelStv.setOnSuperTextViewClickListener {
            // Limit pickers open only in limited mode; in "all" mode a tap does nothing.
            if (binding.limitStv.getRightIconIV().isSelected) {
                val dialog = bottomDialog
                dialog.mList = expLevelNames
                // The callback writes the chosen label, not the number, since saving reads values
                // back from the row text.
                dialog.mBlock = { position ->
                    binding.levelStv.setRightString(expLevelNames[position])
                }
                XPopup.Builder(this@ColumSpeakSettingActivity).asCustom(dialog).show()
            }
        }
        binding.fansStv.setOnSuperTextViewClickListener {
            if (binding.limitStv.getRightIconIV().isSelected) {
                val dialog = bottomDialog
                dialog.mList = fansExpNames
                dialog.mBlock = { position ->
                    binding.fansStv.setRightString(fansExpNames[position])
                }
                XPopup.Builder(this@ColumSpeakSettingActivity).asCustom(dialog).show()
            }
        }
        binding.attentionStv.setOnSuperTextViewClickListener {
            if (binding.limitStv.getRightIconIV().isSelected) {
                val dialog = bottomDialog
                dialog.mList = followDaysNames
                dialog.mBlock = { position ->
                    binding.attentionStv.setRightString(followDaysNames[position])
                }
                XPopup.Builder(this@ColumSpeakSettingActivity).asCustom(dialog).show()
            }
        }
    }

}
