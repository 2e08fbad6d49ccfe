package com.taltedex.pushbook.mine.account

import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.Screens.awaitToast
import com.taltedex.pushbook.testing.Screens.tap
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.mine.activity.ScanLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M6: scanning a web page's QR code and confirming signs the web page in as the app's user. */
@RunWith(RobolectricTestRunner::class)
class ScanLoginTest {
    @Before
    fun connect() {
        StubBackend.connect()
    }

    @Test
    fun aScannedWebLoginIsAuthorizedForTheSignedInUser() {
        StubBackend.login("13800000001", "123456")
        // The scanner (ScanLoginWebActivity) needs CameraX, which is not on the class path here; it
        // hands the uuid it reads from the web page's QR code on to this route.
        val confirm = Screens.open("/activity/scan_login") { withString("mUUID", "5d1c0b7e-web-login") } as ScanLoginActivity
        tap(confirm, R.id.login_btn)
        awaitToast("登录成功")
        val store = StubBackend.server.store()
        synchronized(store) {
            val login = store.first("web_logins") { it.get("uuid").asString == "5d1c0b7e-web-login" }.get()
            assertEquals("authorized" to 1, login.get("status").asString to login.get("user_id").asInt)
        }
    }
}
