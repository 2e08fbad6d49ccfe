/*
 * Binds article rows for a column writing list: title, intro, an "edited at" time line, a
 * Glide-loaded cover, and a recover label whose visibility follows recoverHidden.
 */
package com.taltedex.pushbook.ui.column.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean

class ColumnWriteArticleListAdapter : PagedQuickAdapter<ColumnArticleBean>(R.layout.item_column_write_article_list) {

    var recoverHidden = false
    override fun convert(holder: BaseViewHolder, item: ColumnArticleBean) {
        holder.setText(R.id.title_tv, item.title)
        holder.setText(R.id.content_tv, item.info)
        // setGone hides the view when its flag is true. So recover_tv is gone while recoverHidden
        // is false and visible once it is true.
        holder.setGone(R.id.recover_tv, !recoverHidden)
        holder.setText(R.id.tv_time, "编辑于${item.update_time}")
        GlideApp.with(context)
                .load(item.cover)
                .into(holder.getView<ImageView>(R.id.cover_ifv))
    }
}
