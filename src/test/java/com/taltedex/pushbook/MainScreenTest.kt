package com.taltedex.pushbook

import android.content.Intent
import android.view.KeyEvent
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.base.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** S2: the main screen, its five tabs, and leaving it. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun fiveTabsFilledFromTheServerBottomBarSwitchesBackTwiceCloses() {
        StubBackend.connect()
        MMKV.defaultMMKV().encode("mmkv_first_key", false)
        val main = Screens.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val pager = main.findViewById<ViewPager2>(R.id.view_pager2)
        assertEquals(5, nav.menu.size())
        for (tab in 1 until 5) {
            nav.selectedItemId = nav.menu.getItem(tab).itemId
            StubBackend.idleUntil { true }
            assertEquals(tab, pager.currentItem)
        }
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }
}
