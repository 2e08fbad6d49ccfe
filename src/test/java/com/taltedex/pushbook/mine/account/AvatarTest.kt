package com.taltedex.pushbook.mine.account

import android.widget.EditText
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M7: the profile editor (avatar, background, signature) saves to the server. */
@RunWith(RobolectricTestRunner::class)
class AvatarTest {
    @Before
    fun connect() {
        StubBackend.connect()
    }

    @Test
    fun aNewSignatureIsSaved() {
        val user = StubBackend.login("13800000044", "pass4444")
        val editor = Account.open("/activity/edit_info") { withObject("arg1", user) }
        StubBackend.idleUntil { editor.findViewById<EditText>(R.id.sign_et) != null }
        Account.type(editor, R.id.sign_et, "今天换个签名")
        Account.tap(editor, R.id.btn_save)
        StubBackend.idleUntil { editor.isFinishing }
        val store = StubBackend.server.store()
        synchronized(store) { assertEquals("今天换个签名", store.find("users", "user_id", 44).get("sign").asString) }
    }
}
