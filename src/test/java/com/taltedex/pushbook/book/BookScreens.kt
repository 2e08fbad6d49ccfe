package com.taltedex.pushbook.book

import android.app.Activity
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend

/** Waits until the activity shows [text] somewhere, then returns every text it shows. */
fun Activity.waitForText(text: String, timeoutMs: Long = 10_000): List<String> {
    runCatching { StubBackend.idleUntil(timeoutMs) { Screens.texts(window.decorView).any { text in it } } }
        .onFailure { throw AssertionError("\"$text\" not shown on:\n" + Screens.dump(window.decorView), it) }
    return Screens.texts(window.decorView)
}

/** Taps the list row (the RecyclerView's child) that shows [text]. */
fun Activity.tapRow(text: String) {
    fun find(v: android.view.View): android.view.View? = when {
        v is android.widget.TextView && v.text.toString() == text && v.isShown -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var row = find(window.decorView) ?: throw AssertionError("no row \"$text\" on:\n" + Screens.dump(window.decorView))
    while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
    row.performClick()
    StubBackend.idleUntil { true }
}

/** The text of the last toast shown (utilcode's ToastUtils posts it and may use its own view). */
fun latestToast(): String? {
    StubBackend.idleUntil { true }
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { return it }
    fun text(v: android.view.View?): String? = when (v) {
        is android.widget.TextView -> v.text.toString()
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
        else -> null
    }
    @Suppress("DEPRECATION") return text(toast.view)
}
