/*
 * Binds BookBean rows for a paged, searchable list where each book can be added to a book list.
 * Hosts set editMode, keyword, showRank and showActions. editMode redraws every row as soon as it
 * changes, while the other flags take effect on the next bind. Each convert call sets the row's
 * views from the item and these flags. It shifts the checkbox and content for edit mode, grays
 * books already added, highlights the keyword in the title and author line, adds an optional rank
 * badge, and fills the star rating, tags and add button.
 */
package com.taltedex.pushbook.ui.booklist.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.setHighlightText
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.widget.TagListView
import com.willy.ratingbar.BaseRatingBar

class AddBookListAdapter(list: MutableList<BookBean>) :
    PagedQuickAdapter<BookBean>(R.layout.item_add_book_list, list) {

    /**
     * When true, convert restyles the divider and shows a badge numbered from the row's layout
     * position plus one.
     */
    var showRank = false

    // 是否处于编辑模式
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * This is a Kotlin alias of editMode. The setter gets a different JVM name because both
     * properties would otherwise compile to a setEditMode(boolean) method and clash, so Java
     * callers use putEditMode.
     */
    var isEditMode: Boolean
        get() = editMode
        @JvmName("putEditMode")
        set(value) {
            editMode = value
        }

    // 搜索关键词
    var keyword = ""

    /**
     * Forwards to the base class's page setter, with refresh defaulting to false.
     */
    fun resetSelection(results: List<BookBean>?, size: Int, refresh: Boolean = false) =
        setPageData(results, size, refresh)

    /**
     * Controls the add button's visibility, and is also passed to setGone for the score and
     * rating-count views.
     */
    var showActions = true

    override fun convert(holder: BaseViewHolder, item: BookBean) {
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        checkbox.visibility = if (editMode) View.VISIBLE else View.GONE
        checkbox.isChecked = item.isSelected

        val contentView = holder.getView<View>(R.id.content_cl)
        val cLayoutParams = contentView.layoutParams as ViewGroup.MarginLayoutParams
        // Both branches assign the margin because holders are reused, and a row once bound in edit
        // mode would otherwise keep the negative start margin.
        cLayoutParams.marginStart = if (editMode) (-48).dp else 0
        contentView.layoutParams = cLayoutParams

        GlideApp.with(context)
            .load(item.cover)
            .into(holder.getView<ImageView>(R.id.cover_ifv))
        val bookNameTV = holder.getView<TextView>(R.id.booklist_title_tv)
        // Books with is_add_booklist set get gray title and info colors, and the color is
        // reassigned on every bind.
        bookNameTV.setTextColor(
            context.resources.getColor(if (item.is_add_booklist) R.color.text_color_gray2 else R.color.text_color_title)
        )
        // Highlighting needs a non-empty keyword that is a case-sensitive substring of the title.
        // Otherwise plain text is set, which replaces any highlighted text left on a reused view.
        if (keyword.isNotNullOrEmpty() && item.title.indexOf(keyword) != -1) {
            bookNameTV.setHighlightText(
                text = item.title,
                keyWord = keyword,
                colorRes = R.color.tsj_colorPrimary
            )
        } else {
            bookNameTV.text = item.title
        }

        holder.setText(R.id.score_tv, item.score)
        holder.setGone(R.id.score_tv, showActions)
        holder.setGone(R.id.people_number_tv, showActions)
        holder.setText(R.id.people_number_tv, "${item.score_people_number}人评分")

        val authorAndFromString = (item.author_nickname + " · " + item.source_name)
        val authorAndFromTV = holder.getView<TextView>(R.id.book_info_tv)
        authorAndFromTV.setTextColor(
            context.resources.getColor(
                if (item.is_add_booklist) R.color.text_color_gray2 else R.color.text_color_gray
            )
        )
        // This uses the same match rule as the title, applied to the combined author · source
        // string, so the keyword can hit either part.
        if (keyword.isNotNullOrEmpty() && authorAndFromString.indexOf(keyword) != -1) {
            authorAndFromTV.setHighlightText(
                text = authorAndFromString,
                keyWord = keyword,
                colorRes = R.color.tsj_colorPrimary
            )
        } else {
            authorAndFromTV.text = authorAndFromString
        }
        val sourceTypeStr =
            "${item.second_type_name} · ${item.word_number_name} · ${item.process_name}"
        holder.setText(R.id.book_source_type_tv, sourceTypeStr)

        if (showRank) {
            val divider = holder.getView<View>(R.id.divider_view)
            val dParams = divider.layoutParams as ViewGroup.MarginLayoutParams
            dParams.height = 1.dp
            dParams.marginStart = 15.dp
            dParams.marginEnd = 15.dp
            divider.layoutParams = dParams
            val rankTV = holder.getView<TextView>(R.id.rank_tv)
            rankTV.visibility = View.VISIBLE
            rankTV.text = "${holder.layoutPosition + 1}"

            // Positions 0 to 2 get their own badge backgrounds. For example, layoutPosition 0
            // shows "1" on top_one_icon and layoutPosition 3 shows "4" on top_other_icon.
            val resId = when (holder.layoutPosition) {
                0 -> {
                    R.mipmap.top_one_icon
                }
                1 -> {
                    R.mipmap.top_two_icon
                }
                2 -> {
                    R.mipmap.top_three_icon
                }
                else -> {
                    R.mipmap.top_other_icon
                }
            }
            rankTV.setBackgroundResource(resId)
        }

        // 构建评分 starArb 星星数量Float
        val starArb = holder.getView<BaseRatingBar>(R.id.score_star_arb)
        // The score string is parsed and halved for the star bar, so "8.6" gives 4.3. A
        // non-numeric score makes toFloat throw NumberFormatException.
        starArb.rating = item.score.toFloat() / 2
        val tagTV = holder.getView<TagListView>(R.id.taglistview)
        // The tags use the primary theme only for books not yet added.
        tagTV.setPrimaryTheme(!item.is_add_booklist)
        tagTV.setTags(item.tag)
        val addBookListIBtn = holder.getView<ImageButton>(R.id.add_icon_ibtn)
        addBookListIBtn.visibility = if (showActions) View.VISIBLE else View.GONE
        // The selected state of the add button mirrors is_add_booklist, letting its drawable show
        // whether the book is already in the list.
        addBookListIBtn.isSelected = item.is_add_booklist
    }


}
