/*
 * Binds paged article rows: a selection checkbox, author avatar and nickname, a title with an
 * optional highlighted keyword, the summary, like, comment and collect counts, and a Glide-loaded
 * cover. The caller sets selectMode and filterText. Changing selectMode rebinds every row at once,
 * while a new filterText reaches only rows bound afterwards.
 */
package com.taltedex.pushbook.ui.column.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.hasText
import com.taltedex.baselib.ext.highlightKeyword
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean
import com.taltedex.pushbook.ui.widget.CustomAvatarView

class ColumnArticleListAdapter :
    PagedQuickAdapter<ColumnArticleBean>(R.layout.item_column_article_list) {

    var selectMode = false
        set(value) {
            field = value
            // Rebinds all rows so every checkbox appears or disappears immediately.
            notifyDataSetChanged()
        }
    var subtitle = ""
    var filterText = ""
    override fun convert(holder: BaseViewHolder, item: ColumnArticleBean) {
        holder.getView<CheckBox>(R.id.checkbox).run {
            visibility = if (selectMode) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Set on every bind because a recycled row would otherwise keep another article's
            // checked state.
            isChecked = item.isSelected
        }
        holder.getView<TextView>(R.id.time_tv).text = item.create_time
        holder.getView<CustomAvatarView>(R.id.avatar_cav).setAvatarAndFrame(
            item.user?.avatar,
            item.user?.avatar_frame_image,
            item.user?.user_id
        )
        holder.getView<TextView>(R.id.title_tv).run {
            // Highlights only when the title contains filterText as an exact, case-sensitive
            // substring, e.g. "Kot" matches "Kotlin" but not "kotlin".
            if (hasText(filterText) && item.title.indexOf(filterText) != -1
            ) {
                highlightKeyword(item.title, filterText, colorRes = R.color.tsj_colorPrimary)
            } else {
                text = item.title
            }
        }

        holder.setText(R.id.author_tv, item.user?.nickname)
        holder.setText(R.id.content_tv, item.info)

        holder.getView<TextView>(R.id.tv_interact_like).run {
            // Selected state mirrors whether the current user liked the article.
            isSelected = item.is_like
            text = item.like_number.toString()
        }

        holder.setText(R.id.tv_interact_comment, item.reply_number.toString())
        holder.setText(R.id.tv_interact_collect, item.coll_number.toString())

        GlideApp.with(context)
            .load(item.cover)
            .into(holder.getView<ImageView>(R.id.cover_ifv))
    }
}
