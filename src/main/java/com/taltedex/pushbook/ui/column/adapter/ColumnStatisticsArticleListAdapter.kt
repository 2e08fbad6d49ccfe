/*
 * Binds article rows for a column statistics list, showing each article's title, creation time and
 * subscriber count.
 */
package com.taltedex.pushbook.ui.column.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean

class ColumnStatisticsArticleListAdapter : PagedQuickAdapter<ColumnArticleBean>(R.layout.item_column_statistics_article) {

    override fun convert(holder: BaseViewHolder, item: ColumnArticleBean) {
        holder.setText(R.id.title_tv, item.title)
        holder.setText(R.id.time_tv, item.create_time)
        // The count is turned into a string, because setText with an Int would look up a string
        // resource.
        holder.setText(R.id.subscribe_number_tv, item.subscribe_number.toString())
    }
}
