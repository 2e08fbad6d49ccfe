/*
 * Binds each LevelIcon into the item_level_icon layout, loading its image with Glide through the
 * given LevelActivity and setting its title.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.LevelIcon

class LevelIconAdapter(private val activity: LevelActivity) :
    BaseQuickAdapter<LevelIcon, BaseViewHolder>(R.layout.item_level_icon) {
    override fun convert(holder: BaseViewHolder, item: LevelIcon) {
        // Glide is bound to the activity's lifecycle, not to the item view.
        GlideApp.with(activity).load(item.image).into(holder.getView<ImageView>(R.id.level_icon_iv))
        holder.setText(R.id.level_tv, item.title)
    }
}
