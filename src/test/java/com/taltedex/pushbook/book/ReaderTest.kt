package com.taltedex.pushbook.book

import android.graphics.PixelFormat
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.taltedex.baselib.widget.BaseToolBar
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.tencent.mmkv.MMKV
import com.taltedex.pushbook.ui.book.activity.ReadActivity
import com.taltedex.pushbook.ui.book.page.PageLoader
import com.taltedex.pushbook.ui.book.page.PageView
import com.taltedex.pushbook.ui.book.page.TxtPage
import com.taltedex.pushbook.ui.book.page.manager.ReadSettingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** B4: the reader: a chapter's text, turning pages, bookmarks, paid chapters and settings. */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    private val store get() = StubBackend.server.store()

    /** Opens the reader as the book pages do (route /activity/read with the book and, picked from the contents, the chapter). */
    private fun openReader(bookId: Int, chapterId: Int = 0): ReadActivity =
        Screens.open("/activity/read") {
            withInt("mBookId", bookId)
            if (chapterId > 0) withInt("mChapterId", chapterId)
        } as ReadActivity

    /** The text of the page the reader shows, as the page loader laid it out. */
    private fun shownPage(read: ReadActivity): String {
        val field = PageLoader::class.java.getDeclaredField("mCurPage").apply { isAccessible = true }
        val page = field.get(read.pageLoader) as TxtPage? ?: return ""
        return (listOfNotNull(page.title?.text) + page.lines.orEmpty().map { it.text }).joinToString("|")
    }

    private fun waitForPage(read: ReadActivity, text: String) {
        runCatching { StubBackend.idleUntil(15_000) { text in shownPage(read) } }
        assertTrue("page shows \"$text\": ${shownPage(read)}", text in shownPage(read))
    }

    /** Taps the page view at a fraction of its width and height, as a finger would. */
    private fun tapPage(read: ReadActivity, x: Float, y: Float) {
        val view = read.findViewById<View>(R.id.pageView)
        val at = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(at, at, action, view.width * x, view.height * y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        StubBackend.idleUntil { true }
    }

    /** Lets a frame pass: a popup's lists are laid out in the next frame, which Robolectric draws when its clock moves. */
    private fun nextFrame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun gold(userId: Int) = synchronized(store) { store.find("users", "user_id", userId)["gold"].asString }

    @Test
    fun firstChapterShowsAndPagesTurnIntoTheNextChapter() {
        StubBackend.returningUser("13800000049", "pass4949")
        // a device that never opened the book (the reader keeps its place per book on the device; other tests read it)
        MMKV.defaultMMKV().encode("read_record_3", "")
        val read = openReader(3)
        waitForPage(read, "第一章 凡人")
        // The book's first page; a tap on the right turns to the chapter's text.
        tapPage(read, 0.9f, 0.9f)
        waitForPage(read, "荒古大陆，凡人少年石峰在矿洞里挖出一块会说话的石头。")
        tapPage(read, 0.9f, 0.9f)
        waitForPage(read, "石头说它是上古神帝的一缕残魂。")
        assertEquals("第二章 石语", read.findViewById<TextView>(R.id.chapter_info_tv).text)
    }

    @Test
    fun bookmarkAddedFromTheReaderIsStoredAndATapAgainRemovesIt() {
        StubBackend.returningUser("13800000048", "pass4848")
        val read = openReader(3, 9)
        waitForPage(read, "石头说它是上古神帝的一缕残魂。")
        val toolbar = read.findViewById<BaseToolBar>(R.id.baseToolBar)
        // the more dialog lists its entries once the book's details (the bar's title) are in
        StubBackend.idleUntil { toolbar.mTitleTv.text.toString() == "荒古神帝" }
        tapPage(read, 0.5f, 0.5f) // the middle of the page shows the menu
        // the menu hides the page under it (the first page's copyright lines showed through its progress bar)
        assertEquals(PixelFormat.OPAQUE, read.findViewById<View>(R.id.bottom_ll).background.opacity)
        Screens.find(toolbar) { shadowOf(it).onClickListener === toolbar.onRightSrcViewClickListener }!!.performClick()
        nextFrame()
        Screens.tap(read.window.decorView, "加入书签")
        Screens.waitFor(read, "已加入书签")
        synchronized(store) { assertEquals(1, store.count("bookmarks") { it["user_id"].asInt == 48 && it["chapter_id"].asInt == 9 }) }
        StubBackend.idleUntil { StubBackend.server.quiet(100) }
        Screens.tap(read.window.decorView, "已加入书签")
        StubBackend.idleUntil(15_000) { "已加入书签" !in Screens.texts(read) }
        synchronized(store) { assertEquals(0, store.count("bookmarks") { it["user_id"].asInt == 48 }) }
    }

    @Test
    fun paidChapterWithTooLittleGoldIsRefusedByTheServer() {
        StubBackend.returningUser("13800000048", "pass4848")
        val read = openReader(1, 4)
        Screens.waitFor(read, "本章价格：0.12书币    余额：0.1书币")
        Screens.tap(read.window.decorView, "订阅本章")
        Screens.awaitToast("书币不足，请先充值")
        assertEquals("0.1", gold(48))
        assertTrue(read.findViewById<View>(R.id.subscribe_ll).visibility == View.VISIBLE)
    }

    @Test
    fun paidChapterBoughtWithEnoughGoldShowsItsText() {
        StubBackend.returningUser("13800000049", "pass4949")
        val read = openReader(1, 4)
        Screens.waitFor(read, "订阅本章")
        val before = gold(49).toBigDecimal()
        Screens.tap(read.window.decorView, "订阅本章")
        waitForPage(read, "试炼台上，断剑第一次引下了星河。")
        assertEquals(before - "0.12".toBigDecimal(), gold(49).toBigDecimal())
        synchronized(store) { assertEquals(1, store.count("subscriptions") { it["user_id"].asInt == 49 && it["chapter_id"].asInt == 4 }) }
    }

    @Test
    fun fontSizeAndFontChangedInTheReaderAreSaved() {
        StubBackend.returningUser("13800000049", "pass4949")
        val read = openReader(3, 10)
        waitForPage(read, "三日后，石峰走出矿洞，身后的矿山轰然坍塌。")
        tapPage(read, 0.5f, 0.5f)
        Screens.tap(read, R.id.read_font_ibtn)
        val size = ReadSettingManager.getInstance().readFontSize
        Screens.tap(read, R.id.font_add_tv)
        assertEquals(size + 1, ReadSettingManager.getInstance().readFontSize)
        assertEquals("${size + 1}", read.findViewById<TextView>(R.id.font_style_tv).text.toString())
        waitForPage(read, "三日后，石峰走出矿洞，身后的矿山轰然坍塌。")
        // a font of the server's list is downloaded and becomes the reader's font
        Screens.tap(read, R.id.font_tv)
        nextFrame()
        Screens.waitFor(read, "宋体")
        Screens.tapRow(read.window.decorView, "宋体")
        StubBackend.idleUntil { ReadSettingManager.getInstance().readFontName == "宋体" }
    }

    @Test
    fun paragraphCommentWrittenInTheReaderIsStoredAndCounted() {
        StubBackend.returningUser("13800000049", "pass4949")
        val read = openReader(3, 10)
        val paragraph = "三日后，石峰走出矿洞，身后的矿山轰然坍塌。"
        waitForPage(read, paragraph)
        StubBackend.idleUntil { nextFrame(); read.pageLoader.pageTexts.any { paragraph in it } } // drawn
        // A long press on a paragraph reports it to the reader (PageView's hit test needs text bounds,
        // which Robolectric's legacy Paint leaves empty, so the report is made as PageView makes it).
        val index = read.pageLoader.pageTexts.indexOfFirst { paragraph in it }
        val segmentId = read.pageLoader.pageParaIds[index]
        val listener = PageView::class.java.getDeclaredField("segmentListener").apply { isAccessible = true }
        (listener.get(read.findViewById(R.id.pageView)) as PageView.SegmentClickListener)
            .onParaClick(segmentId, read.pageLoader.pageTexts[index])
        nextFrame()
        Screens.tap(read, R.id.send_btn)
        Screens.awaitToast("未输入内容")
        Screens.type(read, R.id.input_et, "石峰终于出矿了")
        Screens.tap(read, R.id.send_btn)
        Screens.awaitToast("发送成功")
        synchronized(store) {
            assertEquals(1, store.count("comments") {
                it["obj_type"].asString == "segment" && it["obj_id"].asInt == 10 && it["user_id"].asInt == 49
                    && it["segment_id"].asInt == segmentId && it["content"].asString == "石峰终于出矿了"
                    && paragraph in it["segment_content"].asString
            })
        }
        // The reader asks for the chapter's paragraph comment counts again and marks the paragraph.
        StubBackend.idleUntil { read.pageLoader.getSegmentById(segmentId)?.reply_number == 1 }
    }

    @Test
    fun chapterCommentWrittenInTheReaderIsStoredAndListed() {
        StubBackend.returningUser("13800000049", "pass4949")
        val read = openReader(3, 8)
        waitForPage(read, "第一章 凡人")
        Screens.tap(read, R.id.read_comment_ibtn)
        Screens.waitFor(read, "0条章论")
        Screens.find(read.window.decorView) { it.id == R.id.bottom_cl }!!.performClick()
        nextFrame()
        Screens.type(read, R.id.input_et, "开篇就很抓人")
        Screens.tap(read, R.id.send_btn)
        Screens.waitFor(read, "1条章论", "开篇就很抓人")
        synchronized(store) { assertEquals(1, store.count("comments") { it["obj_type"].asString == "chapter" && it["obj_id"].asInt == 8 && it["user_id"].asInt == 49 }) }
    }
}
