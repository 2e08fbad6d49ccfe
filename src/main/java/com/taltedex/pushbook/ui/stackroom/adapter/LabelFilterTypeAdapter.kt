/*
 * Displays a flat list of Filter beans as two kinds of rows, chosen per position by the bean's
 * itemType: 11 for titles and 10 for selectable content cells. Each kind registers a listener that
 * inflates its view binding and writes the title, plus the selected state for content cells.
 * Content cells also handle partial rebinds, so a caller can signal a selection change with
 * payload "1" instead of a full rebind.
 */
package com.taltedex.pushbook.ui.stackroom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.taltedex.pushbook.databinding.ItemBookFilterContentBinding
import com.taltedex.pushbook.databinding.ItemBookFilterTitleBinding
import com.taltedex.pushbook.ui.stackroom.model.Filter

class LabelFilterTypeAdapter(data: List<Filter>) : BaseMultiItemAdapter<Filter>(data) {

    /**
     * Reads the type from the bean at that position, so position must be inside data; the returned
     * value picks which registered listener builds the row.
     */
    private fun itemTypeOf(position: Int, data: List<Filter>): Int {
        return data[position].itemType
    }

    init {
        addItemType(11, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<Filter, FilterTitleViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FilterTitleViewHolder {
                return FilterTitleViewHolder(ItemBookFilterTitleBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: FilterTitleViewHolder, position: Int, item: Filter?) {
                if (item != null) {
                    // Title rows carry text only and no selection state.
                    holder.binding.titleText.text = item.title
                }
            }

            // Titles take the whole row
            override fun isFullSpanItem(itemType: Int): Boolean {
                return true
            }

        }).addItemType(10, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<Filter, FilterContentViewHolder> {
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): FilterContentViewHolder {
                return FilterContentViewHolder(
                    ItemBookFilterContentBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(holder: FilterContentViewHolder, position: Int, item: Filter?) {
                if (item != null) {
                    holder.binding.contentText.apply {
                        text = item.title
                        // The view's selected state drives the cell's look, mirroring
                        // Filter.isSelected.
                        isSelected = item.isSelected
                    }
                }
            }

            override fun onBind(
                holder: FilterContentViewHolder,
                position: Int,
                item: Filter?,
                payloads: List<Any>
            ) {
                // Base handling runs first; the block below then applies payload "1" only when it
                // is the first payload, and adds nothing for any other payload.
                super.onBind(holder, position, item, payloads)
                // Payload "1" refreshes the selection state
                if (payloads.isNotEmpty()) {
                    if ("1" == payloads[0]) {
                        if (item != null) {
                            holder.binding.contentText.apply {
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
     * Keeps the title binding on the holder so onBind reaches titleText without view lookups.
     */
    class FilterTitleViewHolder(val binding: ItemBookFilterTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the content binding on the holder so both onBind variants reach contentText directly.
     */
    class FilterContentViewHolder(val binding: ItemBookFilterContentBinding) :
        RecyclerView.ViewHolder(binding.root)

}
