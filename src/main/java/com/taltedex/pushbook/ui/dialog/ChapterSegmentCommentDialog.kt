/*
 * A bottom sheet that lists the comments of a chapter, or of one segment of it, page by page, and
 * lets the user post a new one. doAfterShow loads page 1 and picks the title and post type from
 * mSegmentId. The adapter's load-more callback asks fetchComments for later pages. Tapping the
 * bottom bar opens a CommentDialog; its callback may upload a local image first, then sendComment
 * posts to the chapter or segment endpoint. On success it reloads page 1 and clears the input. One
 * loading popup is shown when sending starts and dismissed on success or through onSendFailed.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.taltedex.baselib.ext.Otherwise
import com.taltedex.baselib.ext.Some
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.isNotEmpty
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.widget.BaseToolBar
import com.taltedex.baselib.widget.SmartRecyclerView
import com.taltedex.pushbook.R
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.adapter.CommentAdapter
import com.taltedex.pushbook.ui.book.model.CommentData

import java.io.File

class ChapterSegmentCommentDialog(context: Context) : BottomPopupView(context) {

    /**
     * Set chapterId, mSegmentId and mSegmentContent before the dialog opens, because doAfterShow() reads
     * them to pick the endpoints and title. A mSegmentId of -1 selects chapter comments; any other
     * value selects that segment's comments.
     */
    var chapterId = 0
    var mSegmentId = -1
    var mSegmentContent = ""
    var mLandscape = false

    /**
     * Shared by the whole send flow; every send path that gets a result ends by dismissing it,
     * either after a successful post or in onSendFailed.
     */
    private val mLoadingDialog by lazy {
        XPopup.Builder(context).asLoading()
    }

    private val segmentContentTv by lazy { findViewById<TextView>(R.id.segment_content_tv) }

    private val mCountTv by lazy {
        findViewById<TextView>(R.id.comment_count_tv)
    }

    private val mCommentDialog by lazy {
        // Only the text and image path from the editor are used; the other three callback values
        // are ignored.
        CommentDialog(context) { content, imgPath, _, _, _ ->
            mLoadingDialog.setTitle("发送中").show()
            // Only a non-empty path that does not start with "http" is uploaded as a file. Any
            // other path, such as a remote URL, is dropped, and the comment is posted with an
            // empty file name.
            if (imgPath.isNotEmpty() && !imgPath.startsWith("http")) {
                val file = File(imgPath)
                // On a successful upload the server's file_name is attached to the comment; a
                // failed upload skips posting and goes to onSendFailed.
                UserRepository.uploadImage(file, "post").observe(this) {
                    it.getOrNull()?.let { bean ->
                        sendComment(content, bean.data.file_name)
                    } ?: onSendFailed()
                }
            } else {
                sendComment(content, "")
            }
        }
    }

    private fun onSendFailed() {
        mLoadingDialog.dismiss()
        showToast("发送失败")
    }

    private fun sendComment(
        content: String,
        fileName: String
    ) {
        // ext records which branch ran. Some(Unit) means the chapter post was already issued, and
        // the when below then does nothing; Otherwise makes it post a segment comment. For
        // example, mSegmentId = 7 gives Otherwise, so postSegmentComment is called with chapterId,
        // 7 and mSegmentContent.
        val ext = if (mSegmentId == -1) {
            NovelRepository.postCommentWithImage(
                chapterId, content, fileName, 0
            ).observe(this) {
                it.getOrNull()?.let {
                    // The list and count are fetched again from page 1 instead of appending, so
                    // the total shown matches the server after the post.
                    fetchComments(1)
                    mLoadingDialog.dismiss()
                    mCommentDialog.clearContent()
                } ?: onSendFailed()
            }
            Some(Unit)
        } else {
            Otherwise
        }
        when (ext) {
            is Otherwise -> {
                NovelRepository.postSegmentComment(
                    chapterId, mSegmentId, mSegmentContent, content, fileName, 0
                ).observe(this) {
                    it.getOrNull()?.let {
                        fetchComments(1)
                        mLoadingDialog.dismiss()
                        mCommentDialog.clearContent()
                    } ?: onSendFailed()
                }
            }
            is Some -> ext.value
        }
    }

    private val mSrv by lazy {
        findViewById<SmartRecyclerView<CommentData>>(R.id.srv).apply {
            setEnabled(false)
        }
    }

    /**
     * Called with page 1 by doAfterShow and after each successful send, and with the adapter's
     * requested page on load-more; both modes share this branch pattern with sendComment.
     */
    private fun fetchComments(page: Int) {
        val ext = if (mSegmentId == -1) {
            NovelRepository.getChapterCommentPage(chapterId, 0, page).observe(this) {
                it.getOrNull()?.let {
                    mCountTv.text = "${it.data.total}条章论"
                    // The total is passed along with the rows, which the list can use to tell when
                    // there are no more pages to load.
                    mSrv.loadData(it.data.data, it.data.total)
                }
            }
            Some(Unit)
        } else {
            Otherwise
        }
        when (ext) {
            is Otherwise -> {
                NovelRepository.getSegmentComments(chapterId, mSegmentId, 0, page).observe(this) {
                    it.getOrNull()?.let {
                        // The segment text becomes visible only when the response carries a
                        // chapter. doAfterShow() hides it on every open, so text from an earlier segment is
                        // not left showing.
                        it.data.chapter?.let { section ->
                            segmentContentTv.visibility = View.VISIBLE
                            segmentContentTv.text = section.segment_content
                        }
                        mCountTv.text = "${it.data.total}条段评"
                        mSrv.loadData(it.data.data, it.data.total)
                    }
                }
            }
            is Some -> ext.value
        }
    }

    private val mCommentListAdapter by lazy {
        // The adapter starts empty, and its postType default is overwritten by doAfterShow on
        // every open.
        CommentAdapter(java.util.ArrayList()).apply {
            showMoreButton = false
            postType = "chapter_post"
            setLoadMoreListener { fetchComments(it) }
            // postType is read when the item is tapped, so the reply list opens with the type of
            // the mode currently shown.
            setOnItemClickListener { _, _, position ->
                val commentData = data[position]
                ARouter.getInstance().build("/activity/comment_reply_list")
                    .withString("mType", postType)
                    .withInt("mPostId", commentData.post_id)
                    .withInt("mReplyNumber", commentData.reply_number)
                    .navigation()
            }
        }
    }

    // Shows the send button, hides the image picker and wires up the list and click handlers
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.send_tv).visibility = View.VISIBLE
        findViewById<View>(R.id.image_ifv).visibility = View.GONE
        mSrv.setAdapter(mCommentListAdapter)
        findViewById<BaseToolBar>(R.id.baseToolBar).setOnLeftImageClickListener {
            dismiss()
        }
        // In landscape the editor is never opened and only a toast is shown; otherwise the same
        // lazily built CommentDialog is shown again on each tap.
        findViewById<LinearLayout>(R.id.bottom_cl).findViewById<LinearLayout>(R.id.bottom_cl)
            .setOnClickListener {
                val ext = if (mLandscape) {
                    showToast("横屏模式下暂不可使用")
                    Some(Unit)
                } else {
                    Otherwise
                }
                when (ext) {
                    is Otherwise -> {
                        XPopup.Builder(context)
                            .asCustom(mCommentDialog)
                            .show()
                    }
                    is Some -> ext.value
                }
            }
    }

    // Reloads the first page and switches title and post type between chapter and segment comments
    override fun doAfterShow() {
        super.doAfterShow()
        fetchComments(1)
        findViewById<BaseToolBar>(R.id.baseToolBar).setTitle(if (mSegmentId == -1) "本章评论" else "段评")
        segmentContentTv.visibility = View.GONE
        // Keeps reply navigation from list items in step with the endpoints fetchComments uses for
        // the same mSegmentId.
        mCommentListAdapter.postType = if (mSegmentId == -1) "chapter_post" else "segment_post"
    }

    override fun getMaxHeight(): Int {
        // The sheet's height is capped at the screen height minus 66dp; at a density of 3 that is
        // 198 px, so a 2400 px tall screen allows at most 2202 px.
        return ScreenUtils.getScreenHeight() - dpToPx(66)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_chapter_comment
    }
}
