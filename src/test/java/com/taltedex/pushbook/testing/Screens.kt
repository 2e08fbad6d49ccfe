package com.taltedex.pushbook.testing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.ui.base.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Starting screens as the system would, and reading what they show. */
object Screens {
    /** A screen tall enough for every row of the seeded lists (Robolectric's default is 470dp high). */
    const val TALL_SCREEN = "w400dp-h2400dp"

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Starts the launcher activity named in the manifest. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(app.packageName).addCategory(Intent.CATEGORY_LAUNCHER)
        return start(intent)
    }

    /**
     * Starts the activity an intent names, through its whole start-up and first layout. As on a
     * device, that frame comes before the answers to the requests the screen made: the stand-in
     * server holds them (its store is locked) until the screen is laid out. Then they are answered,
     * and delivered once the server has been quiet a moment.
     */
    fun start(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        val controller = synchronized(StubBackend.server.store()) { Robolectric.buildActivity(type, intent).setup() }
        controllers += controller
        StubBackend.idleUntil { StubBackend.server.quiet(100) }
        return controller.get()
    }

    /** Ends a started [activity] as the system does once it has finished: paused, stopped and destroyed. */
    fun close(activity: Activity) {
        controllers.first { it.get() === activity }.pause().stop().destroy()
        StubBackend.idleUntil { true }
    }

    /** Starts the activity that the screens asked for last (an app's startActivity), if any. */
    fun followStarted(): Activity? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return start(intent)
    }

    /** Starts the main screen and taps its bottom bar's tab [index]; that tab's page, once it has a view. */
    fun mainTab(index: Int): Fragment {
        val main = start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        nav.selectedItemId = nav.menu.getItem(index).itemId
        StubBackend.idleUntil { main.supportFragmentManager.findFragmentByTag("f$index")?.view != null }
        return main.supportFragmentManager.findFragmentByTag("f$index")!!
    }

    /** The visible view tree, one view a line, with texts. */
    fun dump(view: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
        if (view.visibility != View.VISIBLE) return out.toString()
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) runCatching { out.append(" #").append(view.resources.getResourceEntryName(view.id)) }
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
        return out.toString()
    }

    /** Every text the screen shows, with the texts of QMUI face views (rich message texts). */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is QMUIQQFaceView -> listOfNotNull(view.text?.toString()?.trim())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Runs the main looper for [ms], so that requests started by screens and pages answer. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        StubBackend.idleUntil { System.currentTimeMillis() >= end }
    }

    /** Navigates a route as the app's screens do, then starts the activity it asked for. */
    fun open(path: String, build: Postcard.() -> Unit = {}): Activity = open(ARouter.getInstance().build(path).apply(build))

    fun open(postcard: Postcard): Activity {
        postcard.navigation()
        return followStarted()!!
    }

    /** Runs the main looper until [root] shows each of [wanted] within some text; fails with its dump. Returns its texts. */
    fun waitFor(root: View, vararg wanted: String, timeoutMs: Long = 15_000): List<String> {
        val shown = runCatching { StubBackend.idleUntil(timeoutMs) { texts(root).let { t -> wanted.all { w -> t.any { w in it } } } } }
        if (shown.isFailure) throw AssertionError("not all of ${wanted.toList()} shown:\n" + dump(root), shown.exceptionOrNull())
        return texts(root)
    }

    fun waitFor(activity: Activity, vararg wanted: String): List<String> = waitFor(activity.window.decorView, *wanted)

    /** The text of the latest toast (utilcode's ToastUtils shows it on the main looper, in a view of its own). */
    fun toast(): String? {
        StubBackend.idleUntil { true }
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
            ?: @Suppress("DEPRECATION") toast.view?.let { texts(it).joinToString("") }
    }

    /** Runs the main looper until the latest toast says [text] (the server answers on its own thread); fails when it never does. */
    fun awaitToast(text: String, timeoutMs: Long = 15_000) {
        val shown = runCatching { StubBackend.idleUntil(timeoutMs) { toast() == text } }
        if (shown.isFailure) throw AssertionError("toast \"$text\" not shown; the latest says \"${toast()}\"")
    }

    /** Where [view]'s top edge is in its window, in pixels: for reading the order that views stand in. */
    fun top(view: View): Int = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /** The first visible view under [root] that passes [test]. */
    fun find(root: View, test: (View) -> Boolean): View? {
        if (root.visibility != View.VISIBLE) return null
        if (test(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The visible view showing exactly [text]. */
    fun view(root: View, text: String): View = find(root) { it is TextView && it.text.toString() == text }
        ?: throw AssertionError("no view shows \"$text\":\n" + dump(root))

    /** Taps the view showing [text] and lets the screen settle. */
    fun tap(root: View, text: String) {
        view(root, text).performClick()
        StubBackend.idleUntil { true }
    }

    /** Taps the view with [id] and lets the screen settle. */
    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        StubBackend.idleUntil { true }
    }

    /** Pulls [srl] down as a finger does: it spins and calls the screen's refresh listener. */
    fun pull(srl: SwipeRefreshLayout) {
        srl.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        StubBackend.idleUntil { true }
    }

    /** The list row (the RecyclerView's child) that shows [text]. */
    fun row(root: View, text: String): View {
        var row = view(root, text)
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** Taps the list row that shows [text]. */
    fun tapRow(root: View, text: String) {
        row(root, text).performClick()
        StubBackend.idleUntil { true }
    }

    /** Types [text] into the view with [id], or the first EditText under it. */
    fun type(activity: Activity, id: Int, text: String) {
        (find(activity.findViewById(id)) { it is EditText } as EditText).setText(text)
        StubBackend.idleUntil { true }
    }
}
