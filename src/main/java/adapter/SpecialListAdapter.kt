/*
 * Binds SpecialItemBean rows whose layout holds two forms, a large one and a grid one, and hides
 * whichever is not in use. isShowActions picks the form and isSelectMode shows the checkboxes.
 * Both are read on every convert call, so changing them through isEditMode or setAllSelected
 * redraws all rows.
 */
package adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.booklist.model.SpecialItemBean
import com.taltedex.pushbook.ui.widget.FormatContentView

class SpecialListAdapter(items: MutableList<SpecialItemBean>) :
    PagedQuickAdapter<SpecialItemBean>(R.layout.item_special_list, items) {

    /** 0: large rows, 1: grid rows */
    var isShowActions = 0

    /**
     * An alias of isShowActions that also refreshes the list. Writing isShowActions directly does
     * not redraw rows already bound.
     */
    var isEditMode: Int
        get() = isShowActions
        set(value) {
            isShowActions = value
            notifyDataSetChanged()
        }

    /** Whether the row checkboxes are shown. */
    private var isSelectMode = false

    /**
     * Only turns checkbox visibility on or off. No item's isSelected is changed.
     */
    fun setAllSelected(isAllSelected: Boolean) {
        isSelectMode = isAllSelected
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SpecialItemBean) {
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        checkbox.visibility = if (isSelectMode) View.VISIBLE else View.GONE
        // Set on every bind because rows are recycled. It only mirrors item.isSelected, and
        // nothing in this class writes the value back.
        checkbox.isChecked = item.isSelected

        // Any non-zero value selects the grid form, so 2 behaves like 1.
        holder.setGone(R.id.item_big_layout, isShowActions != 0)
        holder.setGone(R.id.item_grid_layout, isShowActions == 0)
        if (isShowActions == 0) {
            GlideApp.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.cover_iv))
            holder.setText(R.id.title_tv, item.title)
            holder.getView<FormatContentView>(R.id.info_tv).text = item.info
        } else {
            GlideApp.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.grid_cover_tv))
            holder.setText(R.id.grid_title_tv, item.title)
            holder.setText(R.id.grid_time_tv, item.date)
        }
    }
}
