/*
 * Covers the settings screen while signed out and the about screen while signed in. The night-mode
 * test clears the cache, switches night mode from the toolbar's right text, checks that the choice
 * is kept both in MMKV and in AppCompat, then starts the settings screen again from the intent it
 * launched. dayMode() resets AppCompat's mode after every test. The deletion test confirms logoff
 * on the about screen and checks that the local user, the token and the users row are all gone.
 */
package com.taltedex.pushbook.mine.account

import androidx.appcompat.app.AppCompatDelegate
import com.taltedex.baselib.widget.BaseToolBar
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.testing.Screens.awaitToast
import com.taltedex.pushbook.testing.Screens.tap
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.mine.activity.AboutActivity
import com.taltedex.pushbook.ui.mine.activity.MySettingActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

/** M17: the settings screen's cache clearing and night mode, and deleting the account from the about screen. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun connect() {
        StubBackend.connect()
    }

    @Test
    fun nightModeIsKeptAndTheSettingsReopenInIt() {
        val settings = Screens.open("/activity/my_setting")
        Screens.settle() // its signed-out calls answer (请先登录) before the tap's own toast
        tap(settings, R.id.clear_stv)
        awaitToast("清空缓存成功")
        // The night-mode switch is the toolbar's right text view, clicked directly through
        // mRightTextView.
        settings.findViewById<BaseToolBar>(R.id.baseToolBar).mRightTextView.performClick()
        StubBackend.idleUntil { true }
        // Both places that keep the choice are checked: the MMKV flag and AppCompat's default
        // night mode.
        assertTrue(MMKV.defaultMMKV().decodeBool("mmkv_is_night_model", false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // the screen restarts itself (a logged-out call may also have asked for the login screen)
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == MySettingActivity::class.java.name }
        // The captured intent is started again, and the reopened screen must show 日间.
        val reopened = Screens.start(started) as MySettingActivity
        assertTrue(Screens.texts(reopened.window.decorView).contains("日间"))
    }

    /** The night mode is kept in a static of AppCompat, which outlives a test here. */
    @After
    fun dayMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServer() {
        StubBackend.login("13800000042", "pass4242")
        val settings = Screens.open("/activity/my_setting")
        tap(settings, R.id.about_stv)
        val about = Screens.followStarted() as AboutActivity
        tap(about, R.id.logoff_ctv)
        // Confirms the deletion that logoff_ctv asks for.
        tap(about, R.id.ensure_btn)
        awaitToast("注销成功")
        assertNull(UserInfoManager.getUserInfo())
        // The token is expected to be left as an empty string.
        assertEquals("", MMKV.defaultMMKV().decodeString("user_token"))
        val store = StubBackend.server.store()
        // find must return null once the users row is removed.
        synchronized(store) { assertNull(store.find("users", "user_id", 42)) }
    }
}
