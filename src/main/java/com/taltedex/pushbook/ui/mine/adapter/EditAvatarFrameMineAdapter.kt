/*
 * Lists the user's own avatar frames in a load-more adapter, showing the image, title, an expiry
 * date and a wear/take-off button pair. Binding reads a nullable item, and the is_wear flag
 * decides which of the two buttons is active, so exactly one is selected and clickable at a time.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltedex.baselib.base.BaseQuickLoadMoreAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.databinding.ItemAvatarFrameMineBinding
import com.taltedex.pushbook.ui.mine.model.AvatarFrameBean

class EditAvatarFrameMineAdapter :
    BaseQuickLoadMoreAdapter<AvatarFrameBean, EditAvatarFrameMineAdapter.AvatarFrameMineViewHolder>() {

    override fun onBindViewHolder(
        holder: AvatarFrameMineViewHolder,
        position: Int,
        item: AvatarFrameBean?
    ) {
        holder.binding.run {
            GlideApp.with(context).load(item?.image).into(ivFrame)
            tvTitle.text = item?.title
            // run is called on the nullable end_time, so this may be null, and the safe-call check
            // sends null to the else branch.
            val empDate = item?.end_time.run {
                if (this?.contains(" ") == true) {
                    // Keeps the text before the first space, so "a b" gives "a".
                    substringBefore(" ")
                } else {
                    this
                }
            }
            // The string template turns a null value into the text "null".
            tvDate.text = "$empDate"
            // A null item counts as not worn.
            if (item?.is_wear == true) {
                // For a worn frame only take-off is enabled, while wear is unselected and not
                // clickable.
                btnTakeOff.isSelected = true
                btnTakeOff.isClickable = true
                btnWare.isSelected = false
                btnWare.isClickable = false

            } else {
                // Both flags are set in each branch, so recycled holders never keep the button
                // states of a previous item.
                btnTakeOff.isSelected = false
                btnTakeOff.isClickable = false
                btnWare.isSelected = true
                btnWare.isClickable = true
            }

        }
    }

    /**
     * The context argument is unused because the holder inflates from the parent's context.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): AvatarFrameMineViewHolder {
        return AvatarFrameMineViewHolder(parent)
    }

    class AvatarFrameMineViewHolder(
        parent: ViewGroup,
        val binding: ItemAvatarFrameMineBinding = ItemAvatarFrameMineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)
}
