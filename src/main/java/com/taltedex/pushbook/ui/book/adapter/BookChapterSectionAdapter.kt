/*
 * Binds a sticky, foldable chapter list in which each QMUISection has a ChapterBean header and
 * Chapter items, read by position through getItemAt. Header rows show the group title and mark
 * their arrow selected while the section is unfolded. Item rows show the chapter title, update
 * time, a pay-state button and a divider. selectedChapterId is read only at bind time, so only
 * rows bound after it changes show the new highlight.
 */
package com.taltedex.pushbook.ui.book.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.book.model.Chapter
import com.taltedex.pushbook.ui.book.model.ChapterBean

class BookChapterSectionAdapter : QMUIDefaultStickySectionAdapter<ChapterBean, Chapter>() {
    /**
     * 0 means no chapter is highlighted; the check in onBindSectionItem also keeps a chapter whose chapter_id is 0
     * from ever being highlighted.
     */
    var selectedChapterId = 0

    override fun onBindSectionHeader(
        holder: QMUIStickySectionAdapter.ViewHolder,
        position: Int,
        section: QMUISection<ChapterBean, Chapter>
    ) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.node_title_tv).text = section.header.title.toString()
        // The arrow is selected when the section is unfolded, so a selector drawable on the
        // ImageView can draw the expanded state.
        itemView.findViewById<ImageView>(R.id.arrow_iv).isSelected = !section.isFold
    }

    override fun onBindSectionItem(
        holder: QMUIStickySectionAdapter.ViewHolder,
        sectionPosition: Int,
        section: QMUISection<ChapterBean, Chapter>,
        positionInSection: Int
    ) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.chapter_title_tv).run {
            text = section.getItemAt(positionInSection).title
            // A chapter is highlighted only on an exact id match: with selectedChapterId 12, the
            // chapter whose chapter_id is 12 gets tsj_colorPrimary and every other chapter gets
            // text_color_title.
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (selectedChapterId != 0 && selectedChapterId == section.getItemAt(positionInSection).chapter_id)
                        R.color.tsj_colorPrimary else R.color.text_color_title
                )
            )
        }

        itemView.findViewById<TextView>(R.id.time_tv).text =
            section.getItemAt(positionInSection).update_time

        itemView.findViewById<ImageButton>(R.id.pay_state_ibtn).run {
            // isVisible = false uses GONE, so the button takes no space on chapters that are not
            // paid; is_subscribe sets the selected state, which lets the button's drawable tell
            // subscribed chapters from unsubscribed ones.
            isVisible = section.getItemAt(positionInSection).is_pay
            isSelected = section.getItemAt(positionInSection).is_subscribe
        }

        // The last chapter of a section shows no divider
        itemView.findViewById<View>(R.id.divider_view).run {
            // Hidden when positionInSection >= itemCount - 1: if itemCount is 5, positions 4 and above
            // hide the divider. isInvisible keeps the row's height unchanged.
            isInvisible = section.itemCount.minus(1) <= positionInSection
        }
    }

    override fun onCreateSectionHeaderViewHolder(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        // Inflating with a null parent means the layout_* attributes on the layout's root are not
        // applied to the row.
        return QMUIStickySectionAdapter.ViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_node_title_layout, null)
        )
    }

    override fun onCreateSectionItemViewHolder(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        return QMUIStickySectionAdapter.ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_chapter_layout, null)
        )
    }
}
