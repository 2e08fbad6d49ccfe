package com.taltedex.pushbook.book

import android.content.Intent
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.book.activity.BookZoneActivity
import com.taltedex.pushbook.ui.book.activity.HotBookActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** B2: the book zone (精品 first) and the hot lists of one channel. */
@RunWith(RobolectricTestRunner::class)
class BookZoneTest {
    @Test
    fun zoneListsPremiumBooksAndHotListsTheChannel() {
        StubBackend.connect()
        val app = RuntimeEnvironment.getApplication()
        val zone = Screens.start(Intent(app, BookZoneActivity::class.java))
        assertFalse("都市修真录" in Screens.waitFor(zone, "凤栖梧桐").joinToString())
        val hot = Screens.start(Intent(app, HotBookActivity::class.java).putExtra("sex", "girl"))
        assertFalse("星河剑尊" in Screens.waitFor(hot, "你是我的星光").joinToString())
    }
}
