/*
 * Otherwise is a single object typed BooleanExt<Nothing>, so the out variance lets it stand for
 * any BooleanExt<T>.
 */
package com.taltedex.baselib.ext

/**
 * The result of ifTrue / ifFalse: Some holds the block's value, Otherwise means it did not run.
 */
sealed class BooleanExt<out T>

object Otherwise : BooleanExt<Nothing>()

class Some<T>(val value: T) : BooleanExt<T>() {
    val data: T get() = value
}
