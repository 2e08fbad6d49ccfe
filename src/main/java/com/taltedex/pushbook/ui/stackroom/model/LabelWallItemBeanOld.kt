/*
 * Deprecated label-wall entry with the same tag fields, plus isHeader for SectionEntity.
 */
package com.taltedex.pushbook.ui.stackroom.model

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * isHeader has no default, so each construction must pass it.
 */
@Deprecated("")
data class LabelWallItemBeanOld(
    val book_number: Int = 0,
    val tag_id: Int = 0,
    var title: String = "",
    val is_category: Int = 0,
    val is_plot: Int = 0,
    val is_role: Int = 0,
    var isSelected: Boolean = false,
    override var isHeader: Boolean
) : SectionEntity
