/*
 * Lists downloadable reading fonts and shows each row's title, a selection icon and download
 * progress. The dialog and download callback change the list items' selected and downLoadProgress
 * fields and then ask this adapter to redraw; convert only reads those fields.
 */
package com.taltedex.pushbook.ui.dialog

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.setDrawable
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.FontItemBean

class FontAdapter :
    BaseQuickAdapter<FontItemBean, BaseViewHolder>(R.layout.item_font_layout) {
    override fun convert(holder: BaseViewHolder, item: FontItemBean) {
        val titleTv = holder.getView<TextView>(R.id.font_title_tv)
        titleTv.text = item.title
        // The icon resource is picked from the selected flag, and 0 is passed for rows that are
        // not selected.
        titleTv.setDrawable(
            if (item.selected) R.mipmap.hook_font_icon else 0,
            2
        )
        val downLoadPb = holder.getView<ProgressBar>(R.id.download_pb)
        // The bar is shown only while progress is 1 to 99. The value 0 (not started), 100 (set on
        // success) and -1 (set on error) all hide it, so 45 shows a bar and 100 hides it.
        if (item.downLoadProgress >= 1 && item.downLoadProgress < 100) {
            downLoadPb.visibility = View.VISIBLE
            downLoadPb.progress=item.downLoadProgress
        } else {
            downLoadPb.visibility = View.GONE
        }
    }
}
