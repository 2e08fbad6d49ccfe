/*
 * Binds column entries into a paged list for a ranking screen. Each row gets a title, an article
 * count with a word-count label, an intro text and a cover loaded through Glide. When showRank is
 * on, a rank badge numbered from the row's layout position is shown, and the first three places
 * get their own backgrounds.
 */
package com.taltedex.pushbook.ui.column.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.column.model.ColumnBean

/**
 * 专栏排行榜数据适配器
 */
class ColumnListAdapter : PagedQuickAdapter<ColumnBean>(R.layout.item_column_list) {

    /**
     * Read only at bind time and nothing here refreshes rows, so set it before binding or notify
     * the adapter afterwards.
     */
    var showRank = false

    override fun convert(holder: BaseViewHolder, item: ColumnBean) {
        holder.getView<TextView>(R.id.rank_tv).apply {
            visibility = if (showRank) View.VISIBLE else View.GONE
            // The rank is the position plus one. Position 0 reads "1" with top_one_icon, and
            // position 3 reads "4" with top_other_icon. The background is set even while the badge
            // is hidden.
            text = (holder.layoutPosition + 1).toString()
            when (holder.layoutPosition) {
                0 -> setBackgroundResource(R.mipmap.top_one_icon)
                1 -> setBackgroundResource(R.mipmap.top_two_icon)
                2 -> setBackgroundResource(R.mipmap.top_three_icon)
                else -> setBackgroundResource(R.mipmap.top_other_icon)
            }
        }
        holder.setText(R.id.title_tv, item.title)
        holder.setText(
            R.id.count_tv,
            "${item.articleNumber}篇文章 · ${item.wordNumberName}"
        )

        holder.setText(R.id.content_tv, item.info)

        GlideApp.with(context)
            .load(item.cover)
            .into(holder.getView<ImageView>(R.id.item_rank_cover_iv))
    }
}
