/*
 * Signs a user in, opens the settings and follows the phone entry to BindingPhoneActivity, then
 * binds a new number with the SMS code the server issued for that number. The test treats the
 * binding screen finishing as the end of the call. Only then does it check that both the local
 * user info and the store's users row hold the new mobile.
 */
package com.taltedex.pushbook.mine.account

import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.testing.Screens.awaitToast
import com.taltedex.pushbook.mine.account.Account.slideCaptcha
import com.taltedex.pushbook.testing.Screens.tap
import com.taltedex.pushbook.testing.Screens.type
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.mine.activity.BindingPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M5: changing the bound phone number from the settings, with the SMS code sent to the new number. */
@RunWith(RobolectricTestRunner::class)
class PhoneTest {
    @Before
    fun connect() {
        StubBackend.connect()
    }

    @Test
    fun newPhoneNumberIsStoredAfterTheSmsCheck() {
        StubBackend.login("13800000041", "pass4141")
        val settings = Screens.open("/activity/my_setting")
        tap(settings, R.id.phone_stv)
        val phone = Screens.followStarted() as BindingPhoneActivity
        // The button text 立即修改 must be on the binding screen before the layout order is checked.
        assertTrue(Screens.texts(phone.window.decorView).contains("立即修改"))
        // the fields first, 立即修改 under them
        assertTrue(Screens.top(phone.findViewById<android.view.View>(R.id.v_code_et)) < Screens.top(phone.findViewById<android.view.View>(R.id.binding_btn)))
        type(phone, R.id.phone_et, "13700000041")
        tap(phone, R.id.v_btn)
        slideCaptcha(phone)
        awaitToast("发送成功")
        type(phone, R.id.v_code_et, Account.smsCode("13700000041"))
        tap(phone, R.id.binding_btn)
        // Waits for the screen to finish rather than for a toast before reading the stored number.
        StubBackend.idleUntil { phone.isFinishing }
        assertEquals("13700000041", UserInfoManager.getUserInfo()?.mobile)
        val store = StubBackend.server.store()
        // find looks the row up by its user_id column.
        synchronized(store) { assertEquals("13700000041", store.find("users", "user_id", 41).get("mobile").asString) }
    }
}
