/*
 * Checks that one-tap phone login, reached from the login screen's phone button, only reports that
 * it is unavailable. After the tap, the test takes the started OneKeyLoginActivity, waits for the
 * toast carrying PhoneNumberAuthHelper.MESSAGE_UNAVAILABLE, and then checks that the activity is
 * finishing and that no user info was stored. connect() runs before each test.
 */
package com.taltedex.pushbook.mine.account

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.testing.Screens.awaitToast
import com.taltedex.pushbook.testing.Screens.tap
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.mine.activity.OneKeyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M3: one-tap phone login; the carrier service is a stand-in that signs nobody in. */
@RunWith(RobolectricTestRunner::class)
class OneKeyLoginTest {
    @Before
    fun connect() {
        StubBackend.connect()
    }

    @Test
    fun oneTapLoginIsUnavailableAndSaysSo() {
        val login = Screens.open("/activity/login")
        tap(login, R.id.phone_ibtn)
        val oneKey = Screens.followStarted() as OneKeyLoginActivity
        awaitToast(PhoneNumberAuthHelper.MESSAGE_UNAVAILABLE)
        assertTrue(oneKey.isFinishing)
        assertEquals(null, UserInfoManager.getUserInfo())
    }
}
