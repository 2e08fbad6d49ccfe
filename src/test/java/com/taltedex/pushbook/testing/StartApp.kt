/*
 * Runs as a single Robolectric test, or as a program through main, which runs that test with
 * JUnitCore and exits with 0 on success and 1 otherwise. The test points the app at the stub
 * server, sets the first-launch flag and sign-in from the start.mode property, and launches the
 * app. It then follows up to four activities the app starts by itself and prints the last screen's
 * view tree, also drawing it to a PNG when start.png is set.
 */
package com.taltedex.pushbook.testing

import android.graphics.Bitmap
import android.graphics.Canvas
import com.tencent.mmkv.MMKV
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

/**
 * The README's start command: starts the stand-in server and the app's launcher under
 * Robolectric, follows the screens the app opens by itself, and prints what the last one shows.
 * -Dstart.mode=fresh (first launch, the default), returning (logged out) or loggedin
 * (13800000001); -Dstart.accept=true accepts the first-launch consent dialog; -Dstart.png=FILE
 * with -Dstart.graphics=NATIVE also draws the screen into a PNG (native graphics: x86_64 only).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        StubBackend.connect()
        val mode = System.getProperty("start.mode", "fresh")
        // Any mode other than fresh marks the first launch as done, and loggedin also signs in.
        if (mode != "fresh") MMKV.defaultMMKV().encode("mmkv_first_key", false)
        if (mode == "loggedin") StubBackend.login("13800000001", "123456")
        println("stand-in server: " + StubBackend.server.baseUrl())
        var activity = Screens.launch()
        var hops = 0
        // hops++ < 4 allows at most four follow-ups, so a chain of screens that keeps starting
        // activities cannot loop forever; the loop also stops once nothing was started.
        while (hops++ < 4) {
            activity = Screens.followStarted() ?: break
        }
        println("screen: " + activity.javaClass.name)
        print(Screens.dump(activity.window.decorView))
        val png = System.getProperty("start.png", "")
        if (png.isNotEmpty()) { // a picture needs -Dstart.graphics=NATIVE (x86_64 only)
            val root = activity.window.decorView
            // The bitmap takes the decor view's laid-out size, so the picture shows exactly the
            // window that was dumped.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("picture: $png")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartApp::class.java)
            // Prints each failure's stack trace, since no test runner reports them in this mode.
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
