/*
 * Opens the events list by its router path and waits for the server's events to render. It then
 * checks the order in which they appear and follows a tap on one row into the screen that the tap
 * starts.
 */
package com.taltedex.pushbook.forum

import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F5: the events list shows the server's events, newest first. */
@RunWith(RobolectricTestRunner::class)
class EventsListTest {
    @Test
    fun eventsListShowsServerEvents() {
        StubBackend.connect()
        ARouter.getInstance().build("/activity/ad_list").navigation()
        val screen = Screens.followStarted()!!
        StubBackend.idleUntil { "春季征文大赛" in Screens.texts(screen.window.decorView) }
        val texts = Screens.texts(screen.window.decorView)
        // Filtering the visible texts down to the two titles keeps their on-screen order, so this
        // list comparison checks order and not just presence.
        assertEquals(listOf("书友线下见面会", "春季征文大赛"), texts.filter { it == "书友线下见面会" || it == "春季征文大赛" })
        Screens.tapRow(screen.window.decorView, "春季征文大赛") // an event's page is a web page
        // The started screen must carry the event's address in its "mUrl" string extra.
        assertEquals("https://example.invalid/essay", Screens.followStarted()!!.intent.getStringExtra("mUrl"))
    }
}
