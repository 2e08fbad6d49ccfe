/*
 * Offers a single-choice list of range filters plus a custom start–end entry in a popup, and
 * reports the choice through valueCallback(filter, start, end). Each Filter becomes a row followed
 * by a divider, and the row equal to selectedValue is drawn bold and coloured with a check icon.
 * Tapping a row reports that filter with both bounds 0. The search action on either input reports
 * dataList[0] with the typed bounds. startInput and endInput are assigned in init after the rows
 * are built, which is safe because the row listeners read them only when clicked.
 */
package com.taltedex.pushbook.ui.stackroom.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.stackroom.model.Filter

class RangeFilterPopup(
    val context: Context,
    val dataList: List<Filter>,
    val selectedValue: Filter,
    val valueCallback: (Filter,Int,Int) -> Unit
) : PopupWindow(context) {//自定义弹窗

    /**
     * Both fields are filled from the inflated custom-range layout in init. They are read only
     * inside click and editor listeners, which cannot fire before init finishes.
     */
    private lateinit var startInput: EditText
    private lateinit var endInput: EditText
    private fun createFilterView(filter: Filter): TextView {
        return TextView(context).apply {
            val param = LinearLayout.LayoutParams(MATCH_PARENT, 50.dpToPx())
            text = filter.title
            textSize = 15f
            setBackgroundResource(R.color.bg_color)
            setPadding(15.dpToPx(), 0, 15.dpToPx(), 0)
            gravity = Gravity.CENTER_VERTICAL
            // The highlight compares against selectedValue through ==, not against the isSelected
            // flags that the click handlers set. Reopening the popup with a new selectedValue is
            // therefore what moves the highlight.
            isSelected = filter == selectedValue

            if (isSelected) {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.tsj_colorPrimary
                    )
                )
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.ic_label_filter_checked
                    ), null
                )
            } else {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_color_gray
                    )
                )
                setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    null, null
                )
            }
            layoutParams = param
            // Every flag is cleared first so that exactly one filter ends up selected. The custom
            // inputs are emptied because a row choice reports no custom bounds.
            setOnClickListener {
                dataList.forEach {
                    it.isSelected = false
                }
                filter.isSelected = true
                startInput.setText("")
                endInput.setText("")
                valueCallback(filter,0,0)
                dismiss()
            }
        }
    }

    /**
     * The divider is 1 px tall. With padding, the divider-colour image is inset 15 dp on each
     * side, and the background colour fills the gaps.
     */
    private fun createDivider(): ImageView {
        return ImageView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(MATCH_PARENT, 1)
            setBackgroundResource(R.color.bg_color)
            setPadding(15.dpToPx(), 0, 15.dpToPx(), 0)
            setImageResource(R.color.divider_color)
        }
    }

    /**
     * Blank fields count as 0, so "" and "500" give (0, 500). Text that toIntOrNull rejects, such
     * as "12a" or a number beyond Int range, returns here and leaves the popup open without
     * reporting anything.
     */
    private fun submitRange() {
        val startStr = startInput.text.trim().toString()
        val endStr = endInput.text.trim().toString()
        val start = startStr.ifEmpty { "0" }.toIntOrNull() ?: return
        val end = endStr.ifEmpty { "0" }.toIntOrNull() ?: return
        dataList.forEach {
            it.isSelected = false
        }
        // A custom range is always reported as dataList[0], so dataList must be non-empty for this
        // path.
        dataList[0].isSelected = true
        valueCallback(dataList[0],start,
            end)
        dismiss()
    }

    init {
        this.contentView= LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
            dataList.forEachIndexed { index, filter ->
                addView(createFilterView(filter))
                addView(createDivider())//分割线
            }
            val customFilter =
                LayoutInflater.from(context).inflate(R.layout.item_book_filter_custom, null)
            customFilter.layoutParams =
                LinearLayout.LayoutParams(MATCH_PARENT, 58.dpToPx())
            customFilter.setBackgroundResource(R.color.bg_color)
            customFilter.setPadding(15.dpToPx(), 15.dpToPx(), 15.dpToPx(), 15.dpToPx())
            startInput = customFilter.findViewById(R.id.et_start)
            endInput = customFilter.findViewById(R.id.et_end)
            // Returning false after submitRange() still lets the default editor-action handling
            // run.
            startInput.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitRange()
                }
                false
            }
            endInput.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitRange()
                }
                false
            }
            // The custom-range row comes after all filter rows and their dividers.
            addView(customFilter)
            // The backdrop fills the space under the list. This class does not override dismiss(),
            // so closing the popup this way reports nothing to valueCallback.
            addView(
                View(context).apply {
                    setBackgroundColor(Color.parseColor("#3D333333"))
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    this.setOnClickListener {
                        dismiss()
                    }
                }
            )
        }

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.AlphaSheetAnim
        // Being focusable lets the popup take key input, so the back key can close it and the
        // EditTexts can receive typing.
        isFocusable = true
        isOutsideTouchable = false
    }
}
