/*
 * Signs a user in, opens book 3's details by ARouter path, and opens the review editor from
 * score_btn. An empty push must be refused with a toast. With 4 stars and some text the push must
 * succeed and store a row for book 3 and user 1. After reopening the details, the same button
 * opens that review, and the edited text must reach the row once the editor closes.
 */
package com.taltedex.pushbook.book

import android.widget.EditText
import android.widget.TextView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.willy.ratingbar.BaseRatingBar
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B9: writing a review from a book's page (a too short one is refused by the screen), then editing it. */
@RunWith(RobolectricTestRunner::class)
class BookReviewTest {
    @Test
    fun reviewWrittenFromTheDetailsPageIsStored() {
        StubBackend.returningUser("13800000001", "123456")
        ARouter.getInstance().build("/activity/novel_details").withInt("bookId", 3).navigation()
        val details = Screens.followStarted()!!
        Screens.waitFor(details, "荒古神帝")
        details.findViewById<TextView>(R.id.score_btn).performClick()
        val edit = Screens.followStarted()!!
        val push = edit.findViewById<TextView>(R.id.push_btn)
        // Nothing is typed yet, so the screen answers with the length rule.
        push.performClick()
        assertEquals("请输入2~5000字的点评", Screens.toast())
        edit.findViewById<BaseRatingBar>(R.id.score_arb).rating = 4f
        edit.findViewById<EditText>(R.id.content_et).setText("凡人逆袭写得扎实，石头设定有趣。")
        push.performClick()
        Screens.awaitToast("发布成功")
        val store = StubBackend.server.store()
        synchronized(store) {
            // user_id 1 is the account signed in above.
            val row = store.first("scores") { it["book_id"].asInt == 3 && it["user_id"].asInt == 1 }.get()
            assertEquals("凡人逆袭写得扎实，石头设定有趣。", row["content"].asString)
            assertEquals(4, row["score"].asInt)
        }
        // the page now offers 编辑评分, which opens the stored review to change it
        ARouter.getInstance().build("/activity/novel_details").withInt("bookId", 3).navigation()
        val again = Screens.followStarted()!!
        Screens.waitFor(again, "编辑评分")
        again.findViewById<TextView>(R.id.score_btn).performClick()
        val change = Screens.followStarted()!!
        Screens.waitFor(change, "凡人逆袭写得扎实，石头设定有趣。")
        change.findViewById<EditText>(R.id.content_et).setText("石头设定有趣，后劲足。")
        change.findViewById<TextView>(R.id.push_btn).performClick()
        StubBackend.idleUntil(15_000) { change.isFinishing } // closes once the server took the change
        // The same lookup now finds the edited text.
        synchronized(store) { assertEquals("石头设定有趣，后劲足。", store.first("scores") { it["book_id"].asInt == 3 && it["user_id"].asInt == 1 }.get()["content"].asString) }
    }
}
