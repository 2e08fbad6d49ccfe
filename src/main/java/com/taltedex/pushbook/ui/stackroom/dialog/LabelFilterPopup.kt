/*
 * Shows the labels of several groups as a selectable grid in a popup and reports the chosen labels
 * when it closes. The constructor flattens each FilterItemBean into one title row followed by its
 * label rows. Every row is tagged with the group's first_type_id, and the list goes to
 * LabelFilterTypeAdapter. Clicks toggle the isSelected flags inside the adapter's items, and "全部"
 * excludes the other labels of its group. dismiss() reads those flags to build the strings for the
 * callback, and a backdrop view below the grid also closes the popup when tapped.
 */
package com.taltedex.pushbook.ui.stackroom.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.stackroom.adapter.LabelFilterTypeAdapter
import com.taltedex.pushbook.ui.stackroom.model.Filter
import com.taltedex.pushbook.ui.stackroom.model.FilterItemBean

class LabelFilterPopup(
    val context: Context,
    dataList: List<FilterItemBean>,
    val valueCallback: (String,String) -> Unit
    ) : PopupWindow(context) {

    /**
     * Group order is kept, so a bean with two labels gives title, label, label. Its label objects
     * themselves are added and changed, so type and itemType are written onto the caller's Filter
     * instances.
     */
    private val adapter = LabelFilterTypeAdapter(
        ArrayList<Filter>().apply {
            dataList.forEach { item ->
                // item type 11: group title row
                add(Filter(item.title, 0, false, item.first_type_id, 11))
                item.list.forEach {
                    it.type = item.first_type_id
                    // item type 10: selectable label row
                    it.itemType = 10
                    add(it)
                }
            }
        }
    )
    init {
        val layout = LinearLayout(context).apply {
            this.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            this.orientation = LinearLayout.VERTICAL
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                // Title rows ignore clicks and so can never become selected.
                if(item?.itemType == 11){
                    return@setOnItemClickListener
                }
                val type = item?.type
                // Before the toggle, this clears any selected item of the same group when either
                // it or the clicked item is "全部". With A selected, clicking "全部" clears A. With
                // "全部" selected, clicking A clears "全部". Clicking an already selected "全部" clears
                // it here and then the toggle selects it again, so it stays selected.
                adapter.items.forEachIndexed { index, filter ->
                    if (filter.isSelected && type == filter.type) {
                        if (item?.title == "全部" || filter.title == "全部") {
                            filter.isSelected = false
                            adapter.notifyItemChanged(index, "1")
                        }
                    }
                }
                item?.let {
                    it.isSelected = !it.isSelected
                }
                adapter.notifyItemChanged(position, "1")
            }
            // NONE skips locking, which holds because the only read is the one just below, inside
            // this init block on the constructing thread.
            val typeList = lazy(LazyThreadSafetyMode.NONE) {
                QuickAdapterHelper.Builder(adapter).build()
            }
            this.addView(
                RecyclerView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    layoutManager = QuickGridLayoutManager(context, 4)
                    setBackgroundResource(R.color.bg_color)
                    adapter = typeList.value.adapter
                }
            )
        }
        contentView = layout
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.AlphaSheetAnim
        // Because the popup is focusable, it takes key input, so the back key closes it through
        // the overridden dismiss().
        isFocusable = true
        isOutsideTouchable = false
        // The backdrop is added after the grid, so it lies below the labels. Tapping it goes
        // through the overridden dismiss(), which still reports the selection.
        layout.addView(
            View(context).apply {
                setBackgroundColor(Color.parseColor("#3D333333"))
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                this.setOnClickListener{
                    dismiss()
                }
            }
        )
    }

    /**
     * Every dismissal reports the selection, with titles and values joined by commas in list
     * order, e.g. "A,B" with "3,7". When nothing is selected both are empty, so clearing every
     * label reaches the caller too.
     */
    override fun dismiss() {
        val builder=StringBuilder()
        val builderId=StringBuilder()
        adapter.items.forEachIndexed { index, filter ->
            if (filter.isSelected) {
                if (builderId.isNotEmpty()){
                    builder.append(",")
                    builderId.append(",")
                }
                builder.append(filter.title)
                builderId.append(filter.value)
            }
        }
        // The callback runs before super.dismiss(), while the popup is still showing.
        valueCallback(builder.toString(),builderId.toString())
        super.dismiss()
    }

}
