/*
 * Binds prop tiles in a plain BaseQuickAdapter and picks the text layout by item type. Gift tiles
 * show an icon with the gold price and title, reward tiles show gold and unit, and other tiles
 * show a number and unit or just the title. Each text is two lines split by a newline; span
 * helpers colour the first line and resize the second. The tile container and its title share the
 * item's selected state.
 */
package com.taltedex.pushbook.ui.column.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.colorSpan
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.sizeSpan
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.column.model.PropItemBean

class PropItemAdapter : BaseQuickAdapter<PropItemBean, BaseViewHolder>(R.layout.item_prop_layout) {

    override fun convert(holder: BaseViewHolder, item: PropItemBean) {
        val iconIv = holder.getView<ImageView>(R.id.prop_iv)
        val titleTv = holder.getView<TextView>(R.id.prop_tv)
        // Selectable items get a colour state list, so their title colour follows isSelected.
        // Other items stay a fixed gray.
        if(item.canSelected){
            titleTv.setTextColor(ContextCompat.getColorStateList(titleTv.context,R.color.selector_green_black_color))
        }else{
            titleTv.setTextColor(ContextCompat.getColor(titleTv.context,R.color.text_color_gray2))
        }
        titleTv.isSelected = item.isSelected
        when(item.type){
            "gift"->{
                val content = "${item.gold}书币\n${item.title}"
                // The colour span runs from 0 to the gold digits' length plus 2, the two 书币
                // characters, so gold 50 gives 0..4. The 12dp size span covers the title after the
                // newline.
                titleTv.text = content.colorSpan(0 .. "${item.gold}".length+2,1)
                    .sizeSpan(content.length - item.title.length .. content.length, 12.dp)
                iconIv.visibility = View.VISIBLE
                GlideApp.with(context).load(item.icon).into(iconIv)
            }
            "reward"-> {
                iconIv.visibility = View.GONE
                val content = "${item.gold}\n${item.unit}"
                // Reward tiles colour only the gold digits, and the unit on the second line gets
                // the 14dp size span.
                titleTv.text = content.colorSpan(0 .. "${item.gold}".length,1)
                    .sizeSpan(content.length - item.unit.length .. content.length, 14.dp)
            }
            else->{
                iconIv.visibility = View.GONE
                // A number of 0 shows the title alone, with no spans.
                if(item.number==0){
                    titleTv.text = item.title
                }else {
                    val content = "${item.number}\n${item.unit}"
                    titleTv.text =
                            content.colorSpan(0 .. "${item.number}".length, 1)
                                    .sizeSpan(content.length - item.unit.length .. content.length, 14.dp)
                }
            }
        }
        holder.getView<LinearLayoutCompat>(R.id.prop_llc).isSelected = item.isSelected
    }
}
