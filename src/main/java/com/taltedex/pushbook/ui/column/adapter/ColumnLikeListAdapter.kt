/*
 * Binds paged like notifications: the liking user's framed avatar, level name and nickname, the
 * time of the like, and the liked article's title rendered through FormatContentView.
 */
package com.taltedex.pushbook.ui.column.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean
import com.taltedex.pushbook.ui.widget.CustomAvatarView
import com.taltedex.pushbook.ui.widget.FormatContentView

class ColumnLikeListAdapter :
    PagedQuickAdapter<MessageLikeItemBean>(R.layout.item_column_like_list) {
    override fun convert(holder: BaseViewHolder, item: MessageLikeItemBean) {
        // userBean and article are read without null checks, so every item must carry both.
        holder.getView<CustomAvatarView>(R.id.avatar_civ)
            .setAvatarAndFrame(
                item.userBean.avatar,
                item.userBean.avatar_frame_image,
                item.userBean.user_id
            )
        holder.setText(R.id.level_tv, item.userBean.user_exp_level_name)
        holder.setText(R.id.nickname_tv, item.userBean.nickname)
        holder.setText(R.id.time_tv, item.create_time)
        holder.getView<FormatContentView>(R.id.reply_content_fcv)
            .setContent(item.article.title)
    }
}
