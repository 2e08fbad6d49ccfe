/*
 * Test steps for this area's screens: sign in through StubBackend, count a list's rows through its
 * RecyclerView adapter, and tap a row, or a view inside a row, found by the text it shows. Both
 * tap steps wait for the text first and run the main looper once after the click, so a test can
 * read the screen's response straight away.
 */
package com.taltedex.pushbook.mine.rest

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend

/** This area's test steps beyond testing/Screens: sign in, count and tap rows. */
object MineScreens {
    /** Connects to the stand-in server as a returning user, signed in as 13800000001. */
    fun signedIn() {
        StubBackend.returningUser("13800000001", "123456")
    }

    /** How many rows the list showing [text] holds. */
    fun rowsOfListShowing(activity: Activity, text: String): Int =
        (Screens.row(activity.window.decorView, text).parent as RecyclerView).adapter!!.itemCount

    /** Taps the list row (or, outside lists, the view) that shows [text]. */
    fun tapText(activity: Activity, text: String) {
        Screens.waitFor(activity, text)
        var view: View = Screens.view(activity.window.decorView, text)
        var row: View = view
        // Climbs from the text view until the parent is a RecyclerView or is no longer a View at
        // all.
        while (row.parent is View && row.parent !is RecyclerView) row = row.parent as View
        // Only inside a list does the row take the click; elsewhere the text view itself is
        // clicked.
        if (row.parent is RecyclerView) view = row
        view.performClick()
        StubBackend.idleUntil { true }
    }

    /** Taps the view with [id] in the list row that shows [text] (a row's own button). */
    fun tapInRow(activity: Activity, text: String, id: Int) {
        Screens.waitFor(activity, text)
        // The id is looked up inside the found row, so the button belongs to that row and not to
        // another row with the same layout.
        Screens.row(activity.window.decorView, text).findViewById<View>(id).performClick()
        StubBackend.idleUntil { true }
    }
}
