package com.taltedex.pushbook.column

import android.app.Activity
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend

/** Area helpers for the column tests. */
object Column {
    /** Runs the main looper for a while, so that requests started by screens and pages answer. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        StubBackend.idleUntil { System.currentTimeMillis() >= end }
    }

    /** The started screen after [settle]. */
    fun next(): Activity = Screens.followStarted()!!.also { settle() }

    fun texts(activity: Activity): List<String> = Screens.texts(activity.window.decorView)
}

/** Every view under [root] with the id [id], in tree order (a popup's views come after the screen's). */
fun allById(root: android.view.View, id: Int): List<android.view.View> {
    val out = mutableListOf<android.view.View>()
    if (root.id == id) out += root
    if (root is android.view.ViewGroup) for (i in 0 until root.childCount) out += allById(root.getChildAt(i), id)
    return out
}

/** The text of the last toast (utilcode's ToastUtils shows it on the main looper, in a view of its own). */
fun latestToast(): String? {
    Column.settle(200)
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        ?: toast.view?.let { com.taltedex.pushbook.testing.Screens.texts(it).joinToString("") }
}
