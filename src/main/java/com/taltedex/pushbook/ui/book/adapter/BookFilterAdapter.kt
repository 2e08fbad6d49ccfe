/*
 * Drives a filter list of BookFilter rows whose view type is each item's itemType: 11 is a
 * full-span title row, 10 is a selectable option, and 12 is a full-span custom min/max word-count
 * row. Selection lives in BookFilter.isSelected, and bound views only mirror it. Typing in the
 * custom row rewrites the word counts and the selection of every item sharing its type. Each
 * changed row is then notified with payload "1", which the payload onBind overloads turn into a
 * selection-only refresh. The adapter keeps a single min and max watcher, replaced on every bind
 * of the custom row.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.taltedex.pushbook.databinding.ItemBookFilterContentBinding
import com.taltedex.pushbook.databinding.ItemBookFilterCustomBinding
import com.taltedex.pushbook.databinding.ItemBookFilterTitleBinding
import com.taltedex.pushbook.ui.book.model.BookFilter

class BookFilterAdapter(data: MutableList<BookFilter>) :
    BaseMultiItemAdapter<BookFilter>(data) {
    /**
     * The min-field watcher installed by the latest custom-row bind; it captures that bind's item
     * and position.
     */
    private var minWatcher: TextWatcher? = null

    /**
     * The max-field watcher, kept the same way as minWatcher.
     */
    private var maxWatcher: TextWatcher? = null

    init {
        addItemType(11, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BookFilter, TitleViewHolder> {

            // A null item leaves the row as it was; otherwise only the title text is set.
            override fun onBind(holder: TitleViewHolder, position: Int, item: BookFilter?) {
                item ?: return
                holder.binding.titleText.text = item.title
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): TitleViewHolder {
                val binding = ItemBookFilterTitleBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return TitleViewHolder(binding)
            }

            // A full span makes the title fill the whole row when the list is laid out as a grid.
            override fun isFullSpanItem(viewType: Int): Boolean {
                return true
            }
        }).addItemType(10, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BookFilter, ContentViewHolder> {
            // isSelected on the text view lets its selector background show which option is
            // chosen.
            override fun onBind(holder: ContentViewHolder, position: Int, item: BookFilter?) {
                item ?: return
                holder.binding.contentText.run {
                    text = item.title
                    isSelected = item.isSelected
                }
            }

            // Payload "1" is the marker sent by the custom item's watchers; any other payload list
            // only reaches super.onBind.
            override fun onBind(
                holder: ContentViewHolder,
                position: Int,
                item: BookFilter?,
                payloads: List<Any>
            ) {
                super.onBind(holder, position, item, payloads)
                // Payload "1" only refreshes the selection state
                if (payloads.isNotEmpty() && payloads[0] == "1") {
                    item ?: return
                    holder.binding.contentText.run {
                        text = item.title
                        isSelected = item.isSelected
                    }
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ContentViewHolder {
                val binding = ItemBookFilterContentBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ContentViewHolder(binding)
            }
        }).addItemType(12, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<BookFilter, CustomViewHolder> {
            // On every full bind, the row's selection is copied to both fields, and fresh watchers
            // are created that capture this item and position.
            override fun onBind(holder: CustomViewHolder, position: Int, item: BookFilter?) {
                item ?: return
                holder.binding.run {
                    etStart.isSelected = item.isSelected
                    etEnd.isSelected = item.isSelected
                    // Removing the previous watcher first means recycled fields do not pile up
                    // listeners that would still write into an earlier item.
                    minWatcher?.let { etStart.removeTextChangedListener(minWatcher) }
                    minWatcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable) {
                            // Only digits are kept before parsing: "1,200" becomes "1200" and then
                            // 1200, and a field with no digits gives 0.
                            item.minWordNumber =
                                s.replace(Regex("[^0-9]"), "").let {
                                    if (it.isEmpty()) {
                                        0
                                    } else {
                                        it.toInt()
                                    }
                                }
                            // There are three cases: both fields filled on an unselected item
                            // selects it; either field empty on a selected item reverts; both
                            // filled on an already selected item only updates the stored number.
                            holder.binding.run {
                                // A filled range selects the custom item and deselects the others of its type
                                if (etStart.text.isNotEmpty()
                                    && etEnd.text.isNotEmpty()
                                    && !item.isSelected
                                ) {
                                    // Every item of the same type is cleared and notified,
                                    // including this custom item, before it is selected again
                                    // below.
                                    items.forEachIndexed { index, s ->
                                        if (s.type == item.type) {
                                            s.isSelected = false
                                            notifyItemChanged(index, "1")
                                        }
                                    }
                                    // position is the adapter position captured when this watcher
                                    // was created at bind time.
                                    item.isSelected = true
                                    notifyItemChanged(position, "1")
                                    return
                                }
                                // An incomplete range falls back to the default ("0") option of its type
                                if (etStart.text.isEmpty() || etEnd.text.isEmpty()) {
                                    // Example: the fields hold "100" and "" while the custom item
                                    // is selected, so the option of this type whose value is "0"
                                    // becomes selected and the custom item is cleared. If the
                                    // custom item was not selected, nothing changes.
                                    if (item.isSelected) {
                                        items.forEachIndexed { index, s ->
                                            if (s.type == item.type && s.value == "0") {
                                                s.isSelected = true
                                                notifyItemChanged(index, "1")
                                            }
                                        }
                                        item.isSelected = false
                                        notifyItemChanged(position, "1")
                                        // Both counts go back to 0 even if one field still holds
                                        // text; that number is only rewritten when its own field
                                        // changes again.
                                        item.minWordNumber = 0
                                        item.maxWordNumber = 0
                                    }
                                    return
                                }
                            }
                        }
                    }
                    // The watcher is attached after the text state is set above, so binding does
                    // not fire it.
                    etStart.addTextChangedListener(minWatcher)

                    maxWatcher?.let { etEnd.removeTextChangedListener(maxWatcher) }
                    maxWatcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable) {
                            // The max watcher parses the same way as the min watcher, writes
                            // maxWordNumber, and then applies the same three selection cases to
                            // the same item.
                            item.maxWordNumber = s.replace(Regex("[^0-9]"), "")
                                .let {
                                    if (it.isEmpty()) {
                                        0
                                    } else {
                                        it.toInt()
                                    }
                                }
                            if (etStart.text.isNotEmpty() && etEnd.text.isNotEmpty() && !item.isSelected) {
                                items.forEachIndexed { index, s ->
                                    if (s.type == item.type) {
                                        s.isSelected = false
                                        notifyItemChanged(index, "1")
                                    }
                                }
                                item.isSelected = true
                                notifyItemChanged(position, "1")
                                return
                            }
                            if (etStart.text.isEmpty() || etEnd.text.isEmpty()) {
                                if (item.isSelected) {
                                    items.forEachIndexed { index, s ->
                                        if (s.type == item.type && s.value == "0") {
                                            s.isSelected = true
                                            notifyItemChanged(index, "1")
                                        }
                                    }
                                    item.isSelected = false
                                    notifyItemChanged(position, "1")
                                    item.minWordNumber = 0
                                    item.maxWordNumber = 0
                                }
                                return
                            }
                        }
                    }
                    etEnd.addTextChangedListener(maxWatcher)
                }
            }

            // Payload "1" refreshes only the selected state of both fields. The watchers and typed
            // text are left alone, so the cursor and content survive selection changes made by
            // other rows.
            override fun onBind(
                holder: CustomViewHolder,
                position: Int,
                item: BookFilter?,
                payloads: List<Any>
            ) {
                super.onBind(holder, position, item, payloads)
                if (payloads.isNotEmpty() && payloads[0] == "1") {
                    item ?: return
                    holder.binding.run {
                        etStart.isSelected = item.isSelected
                        etEnd.isSelected = item.isSelected
                    }
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): CustomViewHolder {
                val binding = ItemBookFilterCustomBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return CustomViewHolder(binding)
            }

            // The custom range row takes the full width in a grid, like the title row.
            override fun isFullSpanItem(viewType: Int): Boolean {
                return true
            }
        })
            .onItemViewType { i, list ->
                list[i].itemType
            }
    }

    /**
     * Each holder only keeps its view binding so the listeners can reach the row's views without
     * lookups.
     */
    class CustomViewHolder(val binding: ItemBookFilterCustomBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TitleViewHolder(val binding: ItemBookFilterTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ContentViewHolder(val binding: ItemBookFilterContentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
