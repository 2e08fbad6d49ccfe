/*
 * Binds each Emoji by loading its image through Glide straight into the row view; the adapter
 * works on a mutable copy of the list it is given.
 */
package com.taltedex.pushbook.ui.forum.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.forum.model.Emoji

/** One emoji image per cell of the grid that EmojiListAdapter builds for each group. */
class EmojiItemAdapter(list: List<Emoji>) :
    BaseQuickAdapter<Emoji, BaseViewHolder>(R.layout.item_emoji_image, list.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: Emoji) {
        // The cast requires the root of item_emoji_image to be an ImageView.
        GlideApp.with(context).load(item.image).into(holder.itemView as ImageView)
    }
}
