/*
 * Reads extras from an Activity's launch Intent or a Fragment's arguments behind Kotlin lazy
 * delegates, and builds or starts Activity Intents whose extras come from key–value pairs. Each
 * lazy reader waits to look up its value until the property is first read. It can therefore be
 * declared as a field and resolved once the Activity or Fragment has its Intent or arguments, and
 * the result is then cached. Most readers fall back to a default when the key is absent; the
 * Serializable readers cast instead, and the single-Parcelable readers yield null. The start and
 * build helpers pass their pairs through putExtrasFromPairs, which picks a putExtra overload by
 * each value's runtime type.
 */
package com.taltedex.baselib.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * 判断并获取byteExtra参数
 */
fun Activity.lazyByteExtra(name: String, default: Byte = -1): Lazy<Byte> = lazy {
    // The primitive getters return the default when the key is missing, so an absent byte reads as
    // -1 unless the caller passes another default.
    intent.getByteExtra(name, default)
}

/**
 * 判断并获取charExtra参数
 */
fun Activity.lazyCharExtra(name: String, default: Char = ' '): Lazy<Char> = lazy {
    intent.getCharExtra(name, default)
}

/**
 * 判断并获取shortExtra参数
 */
fun Activity.lazyShortExtra(name: String, default: Short = -1): Lazy<Short> = lazy {
    intent.getShortExtra(name, default)
}

/**
 * 判断并获取intExtra参数
 */
fun Activity.lazyIntExtra(name: String, default: Int = -1): Lazy<Int> = lazy {
    // The value is cached on first read, so a later setIntent, for example in onNewIntent, does
    // not change what this delegate returns.
    intent.getIntExtra(name, default)
}

/**
 * 判断并获取doubleExtra参数
 */
fun Activity.lazyDoubleExtra(name: String, default: Double = 0.0): Lazy<Double> = lazy {
    intent.getDoubleExtra(name, default)
}

/**
 * 判断并获取booleanExtra参数
 */
fun Activity.lazyBooleanExtra(name: String, default: Boolean = false): Lazy<Boolean> = lazy {
    intent.getBooleanExtra(name, default)
}

/**
 * 判断并获取longExtra参数
 */
fun Activity.lazyLongExtra(name: String, default: Long = -1): Lazy<Long> = lazy {
    intent.getLongExtra(name, default)
}

/**
 * 判断并获取floatExtra参数
 */
fun Activity.lazyFloatExtra(name: String, default: Float = 0f): Lazy<Float> = lazy {
    intent.getFloatExtra(name, default)
}

/**
 * 判断并获取byteArrayExtra参数
 */
fun Activity.lazyByteArrayExtra(name: String,default: ByteArray = ByteArray(0)): Lazy<ByteArray> = lazy {
    // Array getters return null for a missing key, so the Elvis operator substitutes the default,
    // an empty array unless the caller supplies one.
    intent.getByteArrayExtra(name)?:default
}

/**
 * 判断并获取charArrayExtra参数
 */
fun Activity.lazyCharArrayExtra(name: String,default: CharArray = CharArray(0)): Lazy<CharArray> = lazy {
    intent.getCharArrayExtra(name)?:default
}

/**
 * 判断并获取shortArrayExtra参数
 */
fun Activity.lazyShortArrayExtra(name: String,default: ShortArray = ShortArray(0)): Lazy<ShortArray> = lazy {
    intent.getShortArrayExtra(name)?:default
}

/**
 * 判断并获取intArrayExtra参数
 */
fun Activity.lazyIntArrayExtra(name: String,default: IntArray = IntArray(0)): Lazy<IntArray> = lazy {
    intent.getIntArrayExtra(name)?:default
}

/**
 * 判断并获取doubleArrayExtra参数
 */
fun Activity.lazyDoubleArrayExtra(name: String,default: DoubleArray = DoubleArray(0)): Lazy<DoubleArray> = lazy {
    intent.getDoubleArrayExtra(name)?:default
}

/**
 * 判断并获取longArrayExtra参数
 */
fun Activity.lazyLongArrayExtra(name: String,default: LongArray = LongArray(0)): Lazy<LongArray> = lazy {
    intent.getLongArrayExtra(name)?:default
}

/**
 * 判断并获取floatArrayExtra参数
 */
fun Activity.lazyFloatArrayExtra(name: String,default: FloatArray = FloatArray(0)): Lazy<FloatArray> = lazy {
    intent.getFloatArrayExtra(name)?:default
}

/**
 * Reads eagerly; the reified cast to T throws if the extra is missing (null) or is not a T, so the
 * key must be present.
 */
inline fun <reified T : Serializable> Activity.getSerializableExtra2(name: String): T {
    return intent.getSerializableExtra(name) as T
}
inline fun <reified T : Serializable> Activity.lazySerializableExtra(name: String): Lazy<T> = lazy {
    // Same cast as getSerializableExtra2, but it runs only on first access, so a missing extra
    // throws when the property is read rather than when it is declared.
    intent.getSerializableExtra(name) as T
}
inline fun <reified T : Serializable> Fragment.lazyFragmentSerializableExtra(name: String): Lazy<T> = lazy {
    // A Fragment without arguments also gives null here, and the cast then throws just as it does
    // for a missing key.
    arguments?.getSerializable(name) as T
}
inline fun <reified T : Parcelable> Activity.lazyParcelableExtra(name: String): Lazy<T?> = lazy {
    // The generic getParcelableExtra takes its type from T, and a missing key yields null rather
    // than a default.
    intent.getParcelableExtra(name)
}
inline fun <reified T : Parcelable> Fragment.lazyFragmentParcelableExtra(name: String): Lazy<T?> = lazy {
    // Null when either the arguments Bundle or the key is missing.
    arguments?.getParcelable(name)
}
fun Activity.lazyParcelableArrayExtra(name: String,default: Array<Parcelable> = emptyArray()): Lazy<Array<Parcelable>> = lazy {
    intent.getParcelableArrayExtra(name)?: default
}
inline fun <reified T : Parcelable> Activity.lazyParcelableArrayListExtra(name: String,default: ArrayList<T> = arrayListOf()): Lazy<ArrayList<T>> = lazy {
    // Default arguments are evaluated per call, so each delegate declared without an explicit
    // default gets its own empty list.
    intent.getParcelableArrayListExtra(name)?: default
}
inline fun <reified T : Parcelable> Fragment.lazyFragmentParcelableArrayListExtra(name: String,default: ArrayList<T> = arrayListOf()): Lazy<ArrayList<T>> = lazy {
    // Falls back to the default both when the Fragment has no arguments and when the key is
    // absent.
    arguments?.getParcelableArrayList(name)?: default
}
fun Activity.lazyStringExtra(name: String,default: String = ""): Lazy<String> = lazy {
    // getStringExtra returns null for a missing key, which maps here to the empty-string default.
    intent.getStringExtra(name)?:default
}
fun Activity.lazyStringArrayExtra(name: String,default: Array<String> = arrayOf()): Lazy<Array<String>> = lazy {
    intent.getStringArrayExtra(name)?:default
}
fun Activity.lazyStringArrayListExtra(name: String,default: ArrayList<String> = arrayListOf()): Lazy<java.util.ArrayList<String>> = lazy {
    intent.getStringArrayListExtra(name)?:default
}
fun Activity.lazyCharSequenceExtra(name: String,default: CharSequence = ""): Lazy<CharSequence> = lazy {
    intent.getCharSequenceExtra(name)?:default
}
fun Activity.lazyCharSequenceArrayExtra(name: String,default: Array<CharSequence> = arrayOf()): Lazy<Array<CharSequence>> = lazy {
    intent.getCharSequenceArrayExtra(name)?:default
}
fun Activity.lazyCharSequenceArrayListExtra(name: String,default: ArrayList<CharSequence> = arrayListOf()): Lazy<java.util.ArrayList<CharSequence>> = lazy {
    intent.getCharSequenceArrayListExtra(name)?:default
}
fun Activity.lazyIntegerArrayListExtra(name: String,default: ArrayList<Int> = arrayListOf()): Lazy<java.util.ArrayList<Int>> = lazy {
    intent.getIntegerArrayListExtra(name)?:default
}
fun Activity.lazyBundleExtra(name: String,default: Bundle = bundleOf()): Lazy<Bundle> = lazy {
    // bundleOf() with no pairs creates a new empty Bundle for each call.
    intent.getBundleExtra(name)?:default
}
inline fun <reified T: Activity> Context.startActivityOfType() {
    // T must be reified so that T::class.java can name the target Activity; this Intent carries no
    // extras.
    val intent = Intent(this, T::class.java)
    this.startActivity(intent)
}
inline fun <reified T: Activity> Context.startActivityWithExtras(vararg params: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    // Throws IllegalArgumentException before anything is started if a pair's value has an
    // unsupported type.
    intent.putExtrasFromPairs(params)
    this.startActivity(intent)
}

/**
 * Builds the same Intent as startActivityWithExtras but returns it unstarted, leaving flags and
 * launching to the caller.
 */
inline fun <reified T: Activity> Context.createActivityIntent(vararg params: Pair<String, Any?>): Intent{
    val intent = Intent(this, T::class.java)
    intent.putExtrasFromPairs(params)
    return intent
}
fun Context.startActivityByClassName(className: String){
    // setClassName(Context, String) takes the package from this Context, so className must be the
    // fully qualified name of an Activity in that package.
    val intent = Intent().apply {
        setClassName(this@startActivityByClassName,className)
    }
    startActivity(intent)
}
/**
 * Pairs are applied in order, so a repeated key keeps its last value. Branches are tried top to
 * bottom, and a value that matches several types takes the first one. For example, a class that is
 * both Serializable and Parcelable is stored through the Serializable overload. Any unmatched type
 * throws IllegalArgumentException naming the key and the class.
 */
fun Intent.putExtrasFromPairs(params: Array<out Pair<String, Any?>>) {
    for ((key, value) in params) {
        when (value) {
            // A bare null would be ambiguous among the putExtra overloads; casting it to
            // Serializable? selects one of them and stores null under the key.
            null -> putExtra(key, null as Serializable?)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is String -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Array<*> -> when {
                value.isArrayOf<CharSequence>() -> putExtra(key, value as Serializable)
                value.isArrayOf<String>() -> putExtra(key, value as Serializable)
                value.isArrayOf<Parcelable>() -> putExtra(key, value as Serializable)
                else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
            }
            is IntArray -> putExtra(key, value)
            is LongArray -> putExtra(key, value)
            is FloatArray -> putExtra(key, value)
            is DoubleArray -> putExtra(key, value)
            is CharArray -> putExtra(key, value)
            is ShortArray -> putExtra(key, value)
            is BooleanArray -> putExtra(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
        }
    }
}
