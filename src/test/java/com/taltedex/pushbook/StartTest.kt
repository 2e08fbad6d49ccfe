/*
 * Follows the app from Screens.launch. On first launch the consent text shows; agreeing leads
 * through the two guide pages to MainActivity and stores mmkv_first_key as false, while declining
 * finishes with nothing started. With the flag already false, a signed-in account goes to
 * BookPreferenceFirstActivity and a signed-out one goes straight to MainActivity.
 */
package com.taltedex.pushbook

import android.view.View
import android.widget.TextView
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.ui.mine.activity.BookPreferenceFirstActivity
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.base.GuideActivity
import com.taltedex.pushbook.ui.base.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** S1: the program's start, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun connect() {
        StubBackend.connect()
    }

    /**
     * Idles after the click so any work it started runs before the next check.
     */
    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        StubBackend.idleUntil { true }
    }

    @Test
    fun firstLaunchConsentAcceptedOpensGuideThenMain() {
        val splash = Screens.launch()
        val root = splash.window.decorView
        assertTrue(Screens.texts(root).any { it.contains("《用户服务协议》") && it.contains("《隐私协议》") })
        click(root, R.id.agree_btn)
        assertTrue(splash.isFinishing)
        val guide = Screens.followStarted() as GuideActivity
        click(guide.window.decorView, R.id.guide_ibtn)
        // Both guide pages have a guide_ibtn, so after waiting for page 1 the button is taken from
        // that page's own view. That view is found through the pager's inner RecyclerView.
        click(guide.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).let { it as androidx.viewpager2.widget.ViewPager2 }.let { pager ->
            StubBackend.idleUntil { pager.currentItem == 1 }
            (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        }, R.id.guide_ibtn)
        assertTrue(Screens.followStarted() is MainActivity)
        // The flag reads true when absent, so false here shows the consent was recorded.
        assertEquals(false, MMKV.defaultMMKV().decodeBool("mmkv_first_key", true))
    }

    @Test
    fun firstLaunchConsentDeclinedCloses() {
        val splash = Screens.launch()
        click(splash.window.decorView, R.id.cancal_tv)
        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun returningLaunchLoggedInWithEmptyPreferenceOpensThePicker() {
        // Marks the first launch as done, so the consent step is skipped.
        MMKV.defaultMMKV().encode("mmkv_first_key", false)
        StubBackend.login("13800000002", "654321")
        Screens.launch()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The picker is not started at once, so the test idles until some activity is recorded.
        StubBackend.idleUntil { app.peekNextStartedActivity() != null }
        assertEquals(BookPreferenceFirstActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun returningLaunchLoggedOutOpensMain() {
        MMKV.defaultMMKV().encode("mmkv_first_key", false)
        Screens.launch()
        assertTrue(Screens.followStarted() is MainActivity)
    }
}
