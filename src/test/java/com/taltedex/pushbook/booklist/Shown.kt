package com.taltedex.pushbook.booklist

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.robolectric.shadows.ShadowToast

/** Waiting for what the list screens show once the stand-in server has answered, and tapping it. */
object Shown {
    /** A screen tall enough for every row of the seeded lists (Robolectric's default is 470dp). */
    const val TALL_SCREEN = "w400dp-h2400dp"

    /** The text of the latest toast (utilcode's ToastUtils sets it on the toast's own view). */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
            ?: toast.view?.let { texts(it).joinToString("") }
    }

    /** Runs the main looper until the latest toast says [text] (or times out); returns what the latest toast says. */
    fun toast(text: String): String? {
        runCatching { StubBackend.idleUntil(10_000) { toast() == text } }
        return toast()
    }

    fun texts(view: View): List<String> = Screens.texts(view)

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Runs the main looper until [view] shows a text containing [text]; fails with its dump. */
    fun waitFor(view: View, text: String, timeoutMs: Long = 15_000) {
        try {
            StubBackend.idleUntil(timeoutMs) { texts(view).any { it.contains(text) } }
        } catch (e: IllegalStateException) {
            throw AssertionError("\"$text\" not shown:\n" + Screens.dump(view), e)
        }
    }

    fun waitFor(activity: Activity, text: String) = waitFor(activity.window.decorView, text)

    /** The visible view showing exactly [text]. */
    fun view(root: View, text: String): View = find(root) { it is TextView && it.text.toString() == text }
        ?: throw AssertionError("no view shows \"$text\":\n" + Screens.dump(root))

    fun find(root: View, test: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** Taps the view showing [text] and lets the screen settle. */
    fun tap(root: View, text: String) {
        view(root, text).performClick()
        StubBackend.idleUntil { true }
    }

    /** Taps the list row (the RecyclerView item) that shows [text]. */
    fun tapRow(root: View, text: String) {
        var row = view(root, text)
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        row.performClick()
        StubBackend.idleUntil { true }
    }

    /** The [names] in the order the screen shows them. */
    fun order(root: View, vararg names: String): List<String> = texts(root).filter { it in names }
}
