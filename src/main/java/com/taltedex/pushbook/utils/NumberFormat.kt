/*
 * Counts below 10000 get whole-number text. Larger counts are divided by 10000 and truncated to
 * one decimal, and boxIfWhole then drops a trailing .0.
 */
package com.taltedex.pushbook.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Number texts for counts and prices: counts from ten thousand up are shown in 万 with one
 * decimal ("1.2万"), smaller ones as whole numbers; a whole price loses its ".0".
 */
object NumberFormat {

    fun formatWithWan(number: Number): String {
        val value = number.toDouble()
        // Below 10000 the value is truncated toward zero, so 9999.9 shows as 9999.
        if (value < 10000) return value.toLong().toString()
        // RoundingMode.DOWN truncates: 12345 gives 1.2 and "1.2万", 19999 gives "1.9万" rather than
        // 2.0, and 20000 gives "2万".
        val wan = BigDecimal(value / 10000).setScale(1, RoundingMode.DOWN)
        return boxIfWhole(wan.toDouble()) + "万"
    }

    /** The same text for a count that may be missing; a missing count reads as 0. */
    fun formatWithWanBoxed(number: Number?): String = formatWithWan(number ?: 0)

    /** "10" for 10.0, "10.5" for 10.5. */
    fun boxIfWhole(value: Double): String =
        if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
}
