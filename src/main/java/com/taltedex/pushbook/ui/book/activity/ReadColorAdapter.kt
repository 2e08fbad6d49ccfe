/*
 * Binds each reading theme to a color swatch whose fill and 1dp border come from the theme, and
 * marks the swatch at selectedIndex with a check image tinted in the border color.
 */
package com.taltedex.pushbook.ui.book.activity

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.dpInt
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.page.ReadTheme
import com.taltedex.pushbook.ui.book.page.manager.ReadSettingManager

class ReadColorAdapter : BaseQuickAdapter<ReadTheme, BaseViewHolder>(R.layout.item_read_color_layout) {

    /**
     * The initial selection is the saved background style's index in ReadTheme.values(), or -1 if
     * it is absent, in which case no row is marked.
     */
    var selectedIndex = ReadTheme.values().indexOf(ReadSettingManager.getInstance().readBgStyle);

    override fun convert(holder: BaseViewHolder, item: ReadTheme) {
        val strokeColor = ContextCompat.getColor(context, item.segment_dialog_color)

        holder.getView<ImageView>(R.id.color_iv).apply {
            // Calling mutate keeps the stroke and color set here from reaching other views that
            // share the background; backgrounds that are not gradients are left untouched.
            val drawable = background.mutate() as? GradientDrawable
            drawable?.apply {
                setStroke(dpInt(1), strokeColor)
                setColor(ContextCompat.getColor(this@ReadColorAdapter.context, item.author_bg))
            }

            if (holder.layoutPosition == selectedIndex){
                setImageResource(R.mipmap.hook_selected_green)
                setColorFilter(strokeColor)
            } else {
                // Unselected rows clear the image, because a recycled holder may still show the
                // check.
                setImageDrawable(null)
            }
        }
    }
}
