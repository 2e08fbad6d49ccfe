/*
 * Book type node with nested child types; as a SectionEntity, its mutable isHeader marks header
 * rows.
 */
package com.taltedex.pushbook.ui.stackroom.model

import com.chad.library.adapter.base.entity.SectionEntity

data class ListBookTypeBean(
    val child_type_list: List<ListBookTypeBean>,
    val icon: String,
    val type_id: Int,
    val type_name: String,
    override var isHeader: Boolean,
    var isSelected: Boolean,
) : SectionEntity
