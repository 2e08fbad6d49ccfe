/*
 * Provides Lazy delegates that read a value from a Fragment's arguments Bundle. Every alias ends
 * in argument, so lookup, default and error behaviour are the same for all of them. The Lazy
 * caches its first read, so later changes to the arguments are not seen through the property.
 */
package com.taltedex.baselib.ext

import androidx.fragment.app.Fragment

// Delegates for reading a fragment's arguments, e.g. `private val id: Int by argument("id", 0)`.
// Each one reads the arguments once, on first access, and keeps that value. Access it only after
// the arguments are set, which newInstance does before the fragment is used.

/**
 * Reads the argument stored under [key], or [default] when it is absent.
 * Throws IllegalStateException on first access when it is absent and there is no default.
 * The cast is unchecked, so an argument of another type fails where the value is used.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.argument(key: String, default: T? = null): Lazy<T> = lazy {
    (arguments?.get(key) as T?) ?: default
    ?: throw IllegalStateException("Fragment argument \"$key\" is missing")
}

/**
 * Same as [argument].
 */
fun <T> Fragment.fragmentArg(key: String, default: T? = null): Lazy<T> = argument(key, default)

/**
 * Same as [argument].
 */
fun <T> Fragment.lazyArgument(key: String, default: T? = null): Lazy<T> = argument(key, default)

/**
 * The default here is never null, so a missing key never throws. A key stored with a null value
 * also falls back to the default, for example 0.
 */
fun Fragment.lazyIntArgument(key: String, default: Int = 0): Lazy<Int> = argument(key, default)

fun Fragment.lazyStringArgument(key: String, default: String = ""): Lazy<String> =
    argument(key, default)
