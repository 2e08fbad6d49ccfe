/*
 * On a tall screen, checks that the signed-in user's own info screen and another user's home page
 * show their stored profiles. Each screen is opened by its route and read only after idleUntil or
 * waitFor sees a text from the server, so the later asserts see loaded data. The home page is also
 * checked for the follow state, the collapsing bar's title and structure, a review row's layout,
 * and its posts tab.
 */
package com.taltedex.pushbook.mine.account

import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** M8: my own info, and another user's home page. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun connect() {
        StubBackend.connect()
    }

    @Test
    @Config(qualifiers = Screens.TALL_SCREEN)
    fun myInfoAndAnotherUsersHomePageShowTheStoredProfiles() {
        StubBackend.login("13800000001", "123456")
        val myInfo = Screens.open("/activity/my_info")
        StubBackend.idleUntil { Screens.texts(myInfo.window.decorView).contains("书虫小白") }
        assertTrue(Screens.texts(myInfo.window.decorView).contains("每天读一章"))
        // the toolbar first, then the avatar row
        assertTrue(Screens.top(myInfo.findViewById<android.view.View>(R.id.baseToolBar)) < Screens.top(myInfo.findViewById<android.view.View>(R.id.avatar_stv)))
        // withInt on the route builder passes mUserId 3 to the home page.
        val home = Screens.open("/activity/user_info") { withInt("mUserId", 3) }
        StubBackend.idleUntil { Screens.texts(home.window.decorView).contains("写书的") }
        // The seed has user 1 following user 3.
        assertTrue(Screens.texts(home.window.decorView).contains("已关注"))
        assertTrue(Screens.top(home.findViewById<android.view.View>(R.id.toolbar)) < Screens.top(home.findViewById<android.view.View>(R.id.tab)))
        // the nickname is the collapsing bar's title, which it draws only around the header and its toolbar
        val bar = home.findViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)
        assertEquals("墨客老张", bar.title)
        // assertSame on parent proves the toolbar and the header are direct children of the
        // collapsing bar.
        assertSame(bar, home.findViewById<android.view.View>(R.id.toolbar).parent)
        assertSame(bar, home.findViewById<android.view.View>(R.id.header_view).parent)
        assertTrue("返回" in Screens.texts(home))
        // a review row: the writer's name above the review's text
        Screens.waitFor(home, "作者自评：前十章还可以更紧凑。")
        // row picks the list row that holds this text, so the name and text views are looked up
        // inside that row only.
        val review = Screens.row(home.window.decorView, "作者自评：前十章还可以更紧凑。")
        assertTrue(Screens.top(review.findViewById<android.view.View>(R.id.tv_user_name)) < Screens.top(review.findViewById<android.view.View>(R.id.expandable_text)))
        // Switches to the 帖子 tab; waitFor then needs a post title from that tab.
        Screens.tap(home.window.decorView, "帖子")
        Screens.waitFor(home, "【公告】社区规则")
    }
}
