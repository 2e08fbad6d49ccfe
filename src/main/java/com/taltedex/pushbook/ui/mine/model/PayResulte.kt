/*
 * Wraps a single Boolean status in an immutable data holder with value equality.
 */
package com.taltedex.pushbook.ui.mine.model

data class PayResulte(
    val status:Boolean
)
