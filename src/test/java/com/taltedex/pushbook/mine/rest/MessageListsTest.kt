/*
 * Opens the message centre for a returning user on a tall screen and follows its 赞, @我的 and 评论
 * rows. Each list must show its sender, its action and its target texts. The first test then
 * checks in the store that user 1's messages were marked read. The second inserts a reply on a
 * special post and follows it to the comment detail. Rows are found and tapped by their text
 * through Screens.row and Screens.tapRow.
 */
package com.taltedex.pushbook.mine.rest

import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** M10: the message centre's like, @ and comment lists show what others did to the reader's reviews and lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screens.TALL_SCREEN) // room for every row of the centre
class MessageListsTest {
    @Test
    fun likeAtAndCommentListsShowTheirMessages() {
        StubBackend.returningUser("13800000001", "123456")
        val centre = Screens.open("/activity/message_index")
        Screens.waitFor(centre, "赞", "@我的", "评论")
        // a row begins with its icon, beside its name (not under the row's texts)
        val row = Screens.row(centre.window.decorView, "赞")
        // The icon's top must lie above the name's bottom, the name's top plus its height. For a
        // name at 40 with height 20, any icon top up to 59 passes.
        assertTrue(Screens.top(row.findViewById(R.id.message_icon_iv)) < Screens.top(row.findViewById(R.id.message_name_tv)) + row.findViewById<android.view.View>(R.id.message_name_tv).height)

        // All three lists are opened from the same centre, reusing its decor view.
        Screens.tapRow(centre.window.decorView, "赞")
        val likes = Screens.followStarted()!!
        Screens.waitFor(likes, "收到的赞", "夜读人", "赞了我的 书评", "《星河剑尊》")

        Screens.tapRow(centre.window.decorView, "@我的")
        val mentions = Screens.followStarted()!!
        Screens.waitFor(mentions, "夜读人", "提到了我", "@书虫小白 作者本人来了，快来看")

        Screens.tapRow(centre.window.decorView, "评论")
        val comments = Screens.followStarted()!!
        Screens.waitFor(comments, "墨客老张", "甜文爱好者狂喜，已收藏", "古言甜宠合集")

        val store = StubBackend.server.store()
        synchronized(store) {
            // Messages 201 to 203 of user 1 must all be marked read after the three lists were
            // opened.
            assertTrue(store.where("messages") { it["user_id"].asInt == 1 && it["message_id"].asInt in 201..203 }.all { it["is_read"].asBoolean })
        }
    }

    @Test
    fun aReplyToMyCommentOnASpecialOpensThatComment() {
        StubBackend.returningUser("13800000001", "123456")
        val store = StubBackend.server.store()
        // Adds a comment by user 3 replying to user 1 on special post 503, so it appears under the
        // comment list's 专题 tab.
        synchronized(store) { store.insert("comments", "comment_id", com.google.gson.JsonObject().apply { addProperty("obj_type", "special_post"); addProperty("obj_id", 503); addProperty("user_id", 3); addProperty("reply_user_id", 1); addProperty("content", "同感，看完去买了点心"); addProperty("create_time", "2024-03-09 10:00:00") }) }
        val centre = Screens.open("/activity/message_index")
        Screens.waitFor(centre, "评论")
        Screens.tapRow(centre.window.decorView, "评论")
        val comments = Screens.followStarted()!!
        Screens.tap(comments.window.decorView, "专题")
        Screens.waitFor(comments, "同感，看完去买了点心")
        // The reply's row, found by its 评论了我的 专题评论 text, must open a detail that shows both the
        // original comment and the reply.
        Screens.tapRow(comments.window.decorView, "评论了我的 专题评论")
        Screens.waitFor(Screens.followStarted()!!, "长安小食记真的看饿了。", "同感，看完去买了点心")
    }
}
