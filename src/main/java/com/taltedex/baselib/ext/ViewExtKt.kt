/*
 * Helpers for Android views and fragments: a single compound drawable on a TextView,
 * scene-transition options for launching an activity, single-margin setters, and toasts through
 * ToastUtils.
 */
package com.taltedex.baselib.ext

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils

fun TextView.setDrawable(@DrawableRes id: Int, direction: Int, @ColorInt tintColor: Int = 0) {
    // id 0 clears the drawable. Bounds are set to the drawable's minimum size because
    // setCompoundDrawables uses the bounds as given.
    val drawable = if (id == 0) {
        null
    } else {
        resources.getDrawable(id).apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }
    // tintColor 0 means no tint, so a fully transparent tint cannot be requested.
    if (drawable != null && tintColor != 0)
        drawable.setTint(tintColor)
    // A direction outside 0..3 changes nothing, and each branch clears the other three sides.
    when (direction) {
        //0Left 1Top 2Right 3Bottom
        0 -> setCompoundDrawables(drawable, null, null, null)
        1 -> setCompoundDrawables(null, drawable, null, null)
        2 -> setCompoundDrawables(null, null, drawable, null)
        3 -> setCompoundDrawables(null, null, null, drawable)
    }
}

fun Fragment.transitionOptions(vararg pair: Pair<View, String>): Bundle? =
    this.activity?.run {
        ActivityOptionsCompat
            .makeSceneTransitionAnimation(this, *pair)
            .toBundle()
    }

inline fun <reified T> Fragment.startActivityWithTransition(vararg pair: Pair<View, String>) {
    // Because T is reified, the target activity class can be given as a type argument.
    val intent = Intent(context, T::class.java)
    startActivity(intent, transitionOptions(*pair))
}

fun View.setBottomMargin(bottomMargin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        it.bottomMargin = bottomMargin
        layoutParams = it
    }
}

fun View.setRightMargin(rightMargin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        it.rightMargin = rightMargin
        layoutParams = it
    }
}

fun View.setLeftMargin(leftMargin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        it.leftMargin = leftMargin
        layoutParams = it
    }
}

fun View.setTopMargin(topMargin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.also {
        it.topMargin = topMargin
        layoutParams = it
    }
}

fun Int.showIntToast(time: Int = 0) {
    toString().showToast(time)
}

fun String.showToast(time: Int = 0) {
    // time 0 shows a short toast, and every other value a long one.
    if (time == 0) ToastUtils.showShort(this) else ToastUtils.showLong(this)
}

/**
 * The cast is unchecked because T is erased, so a mismatch shows up as a ClassCastException where
 * the result is first used as a concrete type.
 */
fun <T> Any.asType(): T = this as T
