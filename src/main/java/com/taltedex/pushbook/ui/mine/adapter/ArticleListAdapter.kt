/*
 * Binds each article bean to one row of a paged list, filling the title, time, summary and the
 * like and reply counts from the bean's fields.
 */
package com.taltedex.pushbook.ui.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.ArticleListItemBean

class ArticleListAdapter : PagedQuickAdapter<ArticleListItemBean>(R.layout.item_article_list_layout) {

    override fun convert(holder: BaseViewHolder, item: ArticleListItemBean) {
        // The type name is placed directly before the title with no separator, so both share one
        // text view.
        holder.setText(R.id.title_tv, "${item.type_name}${item.title}")
        holder.setText(R.id.time_tv, item.create_time)
        holder.setText(R.id.info_tv, item.info)
        // Counts are converted to strings because setText with an Int would pick the
        // string-resource overload.
        holder.setText(R.id.like_count_tv, item.like_number.toString())
        holder.setText(R.id.reply_count_tv, item.reply_number.toString())
    }
}
