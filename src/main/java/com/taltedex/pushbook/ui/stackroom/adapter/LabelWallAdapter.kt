/*
 * Shows LabelWallItemBean rows as a label wall: itemType 11 rows are full-width titles, and
 * itemType 10 rows are tags whose selected state mirrors the bean. Each type is registered with
 * its own listener, which inflates the matching view binding and binds the title text. Tag rows
 * also accept a partial rebind with payload "1", so a caller can refresh one tag's selection
 * without rebinding the whole row.
 */
package com.taltedex.pushbook.ui.stackroom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.taltedex.pushbook.databinding.ItemLableWallTagBinding
import com.taltedex.pushbook.databinding.ItemLableWallTitleBinding
import com.taltedex.pushbook.ui.stackroom.model.LabelWallItemBean

class LabelWallAdapter(data: List<LabelWallItemBean>) :
    BaseMultiItemAdapter<LabelWallItemBean>(data) {

    /**
     * Type lookup used by onItemViewType; position must index into the list, and an itemType other
     * than 10 or 11 has no listener registered here.
     */
    private fun itemTypeOf(position: Int, data: List<LabelWallItemBean>): Int {
        return data[position].itemType
    }

    init {
        addItemType(11, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<LabelWallItemBean, LabelWallTitleViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): LabelWallTitleViewHolder {
                return LabelWallTitleViewHolder(
                    ItemLableWallTitleBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent, false
                    )
                )
            }

            override fun onBind(holder: LabelWallTitleViewHolder, position: Int, item: LabelWallItemBean?) {
                if (item != null) {
                    // Title rows show text only; they keep no selection state.
                    holder.binding.titleView.text = item.title
                }
            }

            // Titles take the whole row
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }

        }).addItemType(10, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<LabelWallItemBean, LabelWallTagViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): LabelWallTagViewHolder {
                return LabelWallTagViewHolder(
                    ItemLableWallTagBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: LabelWallTagViewHolder, position: Int, item: LabelWallItemBean?) {
                if (item != null) {
                    holder.binding.label.apply {
                        text = item.title
                        // Selection is taken from the bean on every full bind, so toggling
                        // isSelected and notifying that position updates the tag.
                        isSelected = item.isSelected
                    }
                }
            }

            override fun onBind(holder: LabelWallTagViewHolder, position: Int, item: LabelWallItemBean?, payloads: List<Any>) {
                super.onBind(holder, position, item, payloads)
                // Payload "1" refreshes the selection state
                if (payloads.isNotEmpty()) {
                    // Only a first payload equal to "1" re-applies text and selection; other
                    // payloads get base handling alone.
                    if ("1" == payloads[0]) {
                        if (item != null) {
                            holder.binding.label.apply {
                                text = item.title
                                isSelected = item.isSelected
                            }
                        }
                    }
                }
            }
        }).onItemViewType { position, list ->
            itemTypeOf(position, list)
        }
    }

    /**
     * Holds the title binding so onBind can set titleView directly.
     */
    class LabelWallTitleViewHolder(val binding: ItemLableWallTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the tag binding used by both onBind variants.
     */
    class LabelWallTagViewHolder(val binding: ItemLableWallTagBinding) :
        RecyclerView.ViewHolder(binding.root)

}
