/*
 * Shows a bubble popup with actions on one comment: edit, delete, report and blacklist. Callers
 * set the comment's user id, post id, object id and type through the properties or their put-named
 * functions before the popup is shown. doAfterShow() then compares the comment's user id with the
 * signed-in user's id to choose which actions are visible, and touching each view there also
 * attaches its click listener. Delete and blacklist send a repository request; on a code 200 reply
 * they show a toast, call the constructor's block with true and dismiss. Report opens a routed
 * screen, and edit runs the optional interceptor.
 */
package com.taltedex.pushbook.ui.dialog

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.allen.library.CommonTextView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.BookReviewRepository
import com.taltedex.pushbook.logic.network.repository.ForumRepository
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * 评论更多选项气泡弹窗
 */
class ComentMoreBubbleSelectPopup(context: Context, block: ((Boolean) -> Unit)) :
    BubbleAttachPopupView(context) {
    /** Setter form some screens call. */
    @JvmName("putMSendUserId")
    fun setMSendUserId(value: Int) {
        // The property below already owns the JVM setter name setMSendUserId, so @JvmName gives
        // this function the JVM name putMSendUserId to avoid a clash; Kotlin callers of
        // setMSendUserId(...) reach this function, and Java callers use putMSendUserId.
        mSendUserId = value
    }

    //评论的用户id
    var mSendUserId: Int = 0
    /** Setter form some screens call. */
    @JvmName("putMSendUserBean")
    fun setMSendUserBean(value: UserInfoBean?) {
        mSendUserBean = value
    }

    //评论的用户信息
    var mSendUserBean: UserInfoBean? = null
    /** Setter form some screens call. */
    @JvmName("putMSendPostId")
    fun setMSendPostId(value: Int) {
        mSendPostId = value
    }

    //评论的id
    var mSendPostId: Int = 0
    /** Setter form some screens call. */
    @JvmName("putMSendObjId")
    fun setMSendObjId(value: Int) {
        mSendObjId = value
    }

    //目标对象id
    var mSendObjId: Int = 0
    /** Setter form some screens call. */
    @JvmName("putMEditBlack")
    fun setMEditBlack(value: (() -> Unit)) {
        // Takes a non-null lambda, while the property itself stays nullable and starts as null
        // until this or a direct assignment sets it.
        mEditBlack = value
    }

    //编辑点击的拦截
    var mEditBlack: (() -> Unit)? = null
    /** Setter form some screens call. */
    @JvmName("putMSendCommentType")
    fun setMSendCommentType(value: String) {
        // The type chooses both the repository call on delete and the objType sent on report; the
        // default "score" matches no named branch and so takes the else path in each.
        mSendCommentType = value
    }

    //评论的类型
    var mSendCommentType: String = "score"

    /** The bubble's fill colour (setBubbleBgColor). */
    var bgColor: Int = 0
        set(value) {
            field = value
            // The field keeps the last colour so reads return it; the initial 0 is never passed to
            // setBubbleBgColor, so the bubble keeps its own default until this setter runs.
            setBubbleBgColor(value)
        }

    /** The bubble's corner radius in pixels (setBubbleRadius). */
    fun setCornerRadius(radius: Int) {
        setBubbleRadius(radius)
    }

    /**
     * Same effect as setCornerRadius, for callers that use the M-prefixed name.
     */
    fun setMCornerRadius(radius: Int) = setCornerRadius(radius)

    fun setMReportColor(color: Int) {
        // Goes through the bgColor setter, so it recolours the fill of the whole bubble, not only
        // the report item.
        bgColor = color
    }
    /**
     * Looked up on first access, and the listener is set then too. doAfterShow() reads all four views, so
     * clicks work only after doAfterShow() has run.
     */
    private val mEditTv: CommonTextView by lazy {
        val editTv = findViewById<CommonTextView>(R.id.edit_tv)
        editTv.setOnClickListener {
            // With no interceptor set, a click just calls dismiss().
            mEditBlack?.invoke()
            // dismiss() runs after the interceptor returns, so anything the interceptor starts,
            // such as opening an editor, begins while the popup is still showing.
            dismiss()
        }
        editTv
    }

    private val mDeleteTv: CommonTextView by lazy {
        val deleteTv = findViewById<CommonTextView>(R.id.delete_tv)
        deleteTv.setOnClickListener {
            // Every branch sends mSendPostId and treats code 200 the same way: a toast,
            // block(true), then dismiss(). Any other type falls through to the last branch.
            when (mSendCommentType) {
                "booklist" -> {
                    // Each branch observes the result with the popup passed as owner; if
                    // getOrNull() is null or the code is not 200, nothing happens: no toast, block
                    // is not called and the popup stays open.
                    BookListRepository.deleteReply(mSendPostId).observe(this) {
                        val result = it.getOrNull()
                        if (result != null) {
                            if (result.code == 200) {
                                showToast("删除成功")
                                block.invoke(true)
                                dismiss()
                            }
                        }
                    }
                }

                "column_article" -> {
                    BookListRepository.getCommentReplies(mSendPostId).observe(this) {
                        val result = it.getOrNull()
                        if (result != null) {
                            if (result.code == 200) {
                                showToast("删除成功")
                                block.invoke(true)
                                dismiss()
                            }
                        }
                    }
                }

                "chapter_post" -> {
                    NovelRepository.unlikeComment(mSendPostId).observe(this) {
                        val result = it.getOrNull()
                        if (result != null) {
                            if (result.code == 200) {
                                showToast("删除成功")
                                block.invoke(true)
                                dismiss()
                            }
                        }
                    }
                }

                "special_post" -> {//专题帖子内的评论
                    BookListRepository.getCommentLikes(mSendPostId).observe(this) {
                        val result = it.getOrNull()
                        if (result != null) {
                            if (result.code == 200) {
                                showToast("删除成功")
                                block.invoke(true)
                                dismiss()
                            }
                        }
                    }
                }

                "forum" -> {
                    //论坛帖子
                    ForumRepository.loadCommentDetail(mSendPostId).observe(this) {
                        val result = it.getOrNull()
                        if (result != null) {
                            if (result.code == 200) {
                                showToast("删除成功")
                                block.invoke(true)
                                dismiss()
                            }
                        }
                    }
                }

                "forum_post" ->{
                    //论坛帖子内的评论
                    ForumRepository.loadReplies(mSendPostId).observe(this) {
                        val result = it.getOrNull()
                        if (result != null) {
                            if (result.code == 200) {
                                showToast("删除成功")
                                block.invoke(true)
                                dismiss()
                            }
                        }
                    }
                }

                "booklist_post" -> {
                    //书单帖子内评论
                    BookListRepository.getCommentById(mSendPostId).observe(this) {
                        val result = it.getOrNull()
                        if (result != null) {
                            if (result.code == 200) {
                                showToast("删除成功")
                                block.invoke(true)
                                dismiss()
                            }
                        }
                    }
                }

                "segment_post" -> {//段评回复
                    NovelRepository.likeComment(mSendPostId).observe(this) {
                        val result = it.getOrNull()
                        if (result != null) {
                            if (result.code == 200) {
                                showToast("删除成功")
                                block.invoke(true)
                                dismiss()
                            }
                        }
                    }
                }

                else -> {
                    //其余类型按书评处理
                    BookReviewRepository.fetchComments(mSendPostId).observe(this) {
                        val result = it.getOrNull()
                        if (result != null) {
                            if (result.code == 200) {
                                showToast("删除成功")
                                block.invoke(true)
                                dismiss()
                            }
                        }
                    }
                }
            }
        }
        deleteTv
    }

    private val mReportTv: CommonTextView by lazy {
        val reportTv = findViewById<CommonTextView>(R.id.report_tv)
        reportTv.setOnClickListener {
            // The objType mapping turns "forum_post" into "thread_post" and "forum" into "thread";
            // any other type, such as "booklist", is passed unchanged. mUserBean is null if
            // setMSendUserBean was never called.
            ARouter.getInstance().build("/activity/report")
                .withObject("mUserBean", mSendUserBean)
                .withString(
                    "objType",
                    when (mSendCommentType) {
                        "forum_post" -> "thread_post"
                        "forum" -> "thread"
                        else -> mSendCommentType
                    }
                )
                .withInt(
                    "objId", mSendObjId
                )
                .navigation()
            // Dismisses right after navigation() returns, whatever happens on the report screen.
            dismiss()
        }
        reportTv
    }

    private val mBlackTv: CommonTextView by lazy {
        val blackTv = findViewById<CommonTextView>(R.id.black_tv)
        blackTv.setOnClickListener {
            // Sends the comment author's id with status 1 and reuses the delete path's handling:
            // only a code 200 reply shows the toast, calls block(true) and dismisses.
            UserRepository.setBlackStatus(mSendUserId, 1).observe(this) {
                val result = it.getOrNull()
                if (result != null) {
                    if (result.code == 200) {
                        showToast("已拉黑")
                        block.invoke(true)
                        dismiss()
                    }
                }
            }
        }
        blackTv
    }

    override fun initPopupContent() {
        // Adds nothing beyond the base setup; the item views are found lazily in doAfterShow()
        // instead.
        super.initPopupContent()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        val mUserInfo = UserInfoManager.getUserInfo()
        // A signed-out user counts as id 0, so a comment whose user id was never set (still 0) is
        // treated as the viewer's own. For example, with user_id 42 and mSendUserId 42 the popup
        // shows edit, while mSendUserId 7 shows report and blacklist instead.
        val isMine = mSendUserId == (mUserInfo?.user_id ?: 0)
        mEditTv.visibility =
            if (isMine) View.VISIBLE else View.GONE
        mDeleteTv.visibility =
            if (isMine && mSendPostId != 0) View.VISIBLE else View.GONE
        mReportTv.visibility =
            if (isMine) View.GONE else View.VISIBLE
        mBlackTv.visibility = if (isMine)
            View.GONE else View.VISIBLE
    }

    /**
     * This layout must supply edit_tv, delete_tv, report_tv and black_tv, the ids that the lazy
     * properties look up.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_comment_more_bubble
}
