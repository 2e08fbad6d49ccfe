/*
 * Seeds the stub server's store with a newer app version and starts the main screen. It then
 * checks three things: the offered update's text shows, tapping the update button writes the
 * package to the app's external cache folder, and an ACTION_VIEW activity is started. The seeded
 * row is removed in finally because one server and its store serve every test in the JVM.
 */
package com.taltedex.pushbook.other

import android.content.Intent
import android.widget.Button
import com.blankj.utilcode.util.PathUtils
import com.google.gson.JsonParser
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.base.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** O2: a newer published version is offered at start; "update" downloads its package and installs it. */
@RunWith(RobolectricTestRunner::class)
class UpdateDownloadTest {
    @Test
    fun updateDownloadsThePackageFromTheServerAndInstallsIt() {
        val store = StubBackend.connect().store()
        // Locks the store while changing it, the same lock Screens.start holds while a screen
        // starts up.
        synchronized(store) {
            store.all("app_versions").add(JsonParser.parseString("""{"version": 48, "versionString": "4.8.0",
                "updateTitle": "4.8.0", "updateContent": "修复已知问题", "isForcibly": false,
                "upgradeTipType": "once_daily", "apk": "pushbook-4.8.0.apk"}""").asJsonObject)
        }
        // Sets the same first-launch flag that StubBackend.returningUser sets.
        MMKV.defaultMMKV().encode("mmkv_first_key", false)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        try {
            val main = Screens.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
            StubBackend.idleUntil { main.window.decorView.findViewById<Button>(R.id.update_btn) != null }
            assertTrue("修复已知问题" in Screens.texts(main.window.decorView))
            main.window.decorView.findViewById<Button>(R.id.update_btn).performClick()
            val apk = File(PathUtils.getExternalAppCachePath(), "4.8.0.apk")
            // Waits until an ACTION_VIEW activity has been asked for, and only then reads the
            // downloaded file.
            StubBackend.idleUntil { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            assertEquals("4.8.0\n修复已知问题", apk.readText())
        } finally {
            synchronized(store) { store.all("app_versions").removeIf { it["version"].asInt == 48 } }
        }
    }
}
