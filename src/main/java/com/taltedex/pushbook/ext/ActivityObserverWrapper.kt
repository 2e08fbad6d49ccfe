/*
 * Adapts a plain function to an Observer, calling it once for each value delivered.
 */
package com.taltedex.pushbook.ext

import androidx.lifecycle.Observer

/** An Observer that hands each value to [block]; observe it with the activity as owner. */
class ActivityObserverWrapper<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
