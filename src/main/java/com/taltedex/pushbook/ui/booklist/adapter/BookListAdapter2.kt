/*
 * A deprecated paged adapter that binds BookListItemBean rows: a cover with the book count, a
 * title highlighted on keyword match, an info line, and a nickname-plus-collection-count line.
 * Setting editMode redraws all rows, showing a checkbox per row and shifting the content by a
 * negative start margin. keyword and showMore are read on each bind, and showMore controls the
 * more button.
 */
package com.taltedex.pushbook.ui.booklist.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.setHighlightText
import com.taltedex.baselib.widget.PagedQuickAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.widget.BookListCoverView

@Deprecated("")
class BookListAdapter2(list: MutableList<BookListItemBean>) :
    PagedQuickAdapter<BookListItemBean>(R.layout.item_book_list, list) {

    // 是否显示更多按钮
    var showMore = false

    // 是否处于编辑模式
    var editMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // 搜索关键词
    var keyword = ""

    /**
     * Registers the listener through the base class's load-more hook under this name. The Int the
     * listener receives is supplied by the base class.
     */
    fun setOnLoadMoreListener(listener: (Int) -> Unit) = setLoadMoreListener(listener)

    override fun convert(holder: BaseViewHolder, item: BookListItemBean) {
        val checkbox = holder.getView<CheckBox>(R.id.checkbox)
        checkbox.visibility = if (editMode) View.VISIBLE else View.GONE
        checkbox.isChecked = item.isSelected

        val contentView = holder.getView<View>(R.id.content_cl)
        val cLayoutParams = contentView.layoutParams as ViewGroup.MarginLayoutParams
        // Reset to 0 outside edit mode so reused rows do not keep the edit-mode offset.
        cLayoutParams.marginStart = if (editMode) (-48).dp else 0
        contentView.layoutParams = cLayoutParams

        val coverView = holder.getView<BookListCoverView>(R.id.cover_view)
        coverView.setCover(item.image, item.book_number)
        val titleTV = holder.getView<TextView>(R.id.title_tv)
        titleTV.setTextColor(context.resources.getColor(R.color.text_color_title))
        // A case-sensitive substring match of a non-empty keyword. The else branch sets plain
        // text, which drops any highlight left from an earlier bind.
        if(keyword.isNotNullOrEmpty() && item.title.indexOf(keyword) != -1){
            titleTV.setHighlightText(
                text = item.title,
                keyWord = keyword,
                colorRes = R.color.tsj_colorPrimary
            )
        }else{
            titleTV.text = item.title
        }
        holder.setText(R.id.info_tv, item.info)
        holder.setText(R.id.author_coll_tv, "${item.user.nickname} · ${item.coll_number}收藏")

        // setGone hides the button when its flag is true, so the button shows only while showMore
        // is true.
        holder.setGone(R.id.more_ibtn, !showMore)
    }
}
