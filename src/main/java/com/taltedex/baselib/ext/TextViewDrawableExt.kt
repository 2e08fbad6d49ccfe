package com.taltedex.baselib.ext

import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Same as setDrawable: direction 0 left, 1 top, 2 right, 3 bottom; id 0 clears that side.
 */
fun TextView.setDrawableRes(@DrawableRes id: Int, direction: Int, @ColorInt tintColor: Int = 0) =
    setDrawable(id, direction, tintColor)
