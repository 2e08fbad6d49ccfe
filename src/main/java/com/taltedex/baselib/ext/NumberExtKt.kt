/*
 * Formats a number with two decimals rounded half up, dropping the fraction when it is exactly
 * .00. So 3.999 gives "4" and 2.5 gives "2.50".
 */
package com.taltedex.baselib.ext

import java.math.RoundingMode
import java.text.DecimalFormat

fun Number.formatMoney(): String {
    val df = DecimalFormat("0.00").apply { roundingMode = RoundingMode.HALF_UP }
    val dfStr = df.format(this)
    return if (dfStr.endsWith(".00")) {
        DecimalFormat("0.00").apply { roundingMode = RoundingMode.HALF_UP }
            .format(this)
            .replace(".00", "")
    } else {
        DecimalFormat("0.00").apply { roundingMode = RoundingMode.HALF_UP }
            .format(this)
    }
}
