/*
 * Binds forum posts into ItemForumList2Binding rows for a load-more list: author avatar and name,
 * title, time, summary, first image as cover, tag, and like and reply counts. The holder inflates
 * its own binding, so creating a holder only wraps the parent, and binding writes straight into
 * the binding's views.
 */
package com.taltedex.pushbook.ui.forum.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltedex.baselib.base.BaseQuickLoadMoreAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.databinding.ItemForumList2Binding
import com.taltedex.pushbook.ui.forum.model.ForumItemBean

class ForumListAdapter : BaseQuickLoadMoreAdapter<ForumItemBean, ForumListAdapter.ForumListViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        type: Int
    ): ForumListViewHolder {
        // There is one row kind, so context and type are not used.
        return ForumListViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ForumListViewHolder,
        position: Int,
        item: ForumItemBean?
    ) {
        val binding = holder.viewBinding
        // The item may be null, so each read goes through a safe call.
        val user = item?.user
        binding.avatarCav.setAvatarAndFrame(
            user?.avatar,
            user?.avatar_frame_image,
            user?.user_id
        )
        binding.authorTv.text = user?.nickname
        binding.titleTv.text = item?.title
        binding.timeTv.text = item?.update_time
        binding.contentTv.text = item?.info
        val images = item?.image
        // Only the first image is loaded, e.g. three images load images[0]; a null or empty list
        // hides the cover.
        if (!images.isNullOrEmpty()) {
            binding.coverIfv.visibility = android.view.View.VISIBLE
            GlideApp.with(context).load(images[0]).into(binding.coverIfv)
        } else {
            binding.coverIfv.visibility = android.view.View.GONE
        }
        binding.tagTv.text = "#${item?.category_name}"
        // Comparing with true maps a null item to unselected.
        binding.tvInteractLike.isSelected = item?.is_like == true
        binding.tvInteractLike.text = item?.like_number.toString()
        binding.tvInteractComment.text = item?.reply_number.toString()
    }

    class ForumListViewHolder(
        parent: ViewGroup,
        val viewBinding: ItemForumList2Binding = ItemForumList2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(viewBinding.root)
}
