/*
 * Fills forum post rows from item_forum_list in a paged list: the author block, time, title,
 * formatted body, essence mark, category tag, image grid, and interaction counts with their like
 * and collect states.
 */
package com.taltedex.pushbook.ui.booklist.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.booklist.model.ForumHomeListItemBean
import com.taltedex.pushbook.ui.widget.CustomAvatarView
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.taltedex.pushbook.ui.widget.GrideImageView

class ForumHomeListAdapter : PagedQuickAdapter<ForumHomeListItemBean>(R.layout.item_forum_list) {
    override fun convert(holder: BaseViewHolder, item: ForumHomeListItemBean) {
        // This runs only for a non-null user; otherwise the avatar, level and nickname views keep
        // whatever they last showed.
        item.user?.run {
            holder.getView<CustomAvatarView>(R.id.avatar_civ).setAvatarAndFrame(this.avatar, this.avatar_frame_image, this.user_id)
            holder.setText(R.id.level_tv, this.user_exp_level_name)
            holder.setText(R.id.nickname_tv, this.nickname)
        }

        holder.setText(R.id.time_tv, item.create_time)
        holder.setText(R.id.title_tv, item.title)
        holder.getView<FormatContentView>(R.id.content_fcv).let {
            it.setContent(item.info)
        }
        // The essence mark is hidden unless is_essence is true.
        holder.setGone(R.id.fine_iv, !item.is_essence)
        holder.setText(R.id.tag_tv, "#${item.category_name}")
        holder.getView<GrideImageView>(R.id.image_giv).setImageData(item.image)

        holder.setText(R.id.tv_interact_comment, item.reply_number.toString())
        // isSelected follows is_like here and is_coll below, and is set together with the counts
        // on every bind.
        holder.getView<TextView>(R.id.tv_interact_like).run {
            text = item.like_number.toString()
            isSelected = item.is_like
        }
        holder.getView<TextView>(R.id.tv_interact_collect).run {
            text = item.coll_number.toString()
            isSelected = item.is_coll
        }
    }
}
