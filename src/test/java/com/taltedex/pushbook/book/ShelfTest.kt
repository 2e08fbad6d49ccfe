package com.taltedex.pushbook.book

import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.base.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** B7: the shelf tab lists the signed-in reader's books. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // other tests add to the shared shelf: room for every row
class ShelfTest {
    @Test
    fun shelfTabListsTheReadersBooks() {
        StubBackend.connect()
        StubBackend.login("13800000001", "123456")
        MMKV.defaultMMKV().encode("mmkv_first_key", false)
        val main = Screens.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        nav.selectedItemId = nav.menu.getItem(1).itemId
        assertTrue("星河剑尊" in main.waitForText("凤栖梧桐"))
    }
}
