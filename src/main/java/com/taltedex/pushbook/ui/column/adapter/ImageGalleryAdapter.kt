/*
 * Binds a paged image grid in which each cell loads its picture from the item path. Whether the
 * selection mark and index number show depends on the adapter-wide selectionCount and on the
 * item's own selected flag.
 */
package com.taltedex.pushbook.ui.column.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.column.model.ImageGalleryItemBean

class ImageGalleryAdapter : PagedQuickAdapter<ImageGalleryItemBean>(R.layout.item_image_gallery) {

    /**
     * Setting it rebinds every row, because each cell's visibility depends on it.
     */
    var selectionCount: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: ImageGalleryItemBean) {
        GlideApp.with(context)
            .load(item.path)
            .into(holder.getView<ImageView>(R.id.image_iv))
        holder.getView<ImageView>(R.id.select_iv).apply {
            visibility = if (selectionCount > 0) View.VISIBLE else View.GONE
            isSelected = item.isSelected
        }

        holder.getView<TextView>(R.id.index_tv).apply {
            // The index needs both conditions. A selected item shows it only while selectionCount
            // is 2; at 1 or 3 it is gone.
            visibility = if (item.isSelected && selectionCount == 2) View.VISIBLE else View.GONE
            text = item.index.toString()
        }

    }
}
