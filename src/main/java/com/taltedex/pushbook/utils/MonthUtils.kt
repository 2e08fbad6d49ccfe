/*
 * Builds month labels by stepping back one month at a time from the current month.
 */
package com.taltedex.pushbook.utils

import java.util.Calendar

/** Month lists for the month pickers. */
object MonthUtils {

    /** Every month from January 2022 up to the current one, newest first, as "yyyy-MM". */
    fun getMonthsSince2022(): MutableList<String> {
        val months = mutableListOf<String>()
        val now = Calendar.getInstance()
        var year = now.get(Calendar.YEAR)
        var month = now.get(Calendar.MONTH) + 1
        // In March 2023 this yields 2023-03 down to 2022-01, which is 15 entries. After January
        // 2022 the year drops to 2021 and the loop ends. A clock set before 2022 gives an empty
        // list.
        while (year > 2022 || (year == 2022 && month >= 1)) {
            months.add("%04d-%02d".format(year, month))
            month--
            if (month == 0) {
                month = 12
                year--
            }
        }
        return months
    }
}
