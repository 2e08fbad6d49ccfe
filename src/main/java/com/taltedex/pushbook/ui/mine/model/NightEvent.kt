/*
 * Event holding one flag, isChangeMode, false by default and reassignable.
 */
package com.taltedex.pushbook.ui.mine.model

data class NightEvent(
    var isChangeMode: Boolean = false
)
