/*
 * A full-width popup lists plain strings as 50dp rows with 1px dividers between them and
 * highlights the row equal to selectedValue in the primary color, bold, with a check icon. The
 * rows are built once in init from dataList, which is not kept after construction. A tap passes
 * the row's text to valueCallback and dismisses, and it changes no list state. A tinted view added
 * after the rows fills the remaining space and closes the popup when tapped.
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

class StringFilterPopup(
    val context: Context,
    dataList: MutableList<String>,
    val selectedValue: String,
    val valueCallback: ((String) -> Unit)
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
        // No divider follows the last row, so n strings give n rows and n - 1 dividers.
        dataList.forEachIndexed { index, item ->
            layout.addView(createStringItem(item))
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
     * Builds one 50dp row with 15dp side padding, styled as selected or not by comparing the
     * string with selectedValue.
     */
    private fun createStringItem(item: String): TextView {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            (50).dp2px()
        )
        return TextView(context).apply {
            text = item
            textSize = 15f
            setBackgroundResource(R.color.bg_color)
            setPadding((15).dp2px(), 0, (15).dp2px(), 0)
            gravity = Gravity.CENTER_VERTICAL
            // The comparison is by content, so equal strings repeated in dataList are all
            // highlighted.
            isSelected = item == selectedValue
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
                // The text read back is the item string set on the row, so the callback receives
                // that value.
                valueCallback.invoke(text.toString())
                dismiss()
            }
        }
    }

    /**
     * The divider is one raw pixel tall; the color image fills only the area inside the 15dp
     * padding, so the line is inset from both edges.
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
