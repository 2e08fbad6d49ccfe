/*
 * Binds recharge options, each showing a price with a styled leading currency sign, an optional
 * bonus coin line, a title and a selection state. item.isSelected drives amount_tv, the llc
 * container and hook_iv together, so this one field sets the whole selected look of a row.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.applySpan
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.AmountItemBean
import com.taltedex.pushbook.utils.NumberFormat

class RechargeAdapter : PagedQuickAdapter<AmountItemBean>(R.layout.item_recharge_layout) {
    override fun convert(holder: BaseViewHolder, item: AmountItemBean) {
        val amount_tv = holder.getView<TextView>(R.id.amount_tv)
        // applySpan is given the range 0..1 at the start of the text, which begins with the ￥
        // sign, together with a 14.dp value.
        amount_tv.text = "￥${NumberFormat.boxIfWhole(item.price)}".applySpan(0..1, 14.dp)
        amount_tv.isSelected = item.isSelected
        val give_away_tv = holder.getView<TextView>(R.id.give_away_tv)
        // The bonus line hides when give_gold is zero or negative, though its text is still set
        // either way.
        give_away_tv.visibility = if (item.give_gold <= 0) View.GONE else View.VISIBLE
        give_away_tv.text = "送${item.give_gold}书币"
        holder.setText(R.id.count_tv, item.title)
        val llc = holder.getView<LinearLayoutCompat>(R.id.llc)
        llc.isSelected = item.isSelected
        holder.setVisible(R.id.hook_iv, item.isSelected)
    }
}
