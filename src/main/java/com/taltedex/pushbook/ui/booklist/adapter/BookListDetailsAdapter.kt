/*
 * A deprecated paged adapter for book-list entries. Each row shows the book's cover, title, score,
 * source line, star rating and tags, plus the entry's remark. formatComment turns the remark into
 * indented paragraphs before display. With remarkEditable, the remark gets an edit icon whose
 * click reports the entry's data index through onRemarkClick. showAuthor switches the footer
 * between item.user's avatar and nickname and item.score, which shows as a star bar or a
 * not-yet-rated label.
 */
package com.taltedex.pushbook.ui.booklist.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.util.QMUISpanHelper
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.setIconText
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsItem
import com.taltedex.pushbook.ui.widget.CustomAvatarView
import com.taltedex.pushbook.ui.widget.TagListView
import com.willy.ratingbar.BaseRatingBar
import kotlin.text.Regex

@Deprecated("")
class BookListDetailsAdapter(list: MutableList<BookListDetailsItem>) :
    PagedQuickAdapter<BookListDetailsItem>(R.layout.item_booklist_details, list) {

    // 是否显示书单作者信息
    var showAuthor = false

    // 备注是否可编辑
    var remarkEditable = false

    /**
     * Receives an index into the data list, not an adapter position, because the header count is
     * subtracted before the call.
     */
    var onRemarkClick: ((position: Int) -> Unit)? = null

    private fun formatComment(content: String): String {
        val sb = StringBuffer()
        content.trim().split(Regex("\\n")).forEachIndexed { index, it ->
            val trim = it.trim()
            if (trim.isNotEmpty()) {
                sb.append(if (index == 0) "" else "\n\n")
                sb.append("　　")
                sb.append(trim)
            }
        }
        LogUtils.d("formatCommentContent", sb.toString())
        return sb.toString()
    }

    override fun convert(holder: BaseViewHolder, item: BookListDetailsItem) {
        GlideApp.with(context)
            .load(item.book.cover)
            .into(holder.getView<ImageView>(R.id.cover_iv))
        holder.setText(R.id.book_name_tv, item.book.title)
        holder.setText(R.id.score_tv, item.book.score)
        holder.setText(R.id.number_tv, "${item.book.score_people_number}人评分")
        holder.setText(R.id.author_number_tv, item.book.author_nickname + " · " + item.book.source_name)
        holder.setText(R.id.source_tv, item.book.second_type_name + " · " +
                item.book.word_number_name + " · " +
                item.book.process_name)
        val starBar = holder.getView<BaseRatingBar>(R.id.score_star_arb)
        starBar.rating = item.book.score.toFloat() / 2

        val remarkTV = holder.getView<TextView>(R.id.remark)
        val original = formatComment(item.remark)
        if (remarkEditable) {
            remarkTV.setIconText(
                text = QMUISpanHelper.generateSideIconText(
                    false, 0.dp,
                    original,
                    remarkTV.context.resources.getDrawable(R.mipmap.booklist_edit_black)
                ),
                regex = "[icon]",
                color = R.color.tsj_colorPrimary
            ) {
                // For example, with one header, a tap on layout position 3 reports data index 2.
                onRemarkClick?.invoke(holder.layoutPosition - headerLayoutCount)
            }
        } else {
            holder.setText(R.id.remark, original)
        }

        val tagTlv = holder.getView<TagListView>(R.id.tag_tlv)
        tagTlv.setPrimaryTheme(true)
        // 重置底部间距
        tagTlv.layoutParams = (tagTlv.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.bottomMargin = 0
        }
        // The theme, margin and visibility are all set on every bind, so a reused tag view never
        // keeps a previous row's state.
        tagTlv.visibility = View.VISIBLE
        tagTlv.setTags(item.book.tag)

        // With showAuthor, the avatar and background show and the divider and owner star bar hide.
        // Without it, the reverse applies.
        holder.setGone(R.id.avatar_civ, !showAuthor)
        holder.setGone(R.id.bg_view, !showAuthor)
        holder.setGone(R.id.divider_view, showAuthor)
        holder.setGone(R.id.author_score_star_arb, showAuthor)
        if (showAuthor) {
            holder.getView<CustomAvatarView>(R.id.avatar_civ)
                .setAvatarAndFrame(item.user.avatar, item.user.avatar_frame_image, item.user.user_id)
            holder.setText(R.id.nickname_tv, item.user.nickname)
            // Only this branch sets the remark padding.
            remarkTV.setPadding(10.dp, 0, 0, 10.dp)
        } else {
            // A null or empty score appends the not-yet-rated text to the label and hides the star
            // bar. The early return keeps toFloat from parsing an empty score.
            val noScoreImg = item.score.isNullOrEmpty()
            holder.setText(
                R.id.nickname_tv,
                "书单主评分：${if (noScoreImg) "暂未评分" else ""}"
            )
            val scoreArb = holder.getView<View>(R.id.author_score_star_arb)
            scoreArb.visibility =
                if (!item.score.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (noScoreImg) return
            // The score is halved as for the book's own star bar, so "7" gives 3.5.
            holder.getView<BaseRatingBar>(R.id.author_score_star_arb)
                .rating = item.score.toFloat() / 2
        }
    }

}
