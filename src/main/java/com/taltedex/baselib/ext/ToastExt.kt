/*
 * Top-level toast helpers: String.toast forwards to showToast, which drops null or empty text
 * before handing the rest to ToastUtils.showShort.
 */
package com.taltedex.baselib.ext

import com.blankj.utilcode.util.ToastUtils

/**
 * Shows a short toast. Callable from any class, with no receiver; null or empty text shows
 * nothing.
 */
fun showToast(text: CharSequence?) {
    if (text.isNullOrEmpty()) return
    ToastUtils.showShort(text)
}

/**
 * Shows this text as a short toast.
 */
fun String.toast() = showToast(this)
