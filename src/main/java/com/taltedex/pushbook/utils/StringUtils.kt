package com.taltedex.pushbook.utils

/** Small text helpers. */
object StringUtils {

    /** The items joined with commas and no spaces, e.g. ["a.png", "b.png"] gives "a.png,b.png". */
    fun joinWithComma(items: List<String>): String = items.joinToString(",")
}
