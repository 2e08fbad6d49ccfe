/*
 * Event object carrying a message count that defaults to zero and can change.
 */
package com.taltedex.pushbook.ui.mine.model

data class MessageNoticeEvent(
    var messagCount: Int = 0
)
