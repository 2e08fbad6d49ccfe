/*
 * Drives a QMUI sticky section list in which each section has a ColumnTitleNode header and
 * ColumnArticleNode items. The library gets header and item holders from the two create methods,
 * each inflating its own layout. It then calls the bind methods, which fill those views by id.
 * Headers show a title, a message count and a fold arrow, and items show an article title and its
 * reply count.
 */
package com.taltedex.pushbook.ui.column.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.column.fragment.ColumnArticleNode
import com.taltedex.pushbook.ui.column.fragment.ColumnTitleNode

class ColumnPostSectionAdapter : QMUIDefaultStickySectionAdapter<ColumnTitleNode, ColumnArticleNode>() {
    override fun onBindSectionHeader(
        holder: QMUIStickySectionAdapter.ViewHolder,
        position: Int,
        section: QMUISection<ColumnTitleNode, ColumnArticleNode>
    ) {
        val contentView = holder.itemView
        contentView.findViewById<TextView>(R.id.message_count_tv).apply {
            // The count badge shows only for a count above 0. At 0 or below it is gone, though its
            // text is still set.
            visibility = if (section.header.messageCount > 0) View.VISIBLE else View.GONE
            text = section.header.messageCount.toString()
        }
        contentView.findViewById<TextView>(R.id.node_title_tv).apply {
            text = section.header.title.toString()
        }
        contentView.findViewById<ImageView>(R.id.arrow_iv).apply {
            // The arrow is selected while the section is unfolded, so its selected state tracks
            // the fold state.
            isSelected = !section.isFold
        }
    }

    override fun onBindSectionItem(
        holder: QMUIStickySectionAdapter.ViewHolder,
        position: Int,
        section: QMUISection<ColumnTitleNode, ColumnArticleNode>,
        itemPosition: Int
    ) {
        val contentView = holder.itemView
        contentView.findViewById<TextView>(R.id.title_tv).apply {
            // All four compound drawables are cleared, so item titles show as plain text.
            setCompoundDrawables(null, null, null, null)
            text = section.getItemAt(itemPosition).titleText
        }
        contentView.findViewById<TextView>(R.id.details_tv).apply {
            // The reply count takes the 条评论 suffix, so 3 gives "3条评论".
            text = "${section.getItemAt(itemPosition).replyCount}条评论"
        }
    }

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        return QMUIStickySectionAdapter.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_node_title_layout, null))
    }

    override fun onCreateSectionItemViewHolder(parent: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        return QMUIStickySectionAdapter.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_collection_list, null))
    }

}
