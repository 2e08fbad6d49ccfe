/*
 * Covers registration and password reset, both reached from the login screen, each using the SMS
 * code the server issued for the typed number. Each flow taps the send button, slides the captcha,
 * waits for 发送成功, reads the code through Account.smsCode, fills the fields and submits. It then
 * checks the result in two places: the users row in the store, found by mobile through user(), and
 * the local user info or the screen finishing.
 */
package com.taltedex.pushbook.mine.account

import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.google.gson.JsonObject
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.testing.Screens.awaitToast
import com.taltedex.pushbook.mine.account.Account.slideCaptcha
import com.taltedex.pushbook.testing.Screens.tap
import com.taltedex.pushbook.testing.Screens.type
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.mine.activity.ForgetPassWordActivity
import com.taltedex.pushbook.ui.mine.activity.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M4: register and forgotten password from the login screen, with the SMS code the server sends. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    @Before
    fun connect() {
        StubBackend.connect()
    }

    /**
     * Finds the users row with this mobile under the store's lock and returns null when none
     * matches. The callers' !! turns a missing row into a test failure.
     */
    private fun user(mobile: String): JsonObject? = StubBackend.server.store().let { store ->
        synchronized(store) { store.first("users") { it.get("mobile")?.asString == mobile }.orElse(null) }
    }

    @Test
    fun registerWithTheSmsCodeTheServerSent() {
        val login = Screens.open("/activity/login")
        tap(login, R.id.register_tv)
        val register = Screens.followStarted() as RegisterActivity
        // the phone, then the password, then its repeat, as the screen checks them; passwords masked
        val fields = listOf(R.id.phone_et, R.id.password_et, R.id.password_agin_et).map { register.findViewById<EditText>(it) }
        // zipWithNext pairs each field with the next, so with three fields this checks that the
        // phone is above the password and the password is above its repeat.
        assertTrue(fields.zipWithNext().all { (a, b) -> a.top < b.top })
        // drop(1) skips the phone field, leaving the two password fields that must be masked.
        assertTrue(fields.drop(1).all { it.transformationMethod is PasswordTransformationMethod })
        type(register, R.id.phone_et, "13900000009")
        tap(register, R.id.v_btn)
        slideCaptcha(register)
        awaitToast("发送成功")
        // The code is read only after 发送成功, so the send request has been answered.
        val code = Account.smsCode("13900000009")
        type(register, R.id.password_et, "reader66")
        type(register, R.id.password_agin_et, "reader66")
        // Types a code sure to differ from the real one: 222222 if the real code is 111111,
        // otherwise 111111. The first submit is therefore always wrong and must show 验证码错误.
        type(register, R.id.v_code_et, if (code == "111111") "222222" else "111111")
        tap(register, R.id.protocol_cb)
        tap(register, R.id.register_btn)
        awaitToast("验证码错误")
        type(register, R.id.v_code_et, code)
        tap(register, R.id.register_btn)
        awaitToast("注册成功")
        // The users row's password field must equal the typed text exactly.
        assertEquals("reader66", user("13900000009")!!.get("password").asString)
        assertEquals("13900000009", UserInfoManager.getUserInfo()?.mobile)
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        val login = Screens.open("/activity/login")
        tap(login, R.id.forget_password_tv)
        val forget = Screens.followStarted() as ForgetPassWordActivity
        // the fields first, 重置密码 under them
        assertTrue(Screens.top(forget.findViewById<android.view.View>(R.id.v_code_et)) < Screens.top(forget.findViewById<android.view.View>(R.id.rest_btn)))
        type(forget, R.id.phone_et, "13800000040")
        tap(forget, R.id.v_btn)
        slideCaptcha(forget)
        awaitToast("发送成功")
        type(forget, R.id.password_et, "newpass2")
        type(forget, R.id.password_agin_et, "newpass2")
        type(forget, R.id.v_code_et, Account.smsCode("13800000040"))
        tap(forget, R.id.rest_btn)
        awaitToast("重置密码成功")
        // A successful reset is expected to close the screen.
        assertTrue(forget.isFinishing)
        assertEquals("newpass2", user("13800000040")!!.get("password").asString)
    }
}
