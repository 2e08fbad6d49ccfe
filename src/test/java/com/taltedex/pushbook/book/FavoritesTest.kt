/*
 * Signed in, collects book 3 from its details into the folder 玄幻待读 and waits for 收藏成功, then checks
 * the stored collect. It then opens folder 2's page to see the book listed and taps 编辑 to show the
 * edit bar.
 */
package com.taltedex.pushbook.book

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B8: collecting a book into one of the reader's favourite folders, which lists it. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @Test
    fun bookCollectedIntoAChosenFolder() {
        StubBackend.returningUser("13800000001", "123456")
        ARouter.getInstance().build("/activity/novel_details").withInt("bookId", 3).navigation()
        val details = Screens.followStarted()!!
        Screens.waitFor(details, "荒古神帝")
        details.findViewById<View>(R.id.coll_tv).performClick()
        // The click lists the user's folders, and the row is tapped once it shows.
        Screens.waitFor(details, "玄幻待读")
        Screens.tapRow(details.window.decorView, "玄幻待读")
        Screens.awaitToast("收藏成功")
        val store = StubBackend.server.store()
        synchronized(store) {
            // favorite_id may be absent from a row, hence the ?. operator. The id 2 is the folder
            // picked above, the same id the folder page is opened with.
            assertEquals(1, store.count("collects") { it["obj_id"].asInt == 3 && it["favorite_id"]?.asInt == 2 })
        }
        // the folder's page lists it
        val folder = Screens.open("/activity/favorite_fragment") { withString("mType", "book"); withInt("mFavoriteId", 2) }
        Screens.waitFor(folder, "荒古神帝")
        // 编辑 puts the folder in edit mode, with its delete and move bar
        Screens.tap(folder.window.decorView, "编辑")
        Screens.waitFor(folder, "取消", "删除", "移动")
    }
}
