/*
 * Wraps a mutable message count that starts at 0 when none is given.
 */
package com.taltedex.pushbook.ui.mine.model

data class WriteMessageNoticeEvent(
    var messagCount: Int = 0
)
