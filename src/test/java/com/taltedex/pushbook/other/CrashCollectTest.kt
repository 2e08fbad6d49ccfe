/*
 * Checks that the crash handler is the process's default uncaught-exception handler, and that
 * calling it finishes the open main screen and asks the JVM to exit with status 0. While the
 * handler runs, a temporary SecurityManager turns the exit request into an Exit exception, so the
 * test process survives and the status can be read.
 */
package com.taltedex.pushbook.other

import android.content.Intent
import com.taltedex.baselib.util.CrashCollectHandler
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.base.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.Permission

/** O3: the application registers its crash handler at start; a crash closes every screen and ends the process. */
@RunWith(RobolectricTestRunner::class)
class CrashCollectTest {
    /**
     * Thrown from checkExit to stop the exit and carry its status back to the test.
     */
    private class Exit(val status: Int) : SecurityException()

    @Test
    fun aCrashClosesTheScreensAndEndsTheProcess() {
        StubBackend.returningUser()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertSame(CrashCollectHandler.instance, handler)
        val main = Screens.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val before = System.getSecurityManager()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            // Allows every other permission check, so only exiting is blocked while this manager
            // is installed.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        val exit = try {
            handler.uncaughtException(Thread.currentThread(), IllegalStateException("crash"))
            // null marks a handler that returned without asking to exit, and the status assertion
            // below then fails.
            null
        } catch (e: Exit) {
            e
        } finally {
            // Restored in finally, whatever escaped, so later tests in this JVM run without the
            // blocking manager.
            @Suppress("DEPRECATION")
            System.setSecurityManager(before)
        }
        assertEquals(0, exit?.status)
        assertTrue(main.isFinishing)
    }
}
