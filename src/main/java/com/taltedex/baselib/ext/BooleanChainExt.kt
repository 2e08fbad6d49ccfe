package com.taltedex.baselib.ext

/**
 * Runs the block only when true: `flag.yes { ... }.otherwise { ... }`.
 */
fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = ifTrue(block)

/**
 * Same as yes, for callers that read better with this name.
 */
fun <T> Boolean.whenTrue(block: () -> T): BooleanExt<T> = ifTrue(block)

/**
 * Returns the value from yes/ifTrue/ifFalse, or runs the block when that one did not run. Infix,
 * so `yes { ... } otherwise { ... }` also works.
 */
infix fun <T> BooleanExt<T>.otherwise(block: () -> T): T = getOrElse(block)
