package com.taltedex.pushbook.mine.account

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.base.MainActivity
import com.taltedex.pushbook.ui.mine.activity.MyInfoActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** M1: the mine tab, its counts from the server, its server switch dialog and its entries. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @Before
    fun connect() {
        StubBackend.connect()
    }

    @Test
    fun mineTabShowsTheUsersCountsTheServerDialogAndOpensMyInfo() {
        MMKV.defaultMMKV().encode("mmkv_first_key", false)
        val user = StubBackend.login("13800000001", "123456")
        val main = Screens.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        nav.selectedItemId = nav.menu.getItem(4).itemId
        val page = (main as MainActivity).supportFragmentManager.findFragmentByTag("f4")!!.requireView()
        StubBackend.idleUntil { user.nickname in Screens.texts(page) }
        val store = StubBackend.server.store()
        val follows = synchronized(store) { store.count("follows") { it.get("user_id").asInt == user.user_id } }
        assertEquals(follows.toString(), page.findViewById<TextView>(R.id.attention_tv).text.toString())
        // The server switch's entry is hidden in this build; its handler still opens the dialog.
        page.findViewById<View>(R.id.service_ctv).performClick()
        StubBackend.idleUntil { true }
        assertTrue(Screens.texts(main.window.decorView).contains("当前服务器：正式服"))
        page.findViewById<View>(R.id.user_info_ctv).performClick()
        assertTrue(Screens.followStarted() is MyInfoActivity)
    }
}
