/*
 * Carries a single boolean flag, is_black, as immutable value data.
 */
package com.taltedex.pushbook.ui.mine.model

data class BlackResult(val is_black: Boolean)
