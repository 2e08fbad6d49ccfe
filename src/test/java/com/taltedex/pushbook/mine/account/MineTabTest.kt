/*
 * Drives the fifth entry of the main tabs for a returning user and checks it against the server's
 * store. The test first waits until the user's nickname shows, so the counts it then reads have
 * loaded. It checks the on-screen order of the top bar, avatar, name and counts, the follow count
 * and medal count, the server dialog opened by clicking its hidden entry, and the start of
 * MyInfoActivity. The store is read inside synchronized(store), as every test here does.
 */
package com.taltedex.pushbook.mine.account

import android.view.View
import android.widget.TextView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.mine.activity.MyInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M1: the mine tab, its counts from the server, its server switch dialog and its entries. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @Test
    fun mineTabShowsTheUsersCountsTheServerDialogAndOpensMyInfo() {
        val user = StubBackend.returningUser("13800000001", "123456")!!
        val tab = Screens.mainTab(4)
        val main = tab.requireActivity()
        val page = tab.requireView()
        StubBackend.idleUntil { user.nickname in Screens.texts(page) }
        // the top bar's buttons first, then the avatar beside the name and level, then the counts
        assertTrue(Screens.top(page.findViewById(R.id.setting_ibtn)) < Screens.top(page.findViewById(R.id.avatar_civ)))
        assertTrue(Screens.top(page.findViewById(R.id.username_tv)) < Screens.top(page.findViewById(R.id.attention_tv)))
        val store = StubBackend.server.store()
        // The expected count comes from the follows rows whose user_id is this user's, so the
        // check holds for whatever the store contains.
        val follows = synchronized(store) { store.count("follows") { it.get("user_id").asInt == user.user_id } }
        assertEquals(follows.toString(), page.findViewById<TextView>(R.id.attention_tv).text.toString())
        assertEquals("1", page.findViewById<TextView>(R.id.medal_tv).text.toString()) // the medals page's 共获得1个勋章
        // The server switch's entry is hidden in this build; its handler still opens the dialog.
        page.findViewById<View>(R.id.service_ctv).performClick()
        // The condition is always true, so this call only lets pending work run; it does not wait
        // for a state.
        StubBackend.idleUntil { true }
        assertTrue(Screens.texts(main.window.decorView).contains("当前服务器：正式服"))
        page.findViewById<View>(R.id.user_info_ctv).performClick()
        // The info entry must start MyInfoActivity, read from the next started activity.
        assertTrue(Screens.followStarted() is MyInfoActivity)
    }
}
