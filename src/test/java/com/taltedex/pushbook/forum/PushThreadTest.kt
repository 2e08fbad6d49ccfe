/*
 * Writes forum threads through the new-thread screen and reads the stored thread back from the
 * stub backend's store. writeThread opens the screen by route, waits until the two server-provided
 * tags are shown, and types a title and body. Each test then picks a tag, taps the toolbar's
 * right-hand text to publish, and treats the screen finishing as the sign that publishing is done.
 * The second test sets a followed user's nickname to one that holds a quote and angle brackets,
 * checks that the mention lands in the content escaped, and restores the nickname afterwards.
 */
package com.taltedex.pushbook.forum

import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.databinding.ActivityPushThreadBinding
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import com.taltedex.pushbook.ui.forum.activity.PushThreadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F4: writing a new thread; without a chosen tag the screen says so, with one the server stores it. */
@RunWith(RobolectricTestRunner::class)
class PushThreadTest {
    /** Opens the new-thread screen by its route and, once its tags are in, types [title] and [content]. */
    private fun writeThread(title: String, content: String): PushThreadActivity {
        ARouter.getInstance().build("/activity/forum_push").navigation()
        val screen = Screens.followStarted() as PushThreadActivity
        val binding = screen.binding as ActivityPushThreadBinding
        // The tags come from the server, so typing waits until the tag row's first child holds
        // both tag views.
        StubBackend.idleUntil { (binding.tagScrollView.getChildAt(0) as? ViewGroup)?.childCount == 2 }
        binding.pushTitleEt.setText(title)
        binding.contentEdit.setText(content)
        return screen
    }

    @Test
    fun newThreadNeedsATagThenIsStored() {
        val server = StubBackend.connect()
        val user = StubBackend.login("13800000002", "654321")
        val screen = writeThread("周末读什么", "想找一本轻松的都市小说，周末一口气读完。")
        val binding = screen.binding as ActivityPushThreadBinding
        binding.toolBar.mRightTextView.performClick()
        // awaitToast waits for the server's answer first, because toast() alone would only run the
        // looper once.
        Screens.awaitToast("请选择标签")
        assertEquals("请选择标签", Screens.toast())

        val row = binding.tagScrollView.getChildAt(0) as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) as TextView }.first { it.text == "#书友茶话" }.performClick()
        binding.toolBar.mRightTextView.performClick()
        StubBackend.idleUntil { screen.isFinishing }
        assertEquals("发布成功", Screens.toast())
        synchronized(server.store()) {
            val t = server.store().all("threads").single { it.get("title").asString == "周末读什么" }
            // The chosen tag maps to category 1, and the thread is stored under the logged-in
            // user's id.
            assertEquals(1, t.get("category_id").asInt)
            assertEquals(user.user_id, t.get("user_id").asInt)
            assertTrue(t.get("content").asString.startsWith("想找一本轻松的都市小说"))
        }
    }

    @Test
    fun aMentionedNicknameGoesIntoTheThreadEscaped() {
        val server = StubBackend.connect()
        StubBackend.login("13800000001", "123456")
        val store = server.store()
        // A nickname with a quote and angle brackets, which must not reach the stored HTML as raw
        // markup.
        synchronized(store) { store.find("users", "user_id", 3).addProperty("nickname", "老张\"<b>") }
        try {
            val screen = writeThread("求一本书", "想找一本轻松的都市小说，谁读过请告诉")
            val binding = screen.binding as ActivityPushThreadBinding
            // Moves the cursor to the end, then appends '@', which opens the mention picker as the
            // next started activity.
            binding.contentEdit.setSelection(binding.contentEdit.length())
            binding.contentEdit.text!!.append("@")
            // the followed users to mention; user 1 follows user 3
            val picker = Screens.followStarted()!!
            Screens.waitFor(picker, "老张\"<b>")
            Screens.tapRow(picker.window.decorView, "老张\"<b>")
            Screens.tap(picker, com.taltedex.pushbook.R.id.ensure_btn)
            Screens.tap(binding.tagScrollView, "#书友茶话")
            binding.toolBar.mRightTextView.performClick()
            StubBackend.idleUntil { screen.isFinishing }
            val content = synchronized(store) { store.all("threads").single { it.get("title").asString == "求一本书" }.get("content").asString }
            // Each special character is stored as its entity (" as &quot;, < as &lt;, > as &gt;),
            // both in target_title and in the link's text.
            assertTrue(content, content.contains("target_id=\"3\" target_title=\"老张&quot;&lt;b&gt;\">@老张&quot;&lt;b&gt; </a>"))
            assertFalse(content.contains("<b>"))
        } finally {
            // the server is shared by the whole run
            synchronized(store) {
                // Restores the seeded nickname and drops the thread, since the store serves the
                // whole run.
                store.find("users", "user_id", 3).addProperty("nickname", "墨客老张")
                store.remove("threads") { it.get("title").asString == "求一本书" }
            }
        }
    }
}
