/*
 * Binds a RecordBean to an item_record_layout row. The string in listType decides which bean
 * fields fill the title, info, time and amount views. convert reads listType each time a row is
 * bound, so every row of one list takes the same branch. Most kinds show the amount in red_color,
 * while subscription and gift records use tsj_colorPrimary.
 */
package com.taltedex.pushbook.ui.mine.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.mine.model.RecordBean

class RecordAdapter : PagedQuickAdapter<RecordBean>(R.layout.item_record_layout) {
    /**
     * Selects the branch in convert. It starts empty, and an empty or unknown value matches no
     * branch, so convert then writes nothing to the row.
     */
    var listType = ""
    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        when (listType) {
            "record_reward_list" -> {
                holder.setText(R.id.title_tv, item.title)
                holder.setGone(R.id.info_tv, true)
                holder.setText(R.id.time_tv, item.create_time)
                holder.getView<TextView>(R.id.data_tv).apply {
                    text = item.value
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red_color
                        )
                    )
                }
            }
            "column_reward_list",
            "column_urge_list" -> {
                holder.setText(R.id.title_tv, item.user.nickname)
                holder.setGone(R.id.info_tv, true)
                holder.setText(R.id.time_tv, item.create_time)
                holder.getView<TextView>(R.id.data_tv).apply {
                    text = item.value
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red_color
                        )
                    )
                }
            }
            "record_recharge_list" -> {
                holder.setText(R.id.title_tv, item.payment_name)
                holder.setText(R.id.info_tv, item.order_sn)
                holder.setText(R.id.time_tv, item.pay_time)
                holder.getView<TextView>(R.id.data_tv).apply {
                    text = item.total_gold
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red_color
                        )
                    )
                }
            }
            "record_subscribe_list" -> {
                holder.setText(R.id.title_tv, item.title)
                holder.setText(R.id.info_tv, item.info)
                holder.setText(R.id.time_tv, item.create_time)
                holder.getView<TextView>(R.id.data_tv).apply {
                    text = item.value
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.tsj_colorPrimary
                        )
                    )
                }
            }
            "column_gift_list" -> {
                holder.setText(R.id.title_tv, item.user.nickname)
                holder.setText(R.id.info_tv, item.prop_title)
                holder.setText(R.id.time_tv, item.create_time)
                holder.getView<TextView>(R.id.data_tv).apply {
                    text = item.value
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red_color
                        )
                    )
                }
            }
            "record_urge_list" -> {
                holder.setText(R.id.title_tv, item.title)
                holder.setText(R.id.info_tv, item.info)
                holder.setText(R.id.time_tv, item.create_time)
                holder.getView<TextView>(R.id.data_tv).apply {
                    text = item.value
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red_color
                        )
                    )
                }
            }

            "record_gift_list" -> {
                holder.setText(R.id.title_tv, item.title)
                holder.setText(R.id.info_tv, item.info)
                holder.setText(R.id.time_tv, item.create_time)
                holder.getView<TextView>(R.id.data_tv).apply {
                    text = item.value
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.tsj_colorPrimary
                        )
                    )
                }
            }
        }
    }
}
