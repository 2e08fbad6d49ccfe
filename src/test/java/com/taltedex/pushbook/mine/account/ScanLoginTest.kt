/*
 * Checks the login that scanning a web page's QR code performs. From the mine tab's scan button,
 * the test grants the camera permission, confirms the app's dialog, and feeds the camera a code
 * built by webPageCode. It waits for the scanner to finish, then confirms on ScanLoginActivity and
 * checks the store's web_logins row for that uuid. lookAway() runs after each test so the camera
 * image does not carry over.
 */
package com.taltedex.pushbook.mine.account

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.Screens.awaitToast
import com.taltedex.pushbook.testing.Screens.tap
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.mine.activity.ScanLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** M6: scanning a web page's QR code and confirming signs the web page in as the app's user. */
@RunWith(RobolectricTestRunner::class)
class ScanLoginTest {
    @After
    fun lookAway() = ProcessCameraProvider.pointAt(null)

    /** The QR code that the web page shows for its login [uuid]. */
    private fun webPageCode(uuid: String): Bitmap {
        // The payload carries the uuid, the platform and an expiry 300 seconds after the current
        // time in seconds. For example, at 1000 s the expire value is 1300.
        val json = """{"uuid":"$uuid","platform":"web","expire":${System.currentTimeMillis() / 1000 + 300}}"""
        // Encodes the JSON into a 240 by 240 BitMatrix, the same size as the bitmap it is copied
        // into.
        val matrix = QRCodeWriter().encode(json, BarcodeFormat.QR_CODE, 240, 240)
        val code = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        // Each set bit becomes a black pixel and each clear bit a white one. matrix[x, y] takes
        // column then row, as setPixel does.
        for (x in 0 until 240) for (y in 0 until 240) code.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return code
    }

    @Test
    fun theMineTabsScannerReadsTheWebPagesCodeAndConfirmingAuthorizesIt() {
        StubBackend.returningUser("13800000001", "123456")
        val app = RuntimeEnvironment.getApplication()
        Screens.mainTab(4).requireView().findViewById<View>(R.id.scan_ibtn).performClick()
        val scanner = Screens.followStarted()!!
        // The user allows the camera in the app's dialog and in the system's prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Screens.find(scanner.window.decorView) { it.id == R.id.ensure_btn }!!.performClick()
        ProcessCameraProvider.pointAt(webPageCode("5d1c0b7e-web-login"))
        // The scanner finishing is taken as the sign that it read the code and started the confirm
        // screen taken next.
        StubBackend.idleUntil { scanner.isFinishing }

        val confirm = Screens.followStarted() as ScanLoginActivity
        assertTrue(Screens.top(confirm.findViewById<View>(R.id.baseToolBar)) < Screens.top(confirm.findViewById<View>(R.id.avatar_civ)))
        tap(confirm, R.id.login_btn)
        awaitToast("登录成功")
        val store = StubBackend.server.store()
        synchronized(store) {
            val login = store.first("web_logins") { it.get("uuid").asString == "5d1c0b7e-web-login" }.get()
            // Compares status and user_id as one pair, so a failure shows both; the row must be
            // authorized for user 1.
            assertEquals("authorized" to 1, login.get("status").asString to login.get("user_id").asInt)
        }
    }
}
