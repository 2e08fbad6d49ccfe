/*
 * Backs a sticky, foldable section list. Each ColumnTitleNode header shows its title and article
 * count, and each ColumnArticleNode row shows title, edit time, summary and cover. Row taps and
 * the delete and recover labels report through nullable callback properties, and a click made
 * while its callback is unset does nothing. Delete and recover pass the article id plus the
 * section and child indices, which lets the caller locate the row to change.
 */
package com.taltedex.pushbook.ui.column.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.column.fragment.ColumnArticleNode
import com.taltedex.pushbook.ui.column.fragment.ColumnTitleNode

class ColumnArticleSectionAdapter :
    QMUIDefaultStickySectionAdapter<ColumnTitleNode, ColumnArticleNode>() {

    /**
     * Receives only the tapped article's id.
     */
    var onItemClickListener: ((Int) -> Unit)? = null

    var onDeleteClickListener: ((Int, Int, Int) -> Unit)? = null
    /**
     * Has no setter function and is assigned directly.
     */
    var onRecoverClickListener: ((Int, Int, Int) -> Unit)? = null

    fun setItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setDeleteClickListener(listener: (Int, Int, Int) -> Unit) {
        onDeleteClickListener = listener
    }

    override fun onBindSectionHeader(
        holder: QMUIStickySectionAdapter.ViewHolder,
        i: Int,
        section: QMUISection<ColumnTitleNode, ColumnArticleNode>
    ) {
        // E.g. a header titled "Drafts" with 3 articles reads "Drafts(3)".
        holder.itemView.findViewById<TextView>(R.id.node_title_tv).text =
            "${section.header.title}(${section.header.articleNumber})"
        // The arrow's selected state is always the inverse of section.isFold.
        holder.itemView.findViewById<ImageView>(R.id.arrow_iv).setSelected(!section.isFold)
    }


    override fun onBindSectionItem(
        holder: QMUIStickySectionAdapter.ViewHolder, i: Int,
        section: QMUISection<ColumnTitleNode, ColumnArticleNode>,
        childIndex: Int
    ) {
        holder.itemView.findViewById<TextView>(R.id.title_tv)
            .text = section.getItemAt(childIndex).titleText
        // Listeners are replaced on every bind, so each captures the section and childIndex of the
        // row's current data.
        holder.itemView.findViewById<ConstraintLayout>(R.id.content).setOnClickListener {
            onItemClickListener?.invoke(section.getItemAt(childIndex).id)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_time)
            .text = "编辑于${section.getItemAt(childIndex).updateTimeText}"
        holder.itemView.findViewById<TextView>(R.id.content_tv)
            .text = section.getItemAt(childIndex).infoText
        GlideApp.with(holder.itemView.context)
            .load(section.getItemAt(childIndex).coverUrl)
            .into(holder.itemView.findViewById<ImageView>(R.id.cover_ifv))

        holder.itemView.findViewById<TextView>(R.id.delete_tv).setOnClickListener {
            // Arguments are article id, section index i, then childIndex, in that order.
            onDeleteClickListener?.invoke(section.getItemAt(childIndex).id, i, childIndex)
        }
        holder.itemView.findViewById<TextView>(R.id.recover_tv).setOnClickListener {
            onRecoverClickListener?.invoke(section.getItemAt(childIndex).id, i, childIndex)
        }
    }

    override fun onCreateSectionHeaderViewHolder(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_node_title_layout, null)
        return QMUIStickySectionAdapter.ViewHolder(view)
    }

    override fun onCreateSectionItemViewHolder(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_column_write_article_list, null)
        return QMUIStickySectionAdapter.ViewHolder(view)
    }
}
