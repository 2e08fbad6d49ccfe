/*
 * Binds column post rows: the author's avatar, nickname, level and post time, the like and reply
 * counts, and the post content rendered through FormatContentView. A second FormatContentView
 * renders the title of the post's article, and showReply shows or hides it.
 */
package com.taltedex.pushbook.ui.column.adapter

import android.view.View
import com.taltedex.pushbook.ui.widget.CustomAvatarView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.column.model.ColumnPostItemBean
import com.taltedex.pushbook.ui.widget.FormatContentView

class ColumnPostListAdapter : PagedQuickAdapter<ColumnPostItemBean>(R.layout.item_column_post_list) {

    /**
     * Checked on each bind, so changing it later takes effect only after a rebind.
     */
    var showReply: Boolean = true

    override fun convert(holder: BaseViewHolder, item: ColumnPostItemBean) {
        // The avatar goes into the inner avatarImageView of CustomAvatarView, not into the wrapper
        // view.
        GlideApp.with(context)
            .load(item.user.avatar)
            .into(holder.getView<CustomAvatarView>(R.id.avatar_civ).avatarImageView)
        holder.setText(R.id.nickname_tv, item.user.nickname)
        holder.setText(R.id.level_tv, item.user.user_exp_level_name)
        holder.setText(R.id.time_tv, item.create_time)
        // Counts are turned into strings first, because BaseViewHolder.setText with an Int treats
        // it as a string resource id.
        holder.setText(R.id.like_count_tv, item.like_number.toString())
        holder.setText(R.id.reply_count_tv, item.reply_number.toString())
        holder.getView<FormatContentView>(R.id.content_fcv).render(
            item.content
        )
        holder.getView<FormatContentView>(R.id.reply_content_fcv).apply {
            // When showReply is false the view is hidden but still rendered, so it holds the
            // current item's text.
            visibility = if (showReply) View.VISIBLE else View.GONE
            render(item.article.title)
        }
    }
}
