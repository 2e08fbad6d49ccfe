/*
 * Robolectric tests that start the book zone and hot-list screens by Intent against the stub
 * backend, then check which titles show, how a row is laid out and what the filter dialog lists.
 * Each test calls StubBackend.connect first and waits for an expected title before it asserts
 * anything. The second test stores a token for an account the store lacks, so that screen runs
 * while its preference request fails.
 */
package com.taltedex.pushbook.book

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.taltedex.pushbook.R
import com.tencent.mmkv.MMKV
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.book.activity.BookZoneActivity
import com.taltedex.pushbook.ui.book.activity.HotBookActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** B2: the book zone (精品 first) with its filter, and the hot lists of one channel. */
@RunWith(RobolectricTestRunner::class)
class BookZoneTest {
    @Test
    fun zoneListsPremiumBooksAndHotListsTheChannel() {
        StubBackend.connect()
        val app = RuntimeEnvironment.getApplication()
        val zone = Screens.start(Intent(app, BookZoneActivity::class.java))
        // The joined string lets one `in` check cover every text waitFor returned: the zone must
        // show "凤栖梧桐" but never "都市修真录".
        assertFalse("都市修真录" in Screens.waitFor(zone, "凤栖梧桐").joinToString())
        // each row: the cover, then the title, then its blurb
        val zoneRow = Screens.row(zone.window.decorView, "凤栖梧桐")
        // A smaller top means higher on screen, so the row's title must sit above its blurb.
        assertTrue(Screens.top(zoneRow.findViewById<android.view.View>(R.id.tv_book_name)) < Screens.top(zoneRow.findViewById<android.view.View>(R.id.tv_book_info)))
        // the filter lists each channel's types
        Screens.find(zone.window.decorView) { it.id == R.id.btn_filter && it.isShown }!!.performClick()
        // The dialog is added under its tag some time after the click; waiting until the fragment
        // manager finds it keeps the cast on the next line from failing on null.
        StubBackend.idleUntil { (zone as FragmentActivity).supportFragmentManager.findFragmentByTag("BookFilterDialog") != null }
        val filter = (zone as FragmentActivity).supportFragmentManager.findFragmentByTag("BookFilterDialog") as DialogFragment
        // The types are drawn in the dialog's own window, so the search starts from that window's
        // decor view and not the activity's.
        Screens.waitFor(filter.requireDialog().window!!.decorView, "玄幻", "古言")
        // The "sex" extra set to "girl" picks the channel: "你是我的星光" must show and "星河剑尊" must not.
        val hot = Screens.start(Intent(app, HotBookActivity::class.java).putExtra("sex", "girl"))
        assertFalse("星河剑尊" in Screens.waitFor(hot, "你是我的星光").joinToString())
        val hotRow = Screens.row(hot.window.decorView, "你是我的星光")
        assertTrue(Screens.top(hotRow.findViewById<android.view.View>(R.id.tv_book_name)) < Screens.top(hotRow.findViewById<android.view.View>(R.id.tv_book_anchor)))
        assertTrue(Screens.top(hot.findViewById<android.view.View>(R.id.toolbar)) < Screens.top(hot.findViewById<android.view.View>(R.id.tab)))
    }

    @Test
    fun aFailedPreferenceStillShowsTheHotLists() {
        StubBackend.connect()
        // signed in, but the server no longer has the account, so the preference request fails
        MMKV.defaultMMKV().encode("user_token", StubBackend.server.store().issueToken(999))
        val hot = Screens.start(Intent(RuntimeEnvironment.getApplication(), HotBookActivity::class.java).putExtra("sex", "girl"))
        // Reaching the title is the whole check: the hot lists must load even though the
        // preference request failed.
        Screens.waitFor(hot, "你是我的星光")
    }
}
