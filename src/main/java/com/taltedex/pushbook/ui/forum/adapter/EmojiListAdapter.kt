/*
 * Binds each EmojiBean row to a nested RecyclerView that shows its emojis in a six-column grid
 * through EmojiItemAdapter. A tap inside any grid is forwarded, as the tapped emoji's code and
 * image, to the one onEmojiSelected callback set on this outer adapter.
 */
package com.taltedex.pushbook.ui.forum.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.forum.model.EmojiBean
import com.taltedex.pushbook.ui.widget.SpaceItemDecoration

class EmojiListAdapter : BaseQuickAdapter<EmojiBean, BaseViewHolder>(R.layout.layout_list) {

    /**
     * Left null, taps in the grids are dropped.
     */
    var onEmojiSelected: ((code: String, image: String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: EmojiBean) {
        val rv = holder.getView<RecyclerView>(R.id.rv)
        item.apply {
            // The layout manager and inner adapter are rebuilt on every bind; with six columns, 13
            // emojis fill rows of 6, 6 and 1.
            rv.layoutManager = GridLayoutManager(rv.context, 6)
            val emojiAdapter = EmojiItemAdapter(list)
            emojiAdapter.setOnItemClickListener { adapter, view, position ->
                run {
                    onEmojiSelected?.invoke(
                        emojiAdapter.getItem(position).code, emojiAdapter.getItem(position).image
                    )
                }
            }
            rv.adapter = emojiAdapter
            // A recycled holder already carries its spacing decoration
            if (rv.itemDecorationCount == 0) {
                rv.addItemDecoration(
                    SpaceItemDecoration(dpToPx(8))
                )
            }
        }
    }
}
