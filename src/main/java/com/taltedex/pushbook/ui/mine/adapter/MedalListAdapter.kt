/*
 * Shows medals in a paged list, loading each item's image into the icon view with Glide and
 * setting its title as the name.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.MedalItem

class MedalListAdapter : PagedQuickAdapter<MedalItem>(R.layout.item_medal_list) {

    override fun convert(holder: BaseViewHolder, item: MedalItem) {
        holder.getView<ImageView>(R.id.medal_iv).apply {
            // The adapter's context is named explicitly because inside apply, context would
            // resolve to the ImageView's own context.
            GlideApp.with(this@MedalListAdapter.context).load(item.image).into(this)
        }
        holder.setText(R.id.medal_name_tv, item.title)
    }
}
