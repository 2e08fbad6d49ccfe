/*
 * Helpers shared by the column tests. Column.next follows the newly started screen and settles it,
 * so its views are ready before a test touches them. Column.creation builds on next to reach the
 * square's creation entry. allById gathers every view with one id, so a test can pick a popup's
 * copy over the screen's.
 */
package com.taltedex.pushbook.column

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens

/** Area helpers for the column tests. */
object Column {
    /** The started screen after [Screens.settle]. */
    fun next(): Activity = Screens.followStarted()!!.also { Screens.settle() }

    /** What the column square's creation entry opens: the author's column index, or creating a column. */
    fun creation(): Activity {
        // The square opens first. The creation entry is only reachable from it.
        ARouter.getInstance().build("/activity/column_home").navigation()
        next().findViewById<android.view.View>(R.id.tv_creation).performClick()
        Screens.settle()
        return next()
    }
}

/** Every view under [root] with the id [id], in tree order (a popup's views come after the screen's). */
fun allById(root: android.view.View, id: Int): List<android.view.View> {
    // The walk is depth-first, parent before children, so the result is empty when nothing
    // matches.
    val out = mutableListOf<android.view.View>()
    if (root.id == id) out += root
    if (root is android.view.ViewGroup) for (i in 0 until root.childCount) out += allById(root.getChildAt(i), id)
    return out
}
