/*
 * Runs shelf-group flows for reader 45 on the main activity's shelf tab. more() finds the shelf
 * list that holds a given title, taps that row's more button and lets the menu settle. The tests
 * then step through dialogs by view id or row text. A fixed settle time passes between steps.
 * Results are checked as toasts and in the stub store's shelf_groups and shelves tables. The
 * second test renames and disbands the seeded group, so its book ends with group_id 0.
 */
package com.taltedex.pushbook.book

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltedex.baselib.widget.SmartRecyclerView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B7: shelf groups, made and filled from a book's menu on the shelf, renamed and disbanded from the group's menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screens.TALL_SCREEN) // room for every row
class ShelfGroupTest {
    private val store get() = StubBackend.server.store()

    /** The shelf tab of reader 45 (seeded with two books and the group 追更 holding a third). */
    private fun shelfTab(): Activity {
        StubBackend.returningUser("13800000045", "pass4545")
        // Tab index 1 is the shelf tab, and its fragment's activity hosts the dialogs.
        return Screens.mainTab(1).requireActivity()
    }

    /** Taps the more button of the shelf row showing [title]. */
    private fun more(main: Activity, title: String) {
        var shelf: View? = null
        // The list is the RecyclerView inside a SmartRecyclerView that shows the title. The lambda
        // assigns shelf while it polls, so the found view is kept once the condition turns true.
        StubBackend.idleUntil { shelf = Screens.find(main.window.decorView) { it is RecyclerView && it.parent is SmartRecyclerView<*> && title in Screens.texts(it) }; shelf != null }
        Screens.row(shelf!!, title).findViewById<View>(R.id.more_ibtn).performClick()
        Screens.settle(800)
    }

    @Test
    fun newGroupFromABooksMenuTakesTheBookAndOpensWithIt() {
        val main = shelfTab()
        val root = main.window.decorView
        more(main, "都市修真录")
        Screens.tapRow(root, "移动分组")
        Screens.settle(800)
        Screens.tap(main, R.id.add_tv)
        Screens.settle(800)
        Screens.tap(main, R.id.ensure_btn)
        // Pressing ensure with an empty name is answered only by this toast.
        assertEquals("请输入分组名称", Screens.toast())
        Screens.type(main, R.id.edit_et, "周末读")
        Screens.settle(2100) // the button takes one tap per 2 s
        Screens.tap(main, R.id.ensure_btn)
        Screens.awaitToast("创建成功")
        Screens.settle(800)
        Screens.tapRow(root, "移动分组")
        Screens.waitFor(root, "周末读")
        Screens.tapRow(root, "周末读")
        Screens.awaitToast("小说移动分组成功")
        // The new group is looked up by owner and name, and book 2's shelf row must carry its
        // group_id. get() on the Optional throws if either row is missing.
        val groupId = synchronized(store) {
            val group = store.first("shelf_groups") { it["user_id"].asInt == 45 && it["group_name"].asString == "周末读" }.get()
            assertEquals(group["group_id"].asInt, store.first("shelves") { it["user_id"].asInt == 45 && it["book_id"].asInt == 2 }.get()["group_id"].asInt)
            group["group_id"].asInt
        }
        // The group's row must show its name and a count of one book.
        Screens.waitFor(root, "周末读", "共1本")
        Screens.tapRow(root, "周末读")
        val group = Screens.followStarted()!!
        // The group page is opened with the stored group's id under "groupId".
        assertTrue(group.intent.extras!!.getInt("groupId") == groupId)
        Screens.waitFor(group, "周末读", "都市修真录", "南山客", "更新至：")
    }

    @Test
    fun groupMenuRenamesAndDisbandsTheGroup() {
        val main = shelfTab()
        val root = main.window.decorView
        more(main, "追更")
        Screens.tap(main, R.id.rename_tv)
        Screens.settle(800)
        Screens.type(main, R.id.edit_et, "每日追更")
        Screens.tap(main, R.id.ensure_btn)
        Screens.awaitToast("修改成功")
        Screens.waitFor(root, "每日追更")
        more(main, "每日追更")
        Screens.tap(main, R.id.delete_tv)
        Screens.settle(800)
        // The disband is confirmed in a dialog by tapping the text "确定".
        Screens.tap(root, "确定")
        Screens.awaitToast("解散成功")
        synchronized(store) {
            assertTrue(store.where("shelf_groups") { it["user_id"].asInt == 45 && it["group_name"].asString == "每日追更" }.isEmpty())
            // After disbanding, book 6 stays on the shelf with group_id 0, so members go back to
            // the plain shelf rather than being removed.
            assertEquals(0, store.first("shelves") { it["user_id"].asInt == 45 && it["book_id"].asInt == 6 }.get()["group_id"].asInt)
        }
    }
}
