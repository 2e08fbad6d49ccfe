/*
 * Binds each action item of the reading popup grid into one TextView: it resolves a single color
 * from the current reading background style, applies it to the text and icon, and copies the
 * item's toggle flag into the view's selected state.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.NovelBottomListItemBean
import com.taltedex.pushbook.ui.book.page.manager.ReadSettingManager

class BottomListAdapter(private val dialogContext: Context) :
    BaseQuickAdapter<NovelBottomListItemBean, BaseViewHolder>(
        R.layout.item_novel_bottom_layout
    ) {
    override fun convert(holder: BaseViewHolder, item: NovelBottomListItemBean) {
        // Resolved again on every bind, so a changed background style shows up after the next
        // refresh.
        val color =
            ContextCompat.getColor(
                dialogContext,ReadSettingManager
                    .getInstance()
                    .getReadBgStyle().segment_dialog_color
            )
        holder.getView<TextView>(R.id.tv).apply {
            setTextColor(color)
            textSize = 12f
            text = item.mTitle
            setDrawable(
                item.mImageRes,
                1,
                color
            )
            isSelected = item.mIsSeleted
        }
    }
}
