/*
 * A result callback that does nothing, for calls whose success or failure needs no handling.
 */
package com.taltedex.pushbook.ui.book.activity

internal object IgnoredResultHandler : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) {
    }
}
