/*
 * Shows a ranked fans list in which each row loads the avatar and an optional badge and shows the
 * nickname, a formatted number and a rank slot. Rank comes from the row's position minus the
 * header count, so the first three data rows get icons and later rows show a number.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.utils.NumberFormat

class ColumnFansListAdapter : PagedQuickAdapter<UserInfoBean>(R.layout.item_column_fans_list) {

    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        holder.getView<ImageView>(R.id.avatar_ifv).apply {
            GlideApp.with(this@ColumnFansListAdapter.context).load(item.avatar).into(this)
        }
        holder.getView<ImageView>(R.id.tag_iv).apply {
            // The badge is hidden when icon is null or empty, though the load call still runs with
            // that value.
            visibility = if (item.icon.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            GlideApp.with(context).load(item.icon).into(this)
        }

        holder.setText(R.id.name_tv, item.nickname)
        holder.setText(R.id.data_number_tv, NumberFormat.formatWithWanBoxed(item.number))
        holder.getView<TextView>(R.id.index).apply {
            // Cleared first so that a recycled numbered row does not keep its number when it
            // becomes a top-three row.
            text = ""
            // Subtracting headerLayoutCount makes the first data row index zero, however many
            // headers are added.
            when (holder.layoutPosition - this@ColumnFansListAdapter.headerLayoutCount) {
                0 -> {
                    setBackgroundResource(R.mipmap.fans_first_icon)
                }

                1 -> {
                    setBackgroundResource(R.mipmap.fans_second_icon)
                }

                2 -> {
                    setBackgroundResource(R.mipmap.fans_three_icon)
                }

                else -> {
                    // The shown rank is one-based: with one header, layoutPosition 5 gives index 4
                    // and the text "5".
                    text =
                        (holder.layoutPosition - this@ColumnFansListAdapter.headerLayoutCount + 1).toString()
                    // Clears any rank icon left on a reused view.
                    setBackgroundResource(0)
                }
            }
        }
    }
}
