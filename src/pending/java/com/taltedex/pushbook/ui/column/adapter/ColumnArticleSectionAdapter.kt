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
     * Receives the article id of the clicked row.
     */
    var onItemClickListener: ((Int) -> Unit)? = null

    /**
     * Arguments are the article id, the i given to B, and the child index within the section.
     */
    var onDeleteClickListener: ((Int, Int, Int) -> Unit)? = null
    var onRecoverClickListener: ((Int, Int, Int) -> Unit)? = null

    override fun A(
        holder: QMUIStickySectionAdapter.ViewHolder,
        i: Int,
        section: QMUISection<ColumnTitleNode, ColumnArticleNode>
    ) {
        // Header reads title plus count, e.g. "Drafts(3)".
        holder.itemView.findViewById<TextView>(R.id.node_title_tv).text =
            "${section.e().title}(${section.e().articleNumber})"
        // The arrow's selected state is always the inverse of section.m().
        holder.itemView.findViewById<ImageView>(R.id.arrow_iv).setSelected(!section.m())
    }


    override fun B(
        holder: QMUIStickySectionAdapter.ViewHolder, i: Int,
        section: QMUISection<ColumnTitleNode, ColumnArticleNode>,
        childIndex: Int
    ) {
        holder.itemView.findViewById<TextView>(R.id.title_tv)
            .text = section.f(childIndex).titleText
        // Listeners are reassigned on every bind, so a recycled holder fires with the id of the
        // row it now shows. The lambdas look the child up again when clicked.
        holder.itemView.findViewById<ConstraintLayout>(R.id.content).setOnClickListener {
            onItemClickListener?.invoke(section.f(childIndex).id)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_time)
            .text = "编辑于${section.f(childIndex).updateTimeText}"
        holder.itemView.findViewById<TextView>(R.id.content_tv)
            .text = section.f(childIndex).infoText
        GlideApp.j(holder.itemView.context)
            .t(section.f(childIndex).coverUrl)
            .l1(holder.itemView.findViewById<ImageView>(R.id.cover_ifv))

        holder.itemView.findViewById<TextView>(R.id.delete_tv).setOnClickListener {
            onDeleteClickListener?.invoke(section.f(childIndex).id, i, childIndex)
        }
        holder.itemView.findViewById<TextView>(R.id.recover_tv).setOnClickListener {
            onRecoverClickListener?.invoke(section.f(childIndex).id, i, childIndex)
        }
    }

    override fun F(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        // Inflated with no parent, so layout_ attributes on the XML root are not applied.
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_node_title_layout, null)
        return QMUIStickySectionAdapter.ViewHolder(view)
    }

    override fun G(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        // Same as above: the root's layout_ attributes are dropped because there is no parent.
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_column_write_article_list, null)
        return QMUIStickySectionAdapter.ViewHolder(view)
    }
}
