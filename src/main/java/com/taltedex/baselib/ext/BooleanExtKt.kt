/*
 * ifTrue and ifFalse run their block only for the matching Boolean and wrap its result in Some,
 * else give Otherwise, which getOrElse replaces with its fallback.
 */
package com.taltedex.baselib.ext

fun <T> Boolean.ifFalse(block: () -> T): BooleanExt<T> = when {
    this -> {
        Otherwise
    }
    else -> {
        val value = block()
        Some(value)
    }
}

fun <T> BooleanExt<T>.getOrElse(block: () -> T): T = when (this) {
    is Some -> this.value
    Otherwise -> block()
}

fun <T> Boolean.ifTrue(block: () -> T): BooleanExt<T> = when {
    this -> {
        val value = block()
        Some(value)
    }
    else -> {
        Otherwise
    }
}
