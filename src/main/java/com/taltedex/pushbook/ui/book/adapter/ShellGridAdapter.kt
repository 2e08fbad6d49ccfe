/*
 * Binds one grid cell of the shelf's reading tab. A cell is either a single book or a group of
 * books. Groups show two small covers and a book count. Single books show one cover and the last
 * chapter read. Every visibility toggle runs on each bind, so recycled cells switch cleanly
 * between the two forms.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.ShelfBean

/**
 * 书架 - 阅读 - 网格
 */
class ShellGridAdapter :
    PagedQuickAdapter<ShelfBean>(R.layout.item_shell_grid_layout) {
    override fun convert(
        holder: BaseViewHolder,
        item: ShelfBean,
    ) {
        holder.setText(R.id.title_tv, item.title)
        // The update badge and the pinned marker follow is_update and is_sticky.
        holder.getView<View>(R.id.update_iv).isVisible = item.is_update
        holder.getView<View>(R.id.shell_top_iv).isVisible = item.is_sticky
        // The single cover and the pair of group covers are mutually exclusive: is_group hides
        // cover_ifv and shows cover1 and cover2.
        holder.setGone(R.id.cover_ifv, item.is_group)
        holder.setGone(R.id.cover1_ifv, !item.is_group)
        holder.setGone(R.id.cover2_ifv, !item.is_group)
        if (item.is_group) {
            // Only the first two books' covers are loaded; an empty book_list loads none.
            if (item.book_list.isNotEmpty()) {
                GlideApp.with(context).load(item.book_list[0].cover)
                    .into(holder.getView<ImageView>(R.id.cover1_ifv))
            }
            if (item.book_list.size >= 2) {
                GlideApp.with(context).load(item.book_list[1].cover)
                    .into(holder.getView<ImageView>(R.id.cover2_ifv))
            }
            // The count comes from the number field, not from book_list's size.
            holder.setText(R.id.info_tv, "共${item.number}本")
        } else {
            GlideApp.with(context).load(item.cover)
                .into(holder.getView<ImageView>(R.id.cover_ifv))
            // A null or empty read_chapter_title shows the not-read text instead.
            holder.setText(
                R.id.info_tv,
                if (item.read_chapter_title.isNullOrEmpty()) "没有阅读" else item.read_chapter_title
            )
        }
    }
}
