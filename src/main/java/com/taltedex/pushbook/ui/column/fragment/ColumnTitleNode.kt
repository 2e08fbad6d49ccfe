/*
 * A group header for a column section in the QMUI section diff. It is matched by title and
 * compared by full data-class equality, and cloneForDiff copies all five fields.
 */
package com.taltedex.pushbook.ui.column.fragment

import com.qmuiteam.qmui.widget.section.QMUISection

data class ColumnTitleNode(
    val groupId: Int,
    val title: String,
    val articleNumber: Int,
    val messageCount: Int = 0,
    var page: Int = 1
) : QMUISection.Model<ColumnTitleNode> {

    //是否是相同的item
    override fun isSameItem(other: ColumnTitleNode): Boolean {
        // Only title decides identity, so two headers with the same title but different groupId
        // count as the same item.
        return title == other.title
    }

    //是否是相同内容
    override fun isSameContent(other: ColumnTitleNode): Boolean = this == other

    //数据深拷贝
    override fun cloneForDiff(): ColumnTitleNode {
        return ColumnTitleNode(groupId, title, articleNumber, messageCount, page)
    }
}
