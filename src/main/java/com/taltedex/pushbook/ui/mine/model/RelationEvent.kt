/*
 * Pairs a Relation with a mutable isAdd flag that defaults to true.
 */
package com.taltedex.pushbook.ui.mine.model

import com.taltedex.pushbook.ui.column.model.Relation

data class RelationEvent(
    var isAdd: Boolean = true,
    var mRelation: Relation
) {
}
