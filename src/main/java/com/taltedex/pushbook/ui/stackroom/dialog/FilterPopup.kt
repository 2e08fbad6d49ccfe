/*
 * A full-width popup lists Filter objects as 50dp rows with 1px dividers between them and
 * highlights the row equal to selectedValue in the primary color, bold, with a check icon. Every
 * row is built once in init, so the highlight follows selectedValue at construction, not the
 * isSelected flags. Tapping a row sets isSelected to false on each entry of dataList and true on
 * the tapped one, passes that Filter to valueCallback and dismisses. A tinted view added after the
 * rows fills the remaining space and dismisses the popup when tapped.
 */
package com.taltedex.pushbook.ui.stackroom.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.taltedex.baselib.ext.dp2px
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.stackroom.model.Filter

class FilterPopup(
    val context: Context,
    val dataList: MutableList<Filter>,
    val selectedValue: Filter,
    val valueCallback: ((Filter) -> Unit)
) :
    PopupWindow(context) {

    init {
        val layout = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
        }
        contentView = layout
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.AlphaSheetAnim
        isFocusable = true
        isOutsideTouchable = false
        // No divider follows the last row: three filters give row, divider, row, divider, row.
        dataList.forEachIndexed { index, filter ->
            layout.addView(createFilterItem(filter))
            if (index != dataList.size - 1) {
                layout.addView(createDivider())
            }
        }
        // This full-size view sits under the rows and works as a tap-to-close mask.
        layout.addView(
            View(context).apply {
                setBackgroundColor(Color.parseColor("#3D333333"))
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setOnClickListener {
                    dismiss()
                }
            }
        )
    }

    /**
     * Builds one 50dp row with 15dp side padding; its style and click behaviour depend on whether
     * the filter equals selectedValue.
     */
    private fun createFilterItem(filter: Filter): TextView {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            (50).dp2px()
        )
        return TextView(context).apply {
            text = filter.title
            textSize = 15f
            setBackgroundResource(R.color.bg_color)
            setPadding((15).dp2px(), 0, (15).dp2px(), 0)
            gravity = Gravity.CENTER_VERTICAL
            // The comparison uses Filter's equals.
            isSelected = filter == selectedValue
            if (isSelected) {
                setTextColor(ContextCompat.getColor(context, R.color.tsj_colorPrimary))
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(context, R.mipmap.ic_label_filter_checked),
                    null
                )
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // The local val shadows the view property inside apply, so this. is needed to set the
            // view's own layout params.
            this.layoutParams = layoutParams
            setOnClickListener {
                // These are the caller's objects, so the caller's list keeps the new selection
                // flags after the popup closes.
                dataList.forEach {
                    it.isSelected = false
                }
                filter.isSelected = true
                valueCallback.invoke(filter)
                dismiss()
            }
        }
    }

    /**
     * The divider is one raw pixel tall; the color image fills only the area inside the 15dp
     * padding, so the line is inset and bg_color shows at both ends.
     */
    private fun createDivider(): ImageView {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 1
        )
        return ImageView(context).apply {
            this.layoutParams = layoutParams
            setBackgroundResource(R.color.bg_color)
            setPadding((15).dp2px(), 0, (15).dp2px(), 0)
            setImageResource(R.color.divider_color)
        }
    }

}
