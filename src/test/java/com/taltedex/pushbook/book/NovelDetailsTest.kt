package com.taltedex.pushbook.book

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B3: a book's details page, and adding the book to the shelf from there. */
@RunWith(RobolectricTestRunner::class)
class NovelDetailsTest {
    @Test
    fun detailsShowTheBookAndAddToShelfStoresIt() {
        StubBackend.returningUser("13800000001", "123456")
        ARouter.getInstance().build("/activity/novel_details").withInt("bookId", 3).navigation()
        val details = Screens.followStarted()!!
        StubBackend.idleUntil { "荒古神帝" in Screens.texts(details.window.decorView) }
        val add = details.findViewById<TextView>(R.id.add_shell_tv)
        add.performClick()
        StubBackend.idleUntil { add.text == "已在书架" }
        val store = StubBackend.server.store()
        synchronized(store) { assertTrue(store.count("shelves") { it["user_id"].asInt == 1 && it["book_id"].asInt == 3 } == 1) }
    }
}
