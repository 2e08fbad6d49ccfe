package com.taltedex.baselib.ext

/**
 * Whether a pay result string reports success. WXPayEntryActivity posts "success" and posts
 * nothing on failure or cancel.
 */
fun String?.isPaySuccess(): Boolean = this == "success"
