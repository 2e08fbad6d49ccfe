/*
 * Binds one row of the shelf's reading tab in list form, covering both single books and groups.
 * Setting editMode rebinds every row, showing checkboxes and hiding the more button. Group rows
 * show two covers, a count and a comma-joined list of member titles. Book rows show the cover,
 * author, last-read and latest chapter. Colors, widths and visibilities are set in both branches
 * because recycled rows can switch between the two forms.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.ShelfBean

/**
 * 书架 - 阅读 - 列表
 */
class ShellListAdapter :
    PagedQuickAdapter<ShelfBean>(R.layout.item_shell_list_layout) {

    /**
     * The setter refreshes the whole list so every visible row picks up the new checkbox and
     * button state.
     */
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var showMoreButton: Boolean = true

    override fun convert(
        holder: BaseViewHolder,
        item: ShelfBean,
    ) {
        // The checkbox is shown only in edit mode; its checked state mirrors item.isSelected,
        // which this adapter only reads.
        holder.getView<CheckBox>(R.id.checkbox).apply {
            isVisible = editMode
            isChecked = item.isSelected
        }

        // Group rows show the two covers and other_tv, and hide the single cover and the author.
        holder.setGone(R.id.cover1_ifv, !item.is_group)
        holder.setGone(R.id.cover2_ifv, !item.is_group)
        holder.setGone(R.id.other_tv, !item.is_group)

        holder.setGone(R.id.cover_ifv, item.is_group)
        holder.setGone(R.id.author_tv, item.is_group)
        if (item.is_group) {
            holder.setText(R.id.title_tv, item.group_name)
            if (item.book_list.isNotEmpty()) {
                GlideApp.with(context).load(item.book_list[0].cover)
                    .into(holder.getView<ImageView>(R.id.cover1_ifv))
            }
            if (item.book_list.size >= 2) {
                GlideApp.with(context).load(item.book_list[1].cover)
                    .into(holder.getView<ImageView>(R.id.cover2_ifv))
            }

            // Gray count text for groups, while book rows use the primary color; both are set
            // because rows are recycled.
            holder.getView<TextView>(R.id.update_tv).apply {
                setTextColor(ContextCompat.getColor(context, R.color.text_color_gray2))
                text = "共${item.number}本"
            }

            val titles = item.book_list.map { it.title }
            holder.getView<TextView>(R.id.read_tv).apply {
                maxEms = 10
                // A List's toString gives "[A, B]" and the brackets are stripped, leaving "A, B";
                // brackets inside titles are removed as well.
                text = titles.toString().replace("[", "").replace("]", "")
            }
        } else {
            holder.getView<TextView>(R.id.read_tv).apply {
                // Resets the width cap of 10 ems that group rows set, since the view may come from
                // a group row.
                maxEms = 100
                text =
                    if (item.read_chapter_title.isNullOrEmpty()) "没有阅读" else "阅读至：${item.read_chapter_title}"
            }


            holder.getView<TextView>(R.id.update_tv).apply {
                setTextColor(ContextCompat.getColor(context, R.color.tsj_colorPrimary))
                text = "更新至：${item.last_chapter_title}"
            }
            holder.setText(R.id.author_tv, item.author_nickname)
            holder.setText(R.id.title_tv, item.title)
            GlideApp.with(context).load(item.cover).into(holder.getView<ImageView>(R.id.cover_ifv))
        }

        // Hidden in edit mode or when showMoreButton is false.
        holder.setGone(R.id.more_ibtn, editMode || !showMoreButton)

        holder.getView<TextView>(R.id.title_tv).apply {
            // Sets the title for both forms; this repeats what the branches above set.
            text = if (item.is_group) item.group_name else item.title
            // Passes the red dot drawable when the book has updates and 0 otherwise.
            setDrawable(if (item.is_update) R.drawable.shape_red_circle_6 else 0, 0)
        }
        // The pinned marker is shown only for sticky items.
        holder.getView<View>(R.id.shell_top_iv).isVisible = item.is_sticky

    }
}
