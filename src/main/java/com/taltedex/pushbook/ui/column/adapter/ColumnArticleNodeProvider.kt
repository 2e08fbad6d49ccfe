/*
 * Provides view type 1 in a node adapter and binds ColumnArticleBean nodes into the write-article
 * layout with title, summary, cover and a shown recover label. Nodes of any other type are left
 * unbound.
 */
package com.taltedex.pushbook.ui.column.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean
import com.chad.library.adapter.base.module.LoadMoreModule

class ColumnArticleNodeProvider : BaseNodeProvider(), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (item as? ColumnArticleBean)?.run {
            helper.setText(R.id.title_tv, title)
            helper.setText(R.id.content_tv, info)
            // false means not gone, so the recover label is visible.
            helper.setGone(R.id.recover_tv, false)
            GlideApp.with(context)
                .load((item as ColumnArticleBean).cover)
                .into(helper.getView<ImageView>(R.id.cover_ifv))
        }
    }

    override val itemViewType = 1

    override val layoutId = R.layout.item_column_write_article_list
}
