/*
 * Binds sign entries: each row shows a title and a list of conditions, and the row's container
 * takes its selected state from is_select. Condition rows are built in code on every bind. The
 * container is emptied, then one TextView is added per condition, and its leading icon depends on
 * whether the entry is selected and whether that condition is met.
 */
package com.taltedex.pushbook.ui.column.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.setDrawableRes
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.column.model.SignBean

class ColumnSignListAdapter : PagedQuickAdapter<SignBean>(R.layout.item_column_sign) {


    /**
     * An unselected entry gets the gray circle whatever isSatisfy says. A selected entry gets the
     * success hook when the condition is satisfied, else the error hook.
     */
    private fun createConditionView(content: String, isSatisfy: Boolean, isSelected: Boolean): TextView {
        val textView = TextView(context).apply {
            text = content
            textSize = 14f
            compoundDrawablePadding = 5.dp
            if (isSelected) {
                if (isSatisfy) {
                    setDrawableRes(R.mipmap.hook_success_icon, 0)
                } else {
                    setDrawableRes(R.mipmap.hook_error_icon, 0)
                }
            } else {
                setDrawableRes(R.mipmap.circle_gray_icon, 0)
            }
            setTextColor(ContextCompat.getColor(context, R.color.text_color_title))
        }
        return textView
    }

    override fun convert(holder: BaseViewHolder, item: SignBean) {
        holder.getView<QMUILinearLayout>(R.id.sign_qll).isSelected = item.is_select
        holder.setText(R.id.number_tv, item.title)
        holder.getView<LinearLayout>(R.id.condition_ll).apply {
            // Clearing first stops a recycled row from keeping the previous item's conditions next
            // to the new ones.
            removeAllViews()
            item.list.forEach {
                val conditionView = createConditionView(it.condition, it.is_satisfy, item.is_select)
                this.addView(conditionView)
                // Layout params exist only after addView, which gives LinearLayout's
                // margin-capable params, so this must follow the add. The 12dp top margin spaces
                // each condition from the one above.
                conditionView.layoutParams = (conditionView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    topMargin = 12.dp
                }
            }
        }
    }
}
