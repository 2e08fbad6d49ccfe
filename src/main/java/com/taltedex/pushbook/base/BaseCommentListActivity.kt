/*
 * Base screen for a comment list: subclasses supply the header view, the data loading and the
 * toolbar popup, and this class wires pull-to-refresh, load-more, item clicks and the bottom input
 * into them. One shared CommentDialog collects text and an optional image; a local image is
 * uploaded first, and the upload observer then calls submitPost with the uploaded file name.
 * Result observers registered in onContentReady insert, append to or replace adapter rows.
 * commentType must be set before the lazy adapter is first touched in initViews, because the
 * adapter copies it only when created.
 */
package com.taltedex.pushbook.base

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearSmoothScroller
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivityCommentListBinding
import com.taltedex.pushbook.logic.model.CommentListModel
import com.taltedex.pushbook.ui.book.adapter.CommentAdapter
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.dialog.ComentMoreBubbleSelectPopup
import com.taltedex.pushbook.ui.dialog.CommentDialog
import com.taltedex.pushbook.ui.mine.model.ImageBean
import java.io.File

abstract class BaseCommentListActivity : BaseBindingActivity<ActivityCommentListBinding>() {

    /**
     * Injected from the "mId" intent extra; the bottom input passes it as the score id, and a zero
     * score id makes submitPost send a comment post.
     */
    @JvmField
    @Autowired
    var mId: Int = 0

    /**
     * Injected from the "mScrollToComment" extra and cleared by scrollToCommentPosition, so a
     * requested scroll is not repeated.
     */
    @JvmField
    @Autowired
    var mScrollToComment = false

    /**
     * Activity-scoped view model that issues every request; its LiveData results are observed in
     * onContentReady.
     */
    val commentListModel by viewModels<CommentListModel>()

    /** Setter form some screens call. */

    @JvmName("putMHeaderView")

    fun setMHeaderView(value: View) {

        // Exported to Java as putMHeaderView because the property's own setter already takes the
        // JVM signature setMHeaderView(View).
        mHeaderView = value

    }


    /**
     * Must be assigned, normally inside initHeaderView, before initViews adds it as the adapter
     * header, or the lateinit access throws.
     */
    lateinit var mHeaderView: View

    @JvmName("fetchMHeaderView")
    fun getMHeaderView(): View = mHeaderView

    fun getMorePopup(): ComentMoreBubbleSelectPopup = bubblePopup

    /**
     * Has effect on the adapter only if called before commentAdapter is first accessed, since the
     * lazy block reads commentType once.
     */
    fun initComment(type: String) {
        commentType = type
    }

    fun initCommentDetails(title: String) = setToolbarTitle(title)

    fun loadPage(page: Int) = loadListData(page)

    fun scrollToPosition(position: Int) = scrollToCommentPosition(position)

    /**
     * Hook run last in onContentReady, after the base observers exist.
     */
    open fun initObserver() {}


    /**
     * With "score" the adapter is built with load-more disabled.
     */
    var commentType: String = "score"



    /**
     * Page 1 with isRefresh true is used for the first load, pull-to-refresh and after a bubble
     * popup action; load-more passes the adapter's page with isRefresh false.
     */
    abstract fun loadListData(page: Int, isRefresh: Boolean = false)

    private val commentAdapter: CommentAdapter by lazy { CommentAdapter(arrayListOf()).apply {
        postType = commentType
        if (postType == "score") {
            isLoadMoreEnabled = false
        }
    }  }
    /**
     * Shared by the bottom input, item clicks and the edit action, so each caller overwrites the
     * ids it needs before showing it.
     */
    private val commentDialog: CommentDialog by lazy {
        CommentDialog(this) { content, imagePath, scoreId, postId, isEdit ->
            showLoading("发送中")
            // A path such as "/sdcard/a.jpg" is uploaded first; one starting with "http" is
            // already remote and is sent unchanged.
            if (imagePath.isNotNullOrEmpty() && !imagePath.startsWith("http")) { //如果发送图片的话 就先上传图片
                // The loading indicator stays up, because the upload observer uses dismissLoading
                // = false and continues with submitPost.
                uploadImage(File(imagePath), "post")
            } else { //否则直接提交帖子
                submitPost(content, imagePath, scoreId, postId, isEdit)
            }
        }
    }

    abstract fun createMorePopup(): ComentMoreBubbleSelectPopup?

    /**
     * 更多弹窗
     */
    val bubblePopup: ComentMoreBubbleSelectPopup by lazy {
        // Reloads page 1 after an action taken in the popup.
        ComentMoreBubbleSelectPopup(this) {
            loadListData(1, true)
        }.apply {
            bgColor = resources.getColor(R.color.bg_color)
            setCornerRadius(5.dp)
        }
    }

    fun sendCommentPost(content: String, image: String, postId: Int) {
        commentListModel.createCommentPost(content, image, postId)
    }

    fun sendBookScorePost(content: String, image: String, scoreId: Int) {
        commentListModel.createBookScorePost(content, image, scoreId)
    }

    /**
     * The new score post goes to index 0 of the data, so it appears first under the header.
     */
    fun onBookScorePostCreated(scorePost: Result<BaseResultBean<CommentData>>) {
        showToast("发表成功")
        commentDialog.clearContent()
        scorePost.getOrNull()?.run {
            commentAdapter.addData(0, data)
        }
    }

    /**
     * 发表评论帖的回调
     */
    fun onCommentPostCreated(commentPost: Result<BaseResultBean<Reply>>) {
        commentDialog.clearContent()
        commentPost.getOrNull()?.run {
            val replyData = this.data
            // Finds the parent comment whose post_id equals the reply's comment_post_id; if none
            // is loaded, the reply is dropped.
            val itemIndex = commentAdapter.data.indexOfFirst { it.post_id == replyData.comment_post_id }
            if (itemIndex < 0) return@run
            val oldCommentData = commentAdapter.data[itemIndex]
            // The reply is appended and the count bumped on the same object, then setData redraws
            // that one row.
            oldCommentData.reply_list.add(this.data)
            oldCommentData.reply_number++
            commentAdapter.setData(itemIndex, oldCommentData)
        }
    }

    fun onBookScorePostUpdated(postNews: Result<BaseResultBean<CommentData>>) {
        showToast("编辑成功")
        commentDialog.clearContent()
        postNews.getOrNull()?.run {
            // Replaces the row with the same post_id by the server's updated copy; nothing changes
            // if the post is not loaded.
            val needUpdateIndex =
                commentAdapter.data.indexOfFirst { data.post_id == it.post_id }
            if (needUpdateIndex < 0) return@run
            commentAdapter.setData(needUpdateIndex, data)
        }
    }

    fun updateBookScorePost(content: String, image: String, scoreId: Int) {
        commentListModel.updateBookScorePost(content, image, scoreId)
    }

    fun uploadImage(file: File, type: String) {
        commentListModel.uploadImage(file, "post")
    }

    fun submitPost(content: String, image: String, scoreId: Int, postId: Int, isEdit: Boolean) {
        // Edit wins over the ids; otherwise a zero scoreId means a reply. Example: an item click
        // sets scoreId 0 and postId 42, giving sendCommentPost(content, image, 42).
        if (isEdit) { //是编辑
            updateBookScorePost(content, image, postId)
        } else {
            if (scoreId == 0) {
                sendCommentPost(content, image, postId)
            } else {
                sendBookScorePost(content, image, scoreId)
            }
        }
    }

    /**
     * 创建头部
     */
    abstract fun initHeaderView()

    fun setToolbarTitle(title: String) {
        binding.baseToolBar.setTitle(title)
    }

    override fun onContentReady() {
        super.onContentReady()
        // Shows the state view and starts the first load before observers are registered, then
        // initObserver runs last.
        showStateView()
        loadListData(1, true)
        commentListModel.uploadImageLiveData.observeResult(dismissLoading = false) {
            it.getOrNull()?.run {
                submitPost(
                    commentDialog.content,
                    (data as ImageBean).file_name,
                    commentDialog.mSendScoreId,
                    commentDialog.mSendPostId,
                    commentDialog.mContent.isNotNullOrEmpty()
                )
            }
        }

        /**
         * 发表评分帖
         */
        commentListModel.createBookScorePostLiveData.observeResult {
            onBookScorePostCreated(it)
        }

        /**
         * 发表评论帖
         */
        commentListModel.createCommentPostLiveData.observeResult {
            onCommentPostCreated(it)
        }


        /**
         * 编辑评分帖
         */
        commentListModel.updateBookScorePostLiveData.observeResult {
            onBookScorePostUpdated(it)
        }
        initObserver()
    }

    /**
     * listSize is used as the adapter position to scroll to.
     */
    fun scrollToCommentPosition(listSize: Int) {
        val smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = listSize
        // After 500 ms the target row is smoothly scrolled so its top snaps to the list start.
        binding.smartRecyclerView.mRecyclerView.postDelayed({
            val layoutManager =
                binding.smartRecyclerView.mRecyclerView.layoutManager
            layoutManager?.startSmoothScroll(smoothScroller)
        }, 500)
        // At 600 ms the list scrolls back by 48dp, leaving that much space above the row.
        binding.smartRecyclerView.mRecyclerView.postDelayed(
            {
                binding.smartRecyclerView.mRecyclerView.scrollBy(
                    0,
                    (-48).dp
                )
            }, 600
        )
        mScrollToComment = false
    }

    override fun initViews() {
        // initHeaderView runs first so mHeaderView is set before addHeaderView reads it.
        initHeaderView()
        commentListModel.mCommentType = commentType
        commentAdapter.addHeaderView(mHeaderView)
        // Keeps the header visible even when the list has no comments.
        commentAdapter.headerWithEmptyEnable = true
        binding.smartRecyclerView.setAdapter(commentAdapter)
        binding.smartRecyclerView.setOnRefreshListener {
            loadListData(1, true)
        }
        commentAdapter.setLoadMoreListener({
            loadListData(it)
        })
        commentAdapter.addChildClickViewIds(R.id.more_ibtn)
        commentAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.more_ibtn) {
                commentAdapter.getItemOrNull(position)?.run {
                    XPopup.Builder(this@BaseCommentListActivity)
                        .atView(view)
                        .asCustom(bubblePopup.apply {
                            // The single bubblePopup is reused, so every field is overwritten on
                            // each click.
                            mSendUserId = this@run.user.user_id
                            mSendPostId = this@run.post_id
                            mSendUserBean = this@run.user
                            mSendObjId = this@run.post_id
                            mSendCommentType = commentType
                            // The edit action prefills the dialog; mImagePath takes the first
                            // image, or "" when the list is null or empty.
                            mEditBlack = {
                                //编辑
                                XPopup.Builder(this@BaseCommentListActivity)
                                    .asCustom(commentDialog.apply {
                                        mSendPostId = this@run.post_id
                                        mContent = this@run.content
                                        mImagePath =
                                            (this@run.image?.let { if (it.isNotEmpty()) it[0] else "" }
                                                ?: "")
                                    })
                                    .show()
                            }
                        }).show()
                }
            }
        }

        //点击评论会打开评论窗
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            commentAdapter.getItemOrNull(position)?.run {
                XPopup.Builder(this@BaseCommentListActivity).asCustom(commentDialog.apply {
                    // Reset to 0 so sending from here replies to this post instead of making a
                    // score post.
                    mSendScoreId = 0
                    mSendPostId = this@run.post_id
                    mUserName = this@run.user.nickname
                }).show()
            }
        }

        /**
         * 输入框点击弹出评论对话框
         */
        binding.bottomInput.inputText.setOnClickListener {
            XPopup.Builder(this@BaseCommentListActivity)
                .asCustom(commentDialog.apply {
                    // The book id from the route becomes the score id for a new score post.
                    mSendScoreId = this@BaseCommentListActivity.mId
                }).show()
        }

        // The popup content comes from the subclass via createMorePopup.
        binding.baseToolBar.setOnRightSrcViewClickListener {
            XPopup.Builder(this)
                .atView(binding.baseToolBar.mRightIbtn)
                .asCustom(createMorePopup()).show()
        }
    }
}
