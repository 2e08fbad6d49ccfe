/*
 * Renders each filter group as a title plus a wrapping row of option chips, and keeps the
 * selection rules in click listeners created while binding. Clicking an option in the
 * "first_type_id" group picks exactly one option, shows or hides other groups by their
 * first_type_id, then rebinds the whole list. In other groups, clicking "全部" selects it alone,
 * while other options toggle but one always stays selected; then only that row is rebound. The
 * "word_number_type" group also gets two number fields whose parsed values live in lowValue and
 * heightValue, which are shared across binds so they survive rebinding.
 */
package com.taltedex.pushbook.ui.stackroom.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.taltedex.baselib.ext.dp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.stackroom.model.Filter
import com.taltedex.pushbook.ui.stackroom.model.FilterItemBean

class BookRepositoryAdapter :
    BaseQuickAdapter<FilterItemBean, BaseViewHolder>(R.layout.item_book_repository_layout) {

    /**
     * Lower bound parsed from low_edit; 0 means empty or not a number, and a 0 is not written back
     * into the field.
     */
    var lowValue = 0
    /**
     * Upper bound parsed from height_edit, kept under the same rules as lowValue.
     */
    var heightValue = 0

    override fun convert(holder: BaseViewHolder, item: FilterItemBean) {
        val titleTv = holder.getView<TextView>(R.id.title_tv)
        // The title's selected state follows visibility, so a shown group marks its title
        // selected.
        titleTv.isSelected = !item.isHide
        titleTv.text = item.title
        val qpll = holder.getView<QMUIFloatLayout>(R.id.qpll)
        // Chips are rebuilt on every bind, so selection must live in the beans, not in the views.
        qpll.removeAllViews()
        item.list.forEach {
            val filterView = createFilterView(it, item.isHide)
            filterView.setOnClickListener { view ->
                if (item.type == "first_type_id") {
                    if (view.isSelected) return@setOnClickListener
                    item.list.forEach { bean -> bean.isSelected = false }
                    it.isSelected = true
                    // Show only the groups that belong to the chosen first type
                    if (it.value == 1) {
                        data.forEach { data ->
                            if (data.first_type_id == 2) data.isHide = true
                            if (data.first_type_id == 1) data.isHide = false
                        }
                    } else if (it.value == 2) {
                        data.forEach { data ->
                            if (data.first_type_id == 1) data.isHide = true
                            if (data.first_type_id == 2) data.isHide = false
                        }
                    } else if (it.value == 0) {
                        data.forEach { data -> data.isHide = false }
                    }
                    // Hiding changes several rows at once, so the whole list is rebound rather
                    // than one position.
                    notifyDataSetChanged()
                    return@setOnClickListener
                }
                // Choosing "全部" clears every other option in the group; clicking it again while it
                // is selected is ignored.
                if (it.title == "全部") {
                    if (view.isSelected) return@setOnClickListener
                    item.list.forEach { bean -> bean.isSelected = false }
                    it.isSelected = true
                    notifyItemChanged(holder.layoutPosition)
                } else {
                    // Deselect "全部" and check whether another option stays selected
                    var flag = false
                    // Clears any "全部" option and sets flag when some option other than the clicked
                    // one is still selected.
                    item.list.forEachIndexed { index, filter ->
                        if (item.list.size > index) {
                            if (item.list[index].title == "全部") {
                                filter.isSelected = false
                            }
                        }
                        if (it != filter && filter.isSelected) {
                            flag = true
                        }
                    }
                    LogUtils.d("${it.isSelected},${flag}")
                    // Keeps at least one option selected: if only B is selected, clicking B finds
                    // flag false and returns, so B stays on.
                    if (it.isSelected && !flag) {
                        return@setOnClickListener
                    }

                    // Toggles the clicked option against the view's current selected state.
                    it.isSelected = !view.isSelected
                    notifyItemChanged(holder.layoutPosition)
                }
            }
            qpll.addView(filterView)
        }
        if (item.type == "word_number_type") {
            val inflate = LayoutInflater.from(context).inflate(R.layout.layout_edit_number, null)
            inflate.findViewById<TextView>(R.id.low_edit).let {
                // Show the stored bound again, so the first emission keeps it.
                if (lowValue != 0) it.text = lowValue.toString()
                it.textChangeEvents().subscribe { data ->
                    var nb = 0
                    try {
                        // Empty, non-numeric or out-of-Int-range text throws and leaves nb at 0,
                        // so "12a" stores 0.
                        nb = data.text.toString().toInt()
                    } catch (e: Exception) {
                    }
                    lowValue = nb
                }
            }
            inflate.findViewById<TextView>(R.id.height_edit).let {
                if (heightValue != 0) it.text = heightValue.toString()
                it.textChangeEvents().subscribe { data ->
                    var nb = 0
                    try {
                        nb = data.text.toString().toInt()
                    } catch (e: Exception) {
                    }
                    heightValue = nb
                }
            }
            // The field row is added after the chips, full width and 35dp tall.
            qpll.addView(inflate, ViewGroup.LayoutParams.MATCH_PARENT, 35.dp)
        }
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun createFilterView(filter: Filter, hide: Boolean) = TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(78.dp, 27.dp)
        textSize = 12f
        gravity = Gravity.CENTER
        text = filter.title
        setBackgroundResource(if (!hide) R.drawable.selector_book_filter_content_bg else R.drawable.shape_button_bg_gray2_360)
        setTextColor(if (!hide) ContextCompat.getColor(this.context, R.color.selector_book_filter_text_color) else Color.parseColor("#E6E6E6"))
        isClickable = !hide
        isSelected = filter.isSelected
    }

}
