/*
 * Tests for the book list screens on a tall screen: the list index with its newest and hot tabs, a
 * recreated index, one list's page, creating a list, adding a searched book with a remark, and
 * sorting a list. Each test starts a screen by Intent or ARouter route and waits for expected
 * text. It then checks the order of the shown texts through Shown.order, or the stored rows
 * through storedList.
 */
package com.taltedex.pushbook.booklist

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.booklist.activity.AddBookActivity
import com.taltedex.pushbook.ui.booklist.activity.BookListActivity
import com.taltedex.pushbook.ui.booklist.activity.CreateBookListActivity
import com.taltedex.pushbook.ui.widget.CustomEditView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** L1-L5: book lists, a list's page, creating a list, adding books to it and sorting it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screens.TALL_SCREEN)
class BookListsTest {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()


    /**
     * Returns a deep copy of the first booklists row with that title, or null when there is none;
     * copying inside the lock means the caller reads a snapshot after the lock is released.
     */
    private fun storedList(title: String): JsonObject? {
        val store = StubBackend.server.store()
        return synchronized(store) { store.first("booklists") { it.get("title").asString == title }.orElse(null)?.deepCopy() }
    }

    @Test
    fun listsNewestFirstAndTheHotTabPutsTheMostLikedFirst() {
        StubBackend.connect()
        // The two titles in newest-first order; the hot tab expects the same two reversed.
        val names = arrayOf("古言甜宠合集", "玄幻入坑必读")
        val screen = Screens.start(Intent(app, BookListActivity::class.java)) as androidx.fragment.app.FragmentActivity
        val index = screen.supportFragmentManager.findFragmentByTag("BookListIndexFragment")!!
        // ViewPager2's fragment adapter tags its pages "f" plus the item id, which by default is
        // the position; page waits until that fragment has a view before returning it.
        fun page(position: Int): android.view.View {
            StubBackend.idleUntil { index.childFragmentManager.findFragmentByTag("f$position")?.view != null }
            return index.childFragmentManager.findFragmentByTag("f$position")!!.requireView()
        }
        Screens.waitFor(page(0), "玄幻入坑必读")
        // the title stands in the bar
        assertSame(screen.findViewById<android.view.View>(R.id.toolbar), screen.findViewById<android.widget.TextView>(R.id.tv_toolbar_title).parent)
        assertEquals("书单", screen.findViewById<android.widget.TextView>(R.id.tv_toolbar_title).text.toString())
        // The newest tab must show 古言甜宠合集 before 玄幻入坑必读.
        assertEquals(names.toList(), Shown.order(page(0), *names))
        Screens.tap(screen.window.decorView, "热门")
        Screens.waitFor(page(1), "古言甜宠合集")
        // The hot tab must show them reversed, so 玄幻入坑必读 is the more liked list.
        assertEquals(names.reversed(), Shown.order(page(1), *names))
    }

    @Test
    fun aRecreatedListsScreenKeepsItsTitleAndOneListsPage() {
        StubBackend.connect()
        // as after turning the device: the screen is built again from its saved state
        val screen = org.robolectric.Robolectric.buildActivity(BookListActivity::class.java).setup().recreate().get()
        assertEquals("书单", screen.findViewById<android.widget.TextView>(R.id.tv_toolbar_title).text.toString())
        Screens.waitFor(screen, "玄幻入坑必读")
        // The count must be 1: a recreated screen that added the index fragment again on top of
        // the restored one would count 2.
        assertEquals(1, screen.supportFragmentManager.fragments.count { it is com.taltedex.pushbook.ui.booklist.fragment.BookListIndexFragment })
    }

    @Test
    fun aListsPageShowsItsCreatorAndBooksInOrder() {
        StubBackend.connect()
        ARouter.getInstance().build("/activity/book_list_details").withInt("mBookListId", 1).navigation()
        val screen = Screens.followStarted()!!
        Screens.waitFor(screen, "都市修真录")
        val texts = Screens.texts(screen)
        // Kotlin's assert checks only when JVM assertions are on; the lambda's texts become the
        // failure message.
        assert("玄幻入坑必读" in texts && "墨客老张" in texts && "从这三本开始，不会错。" in texts) { texts }
        // The books must appear in the list's stored order.
        assertEquals(listOf("星河剑尊", "荒古神帝", "都市修真录"), Shown.order(screen.window.decorView, "星河剑尊", "荒古神帝", "都市修真录"))
        // a book's title comes before its score; 添加书籍 is only for the list's owner
        assertEquals(listOf("星河剑尊", "2人评分"), Shown.order(screen.window.decorView, "星河剑尊", "2人评分"))
        // No one is signed in here, so the viewer is not the owner and the button must be GONE.
        assertEquals(android.view.View.GONE, screen.findViewById<android.view.View>(R.id.add_book_btn).visibility)
    }

    @Test
    fun creatingAListStoresItAndOpensItsPageAndAShortNameIsRefused() {
        StubBackend.returningUser("13800000002", "654321")
        val screen = Screens.start(Intent(app, CreateBookListActivity::class.java))
        val name = screen.findViewById<CustomEditView>(R.id.name_edit)
        val info = screen.findViewById<CustomEditView>(R.id.info_edit)
        // A one-character name is below the two-character minimum, so the create click must raise
        // the toast and store nothing.
        name.setText("夜")
        screen.findViewById<android.view.View>(R.id.create_btn).performClick()
        Screens.awaitToast("书单名称至少2个字")
        assertEquals(null, storedList("夜"))

        name.setText("夜读推荐")
        // 12 characters repeated 5 times make a 60-character intro.
        info.getEditView().setText("夜里睡不着的时候读的书：".repeat(5))
        // The create button is selected once both fields hold acceptable input.
        assert(screen.findViewById<android.view.View>(R.id.create_btn).isSelected)
        screen.findViewById<android.view.View>(R.id.create_btn).performClick()
        // Creating the list finishes the screen, so the store is read only after that.
        StubBackend.idleUntil { screen.isFinishing }
        // user_id 2 is the account signed in for this test.
        assertEquals(2, storedList("夜读推荐")!!.get("user_id").asInt)
        val page = Screens.followStarted()!!
        Screens.waitFor(page, "夜读推荐")
        // "夜读人" is expected on the new list's page along with its title.
        assert("夜读人" in Screens.texts(page))
    }

    @Test
    fun searchedBookIsAddedToTheOwnersListWithItsRemark() {
        StubBackend.returningUser("13800000001", "123456")
        // List 2 is "古言甜宠合集", which belongs to the signed-in user.
        val screen = Screens.start(Intent(app, AddBookActivity::class.java).putExtra("bookListId", 2))
        screen.findViewById<EditText>(R.id.search_et).setText("星河")
        screen.findViewById<android.view.View>(R.id.search_tv).performClick()
        Screens.waitFor(screen, "星河剑尊")
        // Clicks the first add button found, the one on the "星河剑尊" row.
        Screens.find(screen.window.decorView) { it.id == R.id.btn_add }!!.performClick()
        StubBackend.idleUntil { true }
        val dialog = Screens.find(screen.window.decorView) { it.id == R.id.content_edit } as CustomEditView
        dialog.getEditView().setText("剑修爱好者必看")
        (dialog.rootView.findViewById<android.view.View>(R.id.add_btn)).performClick()
        // Waits until the list's book_ids holds 4 entries, the added book included.
        StubBackend.idleUntil { storedList("古言甜宠合集")!!.getAsJsonArray("book_ids").size() == 4 }
        val list = storedList("古言甜宠合集")!!
        // Remarks are keyed by the book id as a string; "1" is the id of "星河剑尊".
        assertEquals("剑修爱好者必看", list.getAsJsonObject("remarks").get("1").asString)
        Screens.awaitToast("添加成功")
    }

    @Test
    fun movingABookToTheTopAndSavingStoresTheNewOrder() {
        StubBackend.returningUser("13800000001", "123456")
        ARouter.getInstance().build("/activity/book_list_sort").withInt("mBookListId", 2).navigation()
        val screen = Screens.followStarted()!!
        Screens.waitFor(screen, "你是我的星光")
        // Takes the first RecyclerView inside sort_srv that already has items.
        val rows = screen.findViewById<android.view.View>(R.id.sort_srv).let { srv ->
            Screens.find(srv) { it is RecyclerView && it.adapter?.itemCount ?: 0 > 0 } as RecyclerView
        }
        val last = rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView
        // The moved title is the first of the list's known titles found in the last row.
        val moved = Screens.texts(last).first { it in listOf("凤栖梧桐", "长安小食记", "你是我的星光", "星河剑尊") }
        last.findViewById<android.view.View>(R.id.top_itbn).performClick()
        StubBackend.idleUntil { true }
        // The toolbar's right text saves the new order.
        screen.findViewById<com.taltedex.baselib.widget.BaseToolBar>(R.id.baseToolBar).mRightTextView.performClick()
        StubBackend.idleUntil { screen.isFinishing }
        Screens.awaitToast("修改成功")
        // The first stored id must be the book that was moved to the top.
        val first = storedList("古言甜宠合集")!!.getAsJsonArray("book_ids")[0].asInt
        val store = StubBackend.server.store()
        assertEquals(moved, synchronized(store) { store.find("books", "book_id", first).get("title").asString })
    }
}
