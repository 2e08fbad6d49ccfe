/*
 * Opens book 1's fan ranking through its ARouter route, which takes the book id under the key
 * "mBookId". It waits until both expected fans' names show. The tall-screen qualifier gives both
 * rows room to be laid out.
 */
package com.taltedex.pushbook.book

import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B11: a book's fan ranking. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screens.TALL_SCREEN) // room for every fan's row
class NovelFansTest {
    @Test
    fun fansRankedByWhatTheySpentOnTheBook() {
        StubBackend.returningUser("13800000001", "123456")
        ARouter.getInstance().build("/activity/novel_fans").withInt("mBookId", 1).navigation()
        val fans = Screens.followStarted()!!
        Screens.waitFor(fans, "墨客老张", "夜读人")
    }
}
