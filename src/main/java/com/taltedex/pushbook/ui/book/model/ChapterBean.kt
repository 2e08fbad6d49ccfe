/*
 * Models one volume and its chapters as a QMUI section header. Headers are matched by volume_id,
 * and their content is always treated as unchanged.
 */
package com.taltedex.pushbook.ui.book.model

import com.qmuiteam.qmui.widget.section.QMUISection

data class ChapterBean(
    var chapter_list: List<Chapter>,
    var chapter_number: Int,
    var create_time: String,
    var info: String,
    var sort: Int,
    var title: String,
    var update_time: String,
    var volume_id: Int
) : QMUISection.Model<ChapterBean> {
    override fun cloneForDiff(): ChapterBean {
        // The copy holds the same chapter_list reference, so changes to that list's contents show
        // up in both objects.
        return ChapterBean(
            chapter_list,
            chapter_number,
            create_time,
            info,
            sort,
            title,
            update_time,
            volume_id
        )
    }

    override fun isSameItem(other: ChapterBean): Boolean {
        return volume_id == other.volume_id
    }

    override fun isSameContent(bean: ChapterBean?): Boolean {
        return true
    }
}
