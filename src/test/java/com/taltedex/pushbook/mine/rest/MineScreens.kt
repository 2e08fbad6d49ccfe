package com.taltedex.pushbook.mine.rest

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.tencent.mmkv.MMKV
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import org.robolectric.shadows.ShadowToast

/** This area's test steps: sign in, open a route as the app does, wait for and tap what the user sees. */
object MineScreens {
    /** Connects to the stand-in server as a returning user, signed in as 13800000001. */
    fun signedIn() {
        StubBackend.connect()
        MMKV.defaultMMKV().encode("mmkv_first_key", false)
        StubBackend.login("13800000001", "123456")
    }

    /** Navigates [postcard] and starts the activity it asked for. */
    fun open(postcard: Postcard): Activity {
        postcard.navigation()
        return Screens.followStarted()!!
    }

    /** Every text the screen shows, with the texts of QMUI face views (rich message texts). */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is QMUIQQFaceView -> listOf(view.text.toString().trim())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The screen's texts once it shows all of [wanted] (the server answers on its own thread). */
    fun waitFor(activity: Activity, vararg wanted: String): List<String> {
        val root = activity.window.decorView
        val shown = runCatching { StubBackend.idleUntil(5_000) { texts(root).containsAll(wanted.toList()) } }
        check(shown.isSuccess) { "not all of ${wanted.toList()} on screen:\n" + Screens.dump(root) }
        return texts(root)
    }

    /** The text of the latest toast: ToastUtils shows it in a view of its own. */
    fun latestToast(): String? {
        StubBackend.idleUntil { true }
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.let { Screens.texts(it).firstOrNull() } ?: ShadowToast.getTextOfLatestToast()
    }

    /** The first shown view of type [T] that shows [text] (a TextView) or holds it. */
    fun findText(root: View, text: String): TextView? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /** How many rows the list showing [text] holds. */
    fun rowsOfListShowing(activity: Activity, text: String): Int {
        var view: View = findText(activity.window.decorView, text)!!
        while (view !is RecyclerView) view = view.parent as View
        return view.adapter!!.itemCount
    }

    /** Taps the list row (or, outside lists, the view) that shows [text]. */
    fun tapText(activity: Activity, text: String) {
        waitFor(activity, text)
        var view: View = findText(activity.window.decorView, text)!!
        var row: View = view
        while (row.parent is View && row.parent !is RecyclerView) row = row.parent as View
        if (row.parent is RecyclerView) view = row
        view.performClick()
        StubBackend.idleUntil { true }
    }

    /** Taps the view with [id] in the list row that shows [text] (a row's own button). */
    fun tapInRow(activity: Activity, text: String, id: Int) {
        waitFor(activity, text)
        var row: View = findText(activity.window.decorView, text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.findViewById<View>(id).performClick()
        StubBackend.idleUntil { true }
    }

    /** Types [text] into the first EditText under the view with [id]. */
    fun type(activity: Activity, id: Int, text: String) {
        fun edit(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(activity.findViewById(id))!!.setText(text)
        StubBackend.idleUntil { true }
    }
}
