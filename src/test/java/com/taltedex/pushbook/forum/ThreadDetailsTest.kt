/*
 * Opens a thread's details for a logged-in user and waits for the thread header and an existing
 * reply to render. It then posts a reply through the input field, likes the thread, and checks
 * that the store holds exactly one matching comment and one matching like by that user. Replies
 * are drawn by FormatContentView, so the private helper walks the view tree for their text instead
 * of using Screens.texts.
 */
package com.taltedex.pushbook.forum

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.widget.SmartRecyclerView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F3: a thread with its replies; replying and liking are stored by the server. */
@RunWith(RobolectricTestRunner::class)
class ThreadDetailsTest {
    @Test
    fun threadShowsRepliesAndTakesAReplyAndALike() {
        val server = StubBackend.connect()
        val user = StubBackend.login("13800000001", "123456")
        ARouter.getInstance().build("/activity/forum_details").withInt("mId", 1).navigation()
        val screen = Screens.followStarted()!!
        val root = screen.window.decorView
        // The inner RecyclerView is taken so the test can scroll it itself.
        val list = screen.findViewById<SmartRecyclerView<*>>(R.id.srv).mRecyclerView
        StubBackend.idleUntil { Screens.texts(root).containsAll(listOf("求推荐类似《星河剑尊》的书", "#推书求书")) }
        // Scrolling to position 1 inside the condition brings the reply rows into view on every
        // retry, since RecyclerView only creates views for visible rows and replyTexts only sees
        // created ones.
        StubBackend.idleUntil { list.scrollToPosition(1); replyTexts(list).any { "可以看看《荒古神帝》。" in it } }

        screen.findViewById<android.view.View>(R.id.input_tv).performClick()
        // The input field only exists after input_tv is clicked, so typing waits for it.
        StubBackend.idleUntil { root.findViewById<EditText>(R.id.input_et) != null }
        root.findViewById<EditText>(R.id.input_et).setText("我也书荒，蹲一个推荐")
        root.findViewById<android.view.View>(R.id.send_btn).performClick()
        // The new reply must show in the list, not just reach the server.
        StubBackend.idleUntil { list.scrollToPosition(1); replyTexts(list).any { "我也书荒，蹲一个推荐" in it } }

        val like = screen.findViewById<android.widget.TextView>(R.id.like_view)
        like.performClick()
        // The count is expected to move to "2", so the thread already carries one like before this
        // tap.
        StubBackend.idleUntil { like.text == "2" }
        synchronized(server.store()) {
            val store = server.store()
            assertEquals(1, store.count("comments") { it.get("content").asString == "我也书荒，蹲一个推荐" && it.get("obj_id").asInt == 1 && it.get("user_id").asInt == user.user_id })
            assertEquals(1, store.count("likes") { it.get("obj_type").asString == "thread" && it.get("obj_id").asInt == 1 && it.get("user_id").asInt == user.user_id })
        }
    }

    /** The texts of the shown replies (FormatContentView draws its text itself, it is no TextView). */
    private fun replyTexts(view: View): List<String> = when (view) {
        is FormatContentView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { replyTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
