/*
 * Tests for recommended reviews, specials and submitting a book. The first two check newest-first
 * order and what the chosen tab or a special's page shows. The other two fill in the submit forms
 * while signed in as user 2 and read the stored rows from the stub server's store under its lock.
 */
package com.taltedex.pushbook.booklist

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.booklist.activity.BookRecommendCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** L6-L8: recommended reviews, specials, submitting a book by its link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screens.TALL_SCREEN)
class ReviewsSpecialsSubmitTest {
    @Test
    fun reviewsNewestFirstAndTheChosenTabOnlyRecommended() {
        StubBackend.connect()
        val screen = Screens.start(Intent(RuntimeEnvironment.getApplication(), BookRecommendCommentActivity::class.java))
        val pager = screen.findViewById<ViewPager2>(R.id.viewpager2)
        // ViewPager2's first child is its inner RecyclerView, and the page shown is the holder at
        // currentItem; each call looks it up again, so after a tab switch it returns the new page.
        fun page() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        Screens.waitFor(screen, "作者自评：前十章还可以更紧凑。")
        // Newest first: the author's self-review must come before the other review.
        val all = Shown.order(page(), "作者自评：前十章还可以更紧凑。", "断剑设定很新鲜，节奏快，追更中。")
        assertEquals(listOf("作者自评：前十章还可以更紧凑。", "断剑设定很新鲜，节奏快，追更中。"), all)
        Screens.tap(screen.window.decorView, "精选")
        Screens.waitFor(page(), "断剑设定很新鲜，节奏快，追更中。")
        // The 精选 tab shows only recommended reviews, so the self-review must be missing.
        assertFalse(Screens.texts(page()).contains("作者自评：前十章还可以更紧凑。"))
    }

    @Test
    fun specialsNewestFirstAndASpecialShowsItsBooksWithRemarks() {
        StubBackend.connect()
        ARouter.getInstance().build("/activity/special_list").navigation()
        val list = Screens.followStarted()!!
        Screens.waitFor(list, "开学季：热血玄幻")
        // "春日古言" is the newer special and must come first.
        assertEquals(listOf("春日古言", "开学季：热血玄幻"), Shown.order(list.window.decorView, "春日古言", "开学季：热血玄幻"))
        Screens.tapRow(list.window.decorView, "开学季：热血玄幻")
        val special = Screens.followStarted()!!
        Screens.waitFor(special, "荒古神帝")
        val texts = Screens.texts(special)
        assert(texts.any { it.contains("断剑起步，一路开挂。") } && "星河剑尊" in texts) { texts }
        // the like/comment bar shows, and the collapsed comment sheet stays below the books
        val sheet = special.findViewById<android.view.View>(R.id.ll_bottom_sheet)
        // The input bar must have a height, and the collapsed sheet's top must be at or below the
        // bottom of the book list.
        assert(special.findViewById<android.view.View>(R.id.input_tv).height > 0 && sheet.top >= special.findViewById<android.view.View>(R.id.booklist_srv).bottom)
    }

    @Test
    fun aBookLinkOnTheChosenSiteIsStoredForImport() {
        StubBackend.returningUser("13800000002", "654321")
        ARouter.getInstance().build("/activity/to_push_book").navigation()
        val screen = Screens.followStarted()!!
        // Waits for the source site line, so the source is loaded before the link is typed.
        Screens.waitFor(screen, "来源网站：起点书城")
        screen.findViewById<EditText>(R.id.et_web_url).setText("https://qidian.example/book/77")
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        StubBackend.idleUntil { screen.isFinishing }
        Screens.awaitToast("已提交")
        val store = StubBackend.server.store()
        val stored = synchronized(store) { store.all("push_book_crawls").map { it.deepCopy() } }
        // List equality also proves that no other crawl row was stored.
        assertEquals(listOf("https://qidian.example/book/77"), stored.map { it.get("source_url").asString })
        // The crawl is stored under the signed-in user 2.
        assertEquals(2, stored[0].get("user_id").asInt)
    }

    @Test
    fun aBookCreatedByHandIsStoredWithItsDateInTheServersForm() {
        StubBackend.returningUser("13800000002", "654321")
        // as the link under the form opens it
        val screen = Screens.start(Intent(RuntimeEnvironment.getApplication(), com.taltedex.pushbook.ui.mine.activity.ToPushCreateBookActivity::class.java))
        // The source button gets its text once the source list has loaded; the form is filled only
        // after that.
        StubBackend.idleUntil { screen.findViewById<android.widget.TextView>(R.id.btn_source).text.isNotEmpty() }
        screen.findViewById<EditText>(R.id.et_book_name).setText("手写的新书")
        screen.findViewById<EditText>(R.id.et_author).setText("无名氏")
        screen.findViewById<EditText>(R.id.et_word_count).setText("12")
        screen.findViewById<android.view.View>(R.id.btn_create_time).performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).apply {
            // DatePicker months count from zero, so month index 2 is stored as "03" in the
            // server's form.
            updateDate(2024, 2, 5)
            getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        StubBackend.idleUntil { screen.findViewById<android.widget.TextView>(R.id.btn_create_time).text.isNotEmpty() }
        screen.findViewById<android.view.View>(R.id.btn_submit).performClick()
        StubBackend.idleUntil { screen.isFinishing }
        val store = StubBackend.server.store()
        // single() requires exactly one stored apply with this title.
        val stored = synchronized(store) { store.all("push_book_applies").single { it.get("title").asString == "手写的新书" }.deepCopy() }
        // The date is stored with the time at midnight, as "yyyy-MM-dd HH:mm:ss".
        assertEquals("2024-03-05 00:00:00", stored.get("create_time").asString)
    }
}
