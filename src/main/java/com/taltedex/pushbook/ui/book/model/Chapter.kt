/*
 * Models one chapter of a book as a QMUI section item. The section diff matches items by
 * chapter_id and never reports a content change, so edits to fields such as is_subscribe or
 * selected are not seen as changes.
 */
package com.taltedex.pushbook.ui.book.model

import com.qmuiteam.qmui.widget.section.QMUISection

data class Chapter(
    val book_id: Int,
    val chapter_id: Int,
    val create_time: String,
    val is_pay: Boolean,
    var is_subscribe: Boolean,
    val price: Double,
    val word_number: Int,
    val sort: Int,
    val title: String,
    val update_time: String,
    val volume_id: Int,
    var volume_name: String = "",
    var volume_info: String = "",
    var copyRight: Boolean = false,
    //是否选中
    var selected: Boolean = false
) : QMUISection.Model<Chapter> {

    /**
     * 复制对象，卷名、卷信息、copyRight 与选中状态取默认值
     */
    override fun cloneForDiff(): Chapter {
        // The arguments are positional, so their order must match the primary constructor. For
        // example, swapping word_number and sort still compiles because both are Int.
        val chapter = Chapter(
            book_id,
            chapter_id,
            create_time,
            is_pay,
            is_subscribe,
            price,
            word_number,
            sort,
            title,
            update_time,
            volume_id
        )
        return chapter
    }

    /**
     * 通过id比对是否是同一个
     */
    override fun isSameItem(other: Chapter): Boolean {
        // Two chapters with the same chapter_id are treated as one item even when their volume_id
        // or title differs.
        return chapter_id == other.chapter_id
    }

    /**
     * 内容始终视为相同
     */
    override fun isSameContent(chapter: Chapter?): Boolean {
        return  true
    }


}
