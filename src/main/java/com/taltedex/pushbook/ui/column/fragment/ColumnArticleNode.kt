/*
 * A list item for a column article, used by the QMUI section diff. Two items are the same row when
 * their article_id matches, and they have the same content only when every constructor field is
 * equal. cloneForDiff copies all six fields into a new instance.
 */
package com.taltedex.pushbook.ui.column.fragment

import com.qmuiteam.qmui.widget.section.QMUISection

data class ColumnArticleNode(
    val article_id: Int,
    val title: String,
    val info: String,
    val cover: String,
    val updateTime: String,
    val reply_number: Int = 0
) : QMUISection.Model<ColumnArticleNode> {
    /**
     * These read-only getters only pass through the constructor fields, so they follow the data
     * class values exactly.
     */
    val id get() = article_id
    val titleText get() = title
    val infoText get() = info
    val coverUrl get() = cover
    val updateTimeText get() = updateTime
    val replyCount get() = reply_number

    //是否是相同的item
    override fun isSameItem(other: ColumnArticleNode): Boolean {
        return article_id == other.article_id
    }

    //是否是相同内容
    override fun isSameContent(other: ColumnArticleNode): Boolean = this == other

    //数据深拷贝
    override fun cloneForDiff(): ColumnArticleNode {
        return ColumnArticleNode(article_id, title, info, cover, updateTime, reply_number)
    }
}
