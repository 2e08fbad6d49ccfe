/*
 * Works on comment threads opened by ARouter path while signed in as user 3. The first test reads
 * review 1's thread, posts a comment, replies inside a comment's row, and likes both the review
 * and a comment, checking the screen and the store. The second opens a comment's reply screen and
 * replies there. The third opens the reply screen for each other kind of post.
 */
package com.taltedex.pushbook.book

import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.R
import com.taltedex.pushbook.testing.Screens
import com.taltedex.pushbook.ui.widget.LikeView
import com.taltedex.pushbook.ui.widget.ReplyListView
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** B10: a review's comment thread, and commenting on it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screens.TALL_SCREEN) // room for the comment rows below the review
class CommentThreadTest {
    @Test
    fun threadShowsTheReviewAndTakesANewComment() {
        StubBackend.returningUser("13800000003", "zhang888")
        ARouter.getInstance().build("/activity/comment_list").withInt("mId", 1).navigation()
        val thread = Screens.followStarted()!!
        Screens.waitFor(thread, "书虫小白")
        // the like/comment bar is the last row, at the bottom under the list
        assertEquals(thread.findViewById<android.view.View>(android.R.id.content).height, thread.findViewById<android.view.View>(R.id.bottom_cl).bottom)
        thread.findViewById<android.view.View>(R.id.input_tv).performClick()
        StubBackend.idleUntil { true }
        // When input_et is missing, the test fails with the dumped view tree as its message.
        val input = thread.window.decorView.rootView.findViewById<EditText>(R.id.input_et)
            ?: Screens.dump(thread.window.decorView).let { error(it) }
        input.setText("谢谢支持！")
        thread.window.decorView.findViewById<android.view.View>(R.id.send_btn).performClick()
        Screens.awaitToast("发表成功")
        val store = StubBackend.server.store()
        synchronized(store) {
            // The new comment is stored against the review, with obj_type score.
            assertEquals(1, store.count("comments") { it["obj_type"].asString == "score" && it["content"].asString == "谢谢支持！" })
        }
        Screens.row(thread.window.decorView, "夜读人").apply { assertTrue(Screens.top(findViewById<android.view.View>(R.id.nickname_tv)) < Screens.top(findViewById<android.view.View>(R.id.content_tv))) }
        // a reply to a comment joins that comment's row
        Screens.tapRow(thread.window.decorView, "夜读人")
        Screens.type(thread, R.id.input_et, "同感")
        thread.window.decorView.findViewById<android.view.View>(R.id.send_btn).performClick()
        Screens.waitFor(Screens.row(thread.window.decorView, "夜读人"), "同感")

        // the review's like in the bottom bar, and a comment's like in its row, stored and counted
        val like = thread.findViewById<LikeView>(R.id.like_view)
        // The count is parsed as a plain integer, so its text must hold no other characters.
        val before = like.text.toString().toInt()
        like.performClick()
        StubBackend.idleUntil { like.isSelected }
        assertEquals(before + 1, like.text.toString().toInt())
        // A comment's like is stored with obj_type post. The count is a lambda so it can be
        // re-read while idling.
        val postLikes = { synchronized(store) { store.count("likes") { it["user_id"].asInt == 3 && it["obj_type"].asString == "post" } } }
        val liked = postLikes()
        // Filtering on unselected skips likes already given, so this click adds one.
        Screens.find(thread.window.decorView) { it.id == R.id.like_number_tv && !it.isSelected }!!.performClick()
        StubBackend.idleUntil { postLikes() == liked + 1 }
        // Exactly one like from user 3 on review 1 must exist, stored with obj_type score.
        synchronized(store) { assertEquals(1, store.count("likes") { it["user_id"].asInt == 3 && it["obj_type"].asString == "score" && it["obj_id"].asInt == 1 }) }
    }

    @Test
    fun aCommentsReplyLinesOpenItsRepliesWhereARepliesJoins() {
        StubBackend.returningUser("13800000003", "zhang888")
        ARouter.getInstance().build("/activity/comment_list").withInt("mId", 1).navigation()
        val thread = Screens.followStarted()!!
        Screens.waitFor(thread, "同感，断剑太帅了。")
        Screens.row(thread.window.decorView, "夜读人").performClick()
        Screens.type(thread, R.id.input_et, "同感")
        thread.window.decorView.findViewById<android.view.View>(R.id.send_btn).performClick()
        val row = Screens.row(thread.window.decorView, "夜读人")
        Screens.waitFor(row, "同感")
        // Tapping the row's reply lines opens the reply screen for that comment.
        Screens.find(row) { it is ReplyListView }!!.performClick()
        // Lets the click start the reply screen before it is followed.
        StubBackend.idleUntil { true }
        // 评论详情: the comment heads its replies
        val replies = Screens.followStarted()!!
        Screens.waitFor(replies, "同感，断剑太帅了。", "回复夜读人:同感")
        replies.findViewById<android.view.View>(R.id.input_tv).performClick()
        Screens.type(replies, R.id.input_et, "再顶一下")
        replies.window.decorView.findViewById<android.view.View>(R.id.send_btn).performClick()
        Screens.waitFor(replies, "回复夜读人:再顶一下")
        val store = StubBackend.server.store()
        // parent_id 2 is the comment heading this screen, so a reply typed here joins that
        // comment.
        synchronized(store) { assertEquals(1, store.count("comments") { it["content"].asString == "再顶一下" && it["parent_id"].asInt == 2 }) }
    }

    @Test
    fun theReplyScreenShowsEachKindOfComment() {
        StubBackend.returningUser("13800000003", "zhang888")
        // Each entry pairs a thread type and post id with two texts that its reply screen must
        // show.
        for ((type, postId, texts) in listOf(
            Triple("booklist_post", 501, arrayOf("第三本也很好看，感谢推荐！", "喜欢就好～")),
            Triple("forum_post", 1, arrayOf("可以看看《荒古神帝》。", "谢谢，这就去看。")),
            Triple("column_article", 701, arrayOf("人物的欲望要一开始就写明吗？", "不必，可以慢慢露出来。")))) {
            ARouter.getInstance().build("/activity/comment_reply_list").withString("mType", type).withInt("mPostId", postId).navigation()
            Screens.waitFor(Screens.followStarted()!!, *texts)
        }
    }
}
