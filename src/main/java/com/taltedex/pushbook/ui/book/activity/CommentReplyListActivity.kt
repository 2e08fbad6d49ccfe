/*
 * Shows one comment with its replies: it loads page 1 of replies for mPostId, and each list result
 * fills the reply header, fills the optional book header and feeds the paged recycler view. Every
 * send goes through the one shared CommentDialog. A local image is uploaded first, and the upload
 * result then calls submitBookScore, which creates a reply or updates a post. Observers for
 * create, update, delete and mute results patch adapter rows in place, and delete and mute read
 * the row index from selectedPosition. mType chooses the headers, title, menus, like type and
 * return target.
 */
package com.taltedex.pushbook.ui.book.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dpToPx
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityCommentListBinding
import com.taltedex.pushbook.databinding.HeaderCommentBookLayoutBinding
import com.taltedex.pushbook.databinding.HeaderCommentReplyListLayoutBinding
import com.taltedex.pushbook.logic.model.CommentListModel
import com.taltedex.pushbook.ui.book.adapter.CommentAdapter
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.book.model.Segment
import com.taltedex.pushbook.ui.dialog.BottomListDialog
import com.taltedex.pushbook.ui.dialog.ComentMoreBubbleSelectPopup
import com.taltedex.pushbook.ui.dialog.CommentDialog
import java.io.File
import kotlin.jvm.JvmField

/**
 * @Description: 评论回复详情
 */
@Route(path = "/activity/comment_reply_list")
class CommentReplyListActivity : BaseBindingActivity<ActivityCommentListBinding>() {

    /**
     * One view model serves all requests here, and every observer registered in onContentReady
     * listens to its live data.
     */
    private val commentListModel: CommentListModel by viewModels()

    /**
     * Adds the book header only for chapter_post or segment_post types. It also hides the user
     * title icon in the reply header and is copied into the adapter's showTitleIcon.
     */
    @Autowired
    @JvmField
    var mShowBookHeader: Boolean = false

    /**
     * The post whose replies are listed. The reply header is bound only when this is above 0, and
     * the bottom input bar replies to this post.
     */
    @Autowired
    @JvmField
    var mPostId: Int = 0

    /**
     * Used only for the column_article_writer title; for example, 12 gives "12条回复".
     */
    @Autowired
    @JvmField
    var mReplyNumber: Int = 0

    /**
     * Compared against chapter_post, segment_post, column_article_writer and the parent types used
     * by the return button and the like type.
     */
    @Autowired
    @JvmField
    var mType: String = "score"

    // 关联原文内容的ID
    @Autowired
    @JvmField
    var mReturnId: Int = 0

    /**
     * Inflated without a parent and filled later by bindBookHeader; initViews decides whether it
     * becomes a header.
     */
    private val bookHeaderView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.header_comment_book_layout, null)
    }

    /**
     * Always added as a header. It is rebound on every list result while mPostId is above 0.
     */
    private val replyHeaderView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.header_comment_reply_list_layout, null)
    }

    /**
     * Copies mType and mShowBookHeader once, on first access, so both must already hold their
     * launch values by then.
     */
    private val commentAdapter by lazy {
        CommentAdapter(arrayListOf()).also {
            it.postType = mType
            it.showTitleIcon = mShowBookHeader
        }
    }

    /**
     * One dialog is reused, and its mList and mBlock are overwritten each time it opens.
     */
    private val bottomListDialog by lazy { BottomListDialog(this) }

    private val commentDialog by lazy {
        // Shows the sending indicator first. The send then finishes either here or in the upload
        // observer.
        CommentDialog(this) { content, imagePath, sendScoreId, sendPostId, replyFlag ->
            showLoading("发送中")

            // A non-empty path that does not start with "http" counts as a local file and is
            // uploaded first. An empty path or an existing remote image goes straight to
            // submitBookScore unchanged.
            if (imagePath.isNotNullOrEmpty() && !imagePath.startsWith("http")) {
                commentListModel.uploadImage(File(imagePath), "post")
            } else {
                submitBookScore(content, imagePath, sendPostId, replyFlag)
            }
        }
    }

    /**
     * Set by bindReplyHeader and used by the toolbar's more button. It stays null until the first
     * list result arrives.
     */
    var currentComment: CommentData? = null

    /**
     * Reuses the single morePopup and overwrites its target fields from data. With null data the
     * popup keeps whatever target it held before.
     */
    private fun createMorePopup(data: CommentData?): ComentMoreBubbleSelectPopup {
        return morePopup.also {
            if (data != null) {
                it.mSendUserId = data.user.user_id
                it.mSendPostId = data.post_id
                it.mSendObjId = data.post_id
                it.mSendUserBean = data.user
                it.mSendCommentType = mType
                // Edit opens the shared dialog prefilled with this comment's content and first
                // image. A prefilled mContent later makes the upload path treat the send as an
                // update.
                it.mEditBlack = {
                    XPopup.Builder(this)
                        .asCustom(commentDialog.also { dialog ->
                            dialog.mSendPostId = data.post_id
                            dialog.mContent = data.content
                            // An empty or null image list gives "", so no upload is started for
                            // it.
                            dialog.mImagePath = if (data.image.isNullOrEmpty()) {
                                ""
                            } else {
                                data.image?.get(0) ?: ""
                            }
                        }).show()
                }
            }
        }
    }

    /**
     * Its callback reloads page 1 after the popup's action. The bubble is white with a 5 dp
     * radius, converted to pixels.
     */
    val morePopup by lazy {
        ComentMoreBubbleSelectPopup(this) {
            commentListModel.listBookScorePost(0, mPostId, 1)
        }.also {
            it.setBubbleBgColor(it.resources.getColor(R.color.white))
            it.setBubbleRadius(dpToPx(5))
        }
    }

    /**
     * Index into adapter.data read by the delete and mute observers. It is assigned only when the
     * column_article_writer menu opens.
     */
    private var selectedPosition: Int = 0

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        // Requests the first page before the observers are registered. Results are delivered
        // through live data.
        commentListModel.listBookScorePost(0, mPostId, 1)

        // Binds the headers from each result, then hands the rows and the server total to the
        // list.
        observeResult(commentListModel.listBookScorePostLiveData, toast = true) {
            it.getOrNull()?.let { data ->
                if (data.data.comment != null && mPostId > 0) {
                    bindReplyHeader(data.data.comment)
                }
                if (data.data.chapter != null && mShowBookHeader) {
                    bindBookHeader(data.data.chapter!!)
                }
                binding.smartRecyclerView.loadData(data.data.data, data.data.total)
            }
        }
        // hideLoading = false keeps the sending indicator up while the follow-up submit runs. The
        // server's file_name replaces the local path.
        observeResult(commentListModel.uploadImageLiveData, hideLoading = false) {
            it.getOrNull()?.let { it2 ->
                submitBookScore(
                    commentDialog.content,
                    it2.data.file_name,
                    commentDialog.mSendPostId,
                    commentDialog.mContent.isNotNullOrEmpty()
                )
            }
        }
        // A new reply is inserted at index 0, so it appears at the top.
        observeResult(commentListModel.createBookScorePostLiveData) {
            showToast("发表成功")
            commentDialog.clearContent()
            it.getOrNull()?.let { data ->
                commentAdapter.addData(0, data.data)
            }
        }
        // Finds the row whose post_id equals the new reply's comment_post_id, appends the reply to
        // its reply_list and adds 1 to its count. It then resets that row so it redraws. With no
        // matching row nothing changes beyond clearing the dialog.
        observeResult(commentListModel.createCommentPostLiveData) {
            commentDialog.clearContent()
            it.getOrNull()?.let { data ->
                val list = commentAdapter.data.filter { commentData ->
                    commentData.post_id == data.data.comment_post_id
                }
                val commentData = list.firstOrNull() ?: return@let
                val position = commentAdapter.data.indexOf(commentData)
                commentData.reply_list.add(data.data)
                commentData.reply_number += 1
                commentAdapter.setData(position, commentData)
            }
        }
        // An edited post replaces its row in place. A post not shown as a row makes the whole
        // first page reload instead.
        observeResult(commentListModel.updateBookScorePostLiveData) {
            showToast("编辑成功")
            commentDialog.clearContent()
            it.getOrNull()?.let { bookScore ->
                val position =
                    commentAdapter.data.indexOfFirst { it.post_id == bookScore.data.post_id }
                if (position < 0) {
                    commentListModel.listBookScorePost(0, mPostId, 1)
                } else {
                    commentAdapter.setData(position, bookScore.data)
                }
            }
        }
        observeResult(commentListModel.delColumnArticlePostByPostManagerLiveData) {
            it.getOrNull()?.let {
                showToast("删除成功")
                // Removes whichever row selectedPosition points at when the result arrives.
                commentAdapter.removeAt(selectedPosition)
            }
        }
        observeResult(commentListModel.muteUserInColumnByPostManagerLiveData) {
            it.getOrNull()?.let {
                // The toast is chosen from the state before the flip: a user already muted shows
                // "取消禁言", and then is_mute becomes false.
                showToast(
                    if (commentAdapter.data[selectedPosition].user.is_mute) {
                        "取消禁言"
                    } else {
                        "禁言成功"
                    }
                )
                commentAdapter.data[selectedPosition].user.is_mute =
                    !commentAdapter.data[selectedPosition].user.is_mute
            }
        }
    }

    override fun initViews() {
        // The type is set on the view model before any list request made from this screen's
        // listeners.
        commentListModel.mCommentType = mType
        if ((mType == "chapter_post" || mType == "segment_post") && mShowBookHeader) {
            // Index 0 keeps the book header above the reply header.
            commentAdapter.addHeaderView(bookHeaderView, 0)
        }
        commentAdapter.addHeaderView(replyHeaderView)
        // Keeps the headers visible even when there are no reply rows.
        commentAdapter.headerWithEmptyEnable = true
        binding.smartRecyclerView.setAdapter(commentAdapter)

        binding.smartRecyclerView.setOnRefreshListener {
            refreshComments()
        }

        commentAdapter.setLoadMoreListener {
            // The adapter supplies the next page number.
            commentListModel.listBookScorePost(0, mPostId, it)
        }

        // Tapping a row opens the dialog as a new reply to that row's post, addressed to its
        // author's nickname.
        commentAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->

            commentAdapter.getItem(position)?.let { commentData ->
                XPopup.Builder(this).asCustom(commentDialog.also {
                    it.mSendScoreId = 0
                    it.mSendPostId = commentData.post_id
                    it.mUserName = commentData.user.nickname
                }).show()
            }
        }

        commentAdapter.addChildClickViewIds(R.id.more_ibtn)

        // For column_article_writer the more button opens a bottom list; any other type opens the
        // bubble popup anchored at the button.
        commentAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.more_ibtn) {
                commentAdapter.getItem(position)?.let {
                    if (mType == "column_article_writer") {
                        selectedPosition = position
                        XPopup.Builder(this).asCustom(bottomListDialog.also { dialog ->
                            dialog.mList = listOf(
                                "回复", "删除", if (it.user.is_mute) {
                                    "取消禁言"
                                } else {
                                    "禁言"
                                }
                            )
                            // Indexes follow the list order: 0 replies, 1 deletes, 2 toggles mute.
                            dialog.mBlock = { v ->
                                when (v) {
                                    0 -> {
                                        XPopup.Builder(this).asCustom(commentDialog.also { dialog ->
                                            dialog.mSendScoreId = 0
                                            dialog.mSendPostId = it.post_id
                                            dialog.mUserName = it.user.nickname
                                        }).show()
                                    }
                                    1 -> {
                                        commentListModel.delColumnArticlePostByPostManager(it.post_id)
                                    }
                                    2 -> {
                                        // Sends 2 when the user is already muted and 1 otherwise.
                                        commentListModel.muteUserInColumnByPostManager(
                                            it.user.user_id,
                                            if (it.user.is_mute) {
                                                2
                                            } else {
                                                1
                                            }
                                        )
                                    }
                                }
                            }
                        }).show()
                    } else {
                        XPopup.Builder(this).atView(view).asCustom(createMorePopup(it)).show()
                    }
                }
            }
        }

        // The input bar replies to mPostId itself, not to a row.
        binding.bottomInput.collectionView.visibility = View.GONE
        binding.bottomInput.inputText.setOnClickListener {
            XPopup.Builder(this).asCustom(commentDialog.also {
                it.mSendScoreId = 0
                it.mSendPostId = mPostId
            }).show()
        }

        if (mType == "column_article_writer") {
            binding.baseToolBar.title = "${mReplyNumber}条回复"
        } else {
            binding.baseToolBar.title = when (mType) {
                "chapter_post" -> "章评详情"
                "segment_post" -> "段评详情"
                else -> "评论详情"
            }
        }

        // The return button appears only when mReturnId is above 0. It opens the parent page for
        // mType with mScrollToComment set, and unknown types open comment_list with mId only.
        if (mReturnId > 0) {
            binding.baseToolBar.rightSrcImageResource2 = R.mipmap.return_reply_icon
            binding.baseToolBar.onRightSrcViewClickListener2 = View.OnClickListener {
                when (mType) {
                    "forum_post" -> {
                        ARouter.getInstance().build("/activity/forum_details")
                            .withInt("mId", mReturnId)
                            .withBoolean("mScrollToComment", true).navigation()
                    }
                    "special_post" -> {
                        ARouter.getInstance().build("/activity/special_details")
                            .withBoolean("mScrollToComment", true)
                            .withInt("mBookListId", mReturnId).navigation()
                    }
                    "article_post" -> {
                        ARouter.getInstance().build("/activity/article_details")
                            .withInt("mId", mReturnId)
                            .withBoolean("mScrollToComment", true)
                            .withString("mTitle", "官方资讯").navigation()
                    }
                    "booklist_post" -> {
                        ARouter.getInstance().build("/activity/book_list_details")
                            .withBoolean("mScrollToComment", true)
                            .withInt("mBookListId", mReturnId).navigation()
                    }
                    "column_article" -> {
                        ARouter.getInstance().build("/activity/column_article_details").withBoolean("mScrollToComment", true)
                            .withInt("mArticleId", mReturnId).navigation()
                    }
                    else -> {
                        ARouter.getInstance().build("/activity/comment_list")
                            .withInt("mId", mReturnId).navigation()
                    }
                }
            }
        }

        // Opens the more popup for the header comment, anchored at the toolbar's right button.
        binding.baseToolBar.setOnRightSrcViewClickListener {
            XPopup.Builder(this).atView(binding.baseToolBar.mRightIbtn)
                .asCustom(createMorePopup(currentComment)).show()
        }
    }

    /**
     * 刷新评论列表
     */
    private fun refreshComments() {
        // Refreshing always starts again from page 1.
        commentListModel.listBookScorePost(0, mPostId, 1)
    }

    /**
     * 提交评论回复
     * @param content String
     * @param imageFileName String
     * @param sendPostId Int
     * @param updateFlag Boolean 是否更新帖子
     */
    private fun submitBookScore(
        content: String,
        imageFileName: String,
        sendPostId: Int,
        updateFlag: Boolean
    ) {
        // true edits the post sendPostId. false creates a reply under sendPostId, passing 0 as the
        // third argument.
        if (updateFlag) {
            commentListModel.updateBookScorePost(content, imageFileName, sendPostId)
        } else {
            commentListModel.createBookScorePost(
                content,
                imageFileName,
                0,
                sendPostId
            )
        }
    }

    /**
     * Segment text is preferred over the chapter title, and the jump label changes to match. The
     * jump opens the reader at the book, chapter and segment ids.
     */
    private fun bindBookHeader(chapter: Segment) {
        HeaderCommentBookLayoutBinding.bind(bookHeaderView).apply {
            GlideApp.with(this@CommentReplyListActivity).load(chapter.book.cover)
                .into(coverIfv)
            bookNameTv.text = chapter.book.title
            authorTv.text = chapter.book.author_nickname
            chapterSegmentContentTv.text =
                if (chapter.segment_content.isNotNullOrEmpty()) chapter.segment_content else chapter.title
            skipTv.text = if (chapter.segment_content.isNotNullOrEmpty()) "段落原文" else "章节原文"
            skipTv.setOnClickListener {
                openChapter(chapter, it)
            }
        }
    }

    /**
     * Stores the comment for the toolbar popup. The title icon shows only for chapter or segment
     * types without the book header, and the level text shows exactly when the icon is hidden.
     */
    private fun bindReplyHeader(item: CommentData) {
        currentComment = item
        HeaderCommentReplyListLayoutBinding.bind(replyHeaderView).apply {
            avatarView.setAvatar(item.user.avatar, item.user.avatar_frame_image, item.user.user_id)
            nicknameTv.text = item.user.nickname
            userTitleIv.visibility =
                if ((!(mType == "chapter_post" || mType == "segment_post")) || mShowBookHeader) View.GONE else View.VISIBLE
            levelTv.visibility = if (userTitleIv.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            levelTv.text = item.user.user_exp_level_name
            GlideApp.with(this@CommentReplyListActivity).load(item.user.fans_icon).into(userTitleIv)
            timeTv.text = item.create_time
            attentionView.visibility = View.VISIBLE
            attentionView.visibility =
                if (mType == "column_article_writer") View.GONE else View.VISIBLE
            attentionView.bind(item.user.user_id, item.user.follow_status, this@CommentReplyListActivity)
            scoreStarTopArb.visibility = View.GONE

            contentTv.setReplyContent(item.content)

            imageGiv.setImageData(item.image)
            // column_article and column_article_writer share one like type. Any other unlisted
            // type falls back to like_type_post.
            binding.bottomInput.likeView.bind(
                item.post_id,
                item.like_number,
                item.is_like,
                when (mType) {
                    "booklist_post" -> "like_type_booklist_post"
                    "special_post" -> "like_type_special_post"
                    "forum_post" -> "like_type_thread_post"
                    "article_post" -> "like_type_article_post"
                    "column_article" -> "like_type_column_article_post"
                    "column_article_writer" -> "like_type_column_article_post"
                    else -> "like_type_post"
                }
            )
            // The bottom bar shows the header comment's reply count.
            binding.bottomInput.commentCountText.text = item.reply_number.toString()
        }
    }

    /**
     * Builds the reader route from the segment's ids; the view argument is not read.
     */
    private fun openChapter(chapter: Segment, it: View) {
        ARouter.getInstance().build("/activity/read")
            .withInt("mBookId", chapter.book.book_id)
            .withInt("mChapterId", chapter.chapter_id)
            .withInt("mSegmentId", chapter.segment_id)
            .navigation()
    }
}
