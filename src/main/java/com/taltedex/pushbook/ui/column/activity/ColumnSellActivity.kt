/*
 * Lists the conditions for applying to sell a column and lets the user apply once allowed. The
 * condition request runs when the content is ready. Its reply selects the sign button when
 * applying is allowed, hides conditionTv in that case and adds one text row per condition with a
 * success or error icon. A click sends the apply request only while the button is selected. A
 * successful apply reply posts an UpToDataEvent and shows the sign dialog, whose callback finishes
 * this screen.
 */
package com.taltedex.pushbook.ui.column.activity

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp2px
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityColumnSellBinding
import com.taltedex.pushbook.logic.model.ColumnSignModel
import com.taltedex.pushbook.ui.dialog.ColumnSignDialog
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import org.greenrobot.eventbus.EventBus

@Route(path = "/activity/column_sell")
class ColumnSellActivity : BaseBindingActivity<ActivityColumnSellBinding>() {

    private val signModel: ColumnSignModel by viewModels()
    /**
     * Built once on first use; the dialog's callback closes the activity.
     */
    private val signDialog by lazy {
        ColumnSignDialog(this) {
            finish()
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        signModel.columnSellCondition()
        observeResult(signModel.columnSellConditionLiveData) { result ->
            result.getOrNull()?.let { it ->
                binding.signBtn.isSelected = it.data.is_can_apply
                binding.conditionTv.visibility = if (it.data.is_can_apply) View.GONE else View.VISIBLE

                // Rows are appended to conditionLl in reply order, one per condition.
                it.data.data.forEach { condition ->
                    binding.conditionLl.addView((buildConditionView(condition.condition,condition.is_satisfy)))
                }
            }
        }

        observeResult(signModel.columnApplySellLiveData) { result ->
            result.getOrNull()?.let { it ->
                EventBus.getDefault().post(
                    UpToDataEvent(
                        type = "ColumnDetailsFragment"
                    )
                )
                // The event goes out before the dialog is shown, so listeners for
                // ColumnDetailsFragment are told of the change even if the dialog is dismissed.
                XPopup.Builder(this).asCustom(signDialog).show()
            }
        }
    }

    override fun initViews() {

        binding.signBtn.setOnClickListener {
            // Selection doubles as the enabled state: it is set only from is_can_apply, so clicks
            // before the condition reply arrives, or when applying is not allowed, do nothing.
            if (it.isSelected) {
                showLoading("申请中...")
                signModel.columnApplySell()
            }
        }
    }


    /**
     * The icon is chosen from isSatisfy; text size, padding and color are the same for every row.
     */
    private fun buildConditionView(condition: String, isSatisfy: Boolean): TextView {
        val textView = TextView(this)
        textView.text = condition
        textView.textSize = 14F
        textView.compoundDrawablePadding = 5.dp2px
        textView.setDrawable(
            if (isSatisfy) R.mipmap.hook_success_icon else R.mipmap.hook_error_icon,
            0
        )
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_color_title))
        return textView
    }
}
