/*
 * Lists avatar frames in a load-more adapter, binding each item's image, title and a tip line
 * through view binding. The view holder inflates its own binding from the parent, and
 * onBindViewHolder receives a nullable item, so every field read is null-guarded.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltedex.baselib.base.BaseQuickLoadMoreAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.databinding.ItemAvatarFrameBinding
import com.taltedex.pushbook.ui.mine.model.AvatarFrameBean

class EditAvatarFrameAdapter :
    BaseQuickLoadMoreAdapter<AvatarFrameBean, EditAvatarFrameAdapter.AvatarFrameViewHolder>() {

    override fun onBindViewHolder(
        holder: AvatarFrameViewHolder,
        position: Int,
        item: AvatarFrameBean?
    ) {

        holder.binding.run {
            // When item is null, Glide is handed a null image.
            GlideApp.with(context).load(item?.image).into(ivFrame)
            tvTitle.text = item?.title
            // Comparing with true handles a null item and smart-casts item to non-null inside the
            // branch.
            if (item?.is_get == true) {
                // Keeps only the part of end_time before the first space; a value without a space
                // is kept whole.
                val endTimeTip = item.end_time.run {
                    if (contains(" ")) {
                        substringBefore(" ")
                    } else {
                        this
                    }
                }
                tvTip.text = "$endTimeTip"
            } else {
                tvTip.text = if (item?.is_can_buy == true) {
                    ""
                } else {
                    ""
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): AvatarFrameViewHolder {
        return AvatarFrameViewHolder(parent)
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the item view itself; the
     * binding is exposed so that bind code reaches the views directly.
     */
    class AvatarFrameViewHolder(
        parent: ViewGroup,
        val binding: ItemAvatarFrameBinding = ItemAvatarFrameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)
}
