package com.taltedex.pushbook.ext

import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date as text in [pattern] (SimpleDateFormat letters), e.g. "yyyy-MM". */
fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** Same as [format]. */
fun Date.formatDate(pattern: String): String = format(pattern)

/** Same as [format]. */
fun Date.toFormatString(pattern: String): String = format(pattern)

/** The date as text in [pattern]; an empty pattern gives the two-digit day of the month ("dd"). */
fun Date.dateStr(pattern: String): String = format(pattern.ifEmpty { "dd" })

/** A Gson with the default settings. */
fun getGson(): Gson = Gson()
