/*
 * Groups label wall items into tags, each with a type and name.
 */
package com.taltedex.pushbook.ui.stackroom.model

data class LabelWallModel(
    val type_tag_list: List<TypeTag>
) {

    data class TypeTag(
        val list: List<LabelWallItemBean>,
        val type: String,
        val type_name: String
    )
}
