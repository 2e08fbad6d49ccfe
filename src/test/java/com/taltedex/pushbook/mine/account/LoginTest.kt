/*
 * Covers the login screen in three tests. The first enters a wrong password and then the right
 * one, passing the slide captcha on each submit, and ends with the user held by UserInfoManager
 * and the saved token resolving to user 3 in the server store. The second taps the Weibo and QQ
 * buttons, which sign nobody in. The third submits without the terms ticked.
 */
package com.taltedex.pushbook.mine.account

import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.testing.Screens.awaitToast
import com.taltedex.pushbook.mine.account.Account.slideCaptcha
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.Screens.tap
import com.taltedex.pushbook.testing.Screens.type
import com.taltedex.pushbook.testing.StubBackend
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M2: login with a password (through the captcha) and the third-party buttons. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun connect() {
        StubBackend.connect()
    }

    @Test
    fun wrongPasswordGetsTheServersMessageThenTheRightOneSignsIn() {
        val login = Screens.open("/activity/login")
        // protocol_cb is the terms checkbox, and the last test shows that login is refused without
        // tapping it.
        tap(login, R.id.protocol_cb)
        type(login, R.id.phone_et, "13800000003")
        type(login, R.id.password_et, "zhang999")
        tap(login, R.id.login_btn)
        slideCaptcha(login)
        // The wrong password fails only after the captcha is passed, with the server's own
        // message.
        awaitToast("密码错误")
        type(login, R.id.password_et, "zhang888")
        tap(login, R.id.login_btn)
        slideCaptcha(login)
        awaitToast("登录成功")
        assertTrue(login.isFinishing)
        assertEquals("13800000003", UserInfoManager.getUserInfo()?.mobile)
        val token = MMKV.defaultMMKV().decodeString("user_token")
        // The token saved in the default MMKV under "user_token" must map back to user 3 in the
        // store.
        synchronized(StubBackend.server.store()) { assertEquals(3, StubBackend.server.store().userForToken(token)) }
    }

    @Test
    fun weiboIsNotInstalledAndQqSignsNobodyIn() {
        val login = Screens.open("/activity/login")
        // the sign-in buttons each show their word
        assertTrue(Screens.texts(login).containsAll(listOf("本机号码", "微信", "QQ", "微博")))
        tap(login, R.id.protocol_cb)
        tap(login, R.id.weibo_ibtn)
        assertEquals("请安装新浪微博app", Screens.toast())
        tap(login, R.id.qq_ibtn)
        // After the QQ tap no user is stored and the screen stays open.
        assertEquals(null, UserInfoManager.getUserInfo())
        assertTrue(!login.isFinishing)
    }

    @Test
    fun loginWithoutAgreeingToTheTermsIsRefused() {
        val login = Screens.open("/activity/login")
        type(login, R.id.phone_et, "13800000001")
        type(login, R.id.password_et, "123456")
        tap(login, R.id.login_btn)
        // The toast is checked straight after the tap, with no waiting step.
        assertEquals("请先同意用户协议", Screens.toast())
    }
}
