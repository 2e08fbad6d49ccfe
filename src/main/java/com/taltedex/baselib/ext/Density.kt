// Callers import com.taltedex.baselib.ext.DensityKt, and Kotlin can't refer to a file's facade
// class, so DensityKt is the object below. This file's own functions therefore get another class
// name.
@file:JvmName("DensityExtKt")

package com.taltedex.baselib.ext

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * All conversions use the system display metrics, so they need no Context.
 */
private val metrics get() = Resources.getSystem().displayMetrics

/**
 * Converts dp to px, rounded to the nearest pixel. This is the base for every Int conversion.
 */
fun dp(value: Int): Int = (value * metrics.density).roundToInt()

/**
 * Converts dp to px without rounding. This is the base for every Float conversion.
 */
fun dp(value: Float): Float = value * metrics.density

/**
 * Converts sp to px, so the result follows the user's font scale.
 */
fun sp(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), metrics).roundToInt()

/**
 * Every alias below ends in one of the two dp functions, so scale and rounding change in one
 * place. The Int forms round and the Float forms do not. Example: at density 2.75, 10.dp is 27.5
 * rounded to 28, while 10f.dp stays 27.5. Negative values scale the same way.
 */
val Int.dp: Int get() = dp(this)

val Float.dp: Float get() = dp(this)

fun Int.dpToPx(): Int = dp(this)

fun Float.dpToPx(): Float = dp(this)

// The JvmName keeps the JVM signature apart from Int.dpToPx().
@JvmName("dpToPxOf")
fun dpToPx(value: Int): Int = dp(value)

/**
 * Shares the JVM name dpToPxOf with the Int overload; the different parameter types keep the two
 * methods apart.
 */
@JvmName("dpToPxOf")
fun dpToPx(value: Float): Float = dp(value)

fun Float.dpToPxF(): Float = dp(this)

/**
 * Needed because the extension Float.dpToPxF() compiles to a static dpToPxF(float) as well.
 */
@JvmName("dpToPxFOf")
fun dpToPxF(value: Float): Float = dp(value)

fun dpToPxFloat(value: Float): Float = dp(value)

fun floatDpToPx(value: Float): Float = dp(value)

fun Int.dip(): Int = dp(this)

fun Int.dp2px(): Int = dp(this)

fun Float.dp2px(): Float = dp(this)

val Int.dp2px: Int get() = dp(this)

fun Int.dp2pxInt(): Int = dp(this)

/**
 * Needed because the extension Int.dp2px() compiles to a static dp2px(int). The Int.dp2px property
 * becomes a getter and does not clash.
 */
@JvmName("dp2pxOf")
fun dp2px(value: Int): Int = dp(value)

@JvmName("dp2pxOf")
fun dp2px(value: Float): Float = dp(value)

val Float.dpF: Float get() = dp(this)

fun dpFloat(value: Float): Float = dp(value)

val Float.dpFloat: Float get() = dp(this)

fun dpInt(value: Int): Int = dp(value)

/**
 * Despite the name, the receiver is in dp and the result in px, like [dp].
 */
fun Int.toDp(): Int = dp(this)

fun Int.toPx(): Int = dp(this)

val Float.toPx: Float get() = dp(this)

fun Float.toPxF(): Float = dp(this)

val Int.toPxInt: Int get() = dp(this)

/**
 * For callers that write DensityKt.dp(15). JvmStatic lets Java call it the same way.
 */
object DensityKt {
    // Goes through the Int.dp property, so results match the file-level helpers exactly.
    @JvmStatic
    fun dp(value: Int): Int = value.dp
}
