/*
 * Shows a paged, refreshable list of column posts to a post manager, with a per-row menu to reply,
 * pin, feature, delete or mute the author. onContentReady asks for page 1 and subscribes to every
 * view-model result, while initViews wires the adapter, paging, refresh and row taps. Each
 * moderation action stores the row index in clickedPosition before sending its request, and the
 * matching result observer reads that same index to show a toast and flip the local flag. Replies
 * go through the comment dialog, which may upload an image first and then post through submitPost.
 */
package com.taltedex.pushbook.ui.column.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.showToast
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.LayoutBasebarSrvBinding
import com.taltedex.pushbook.logic.model.ColumPostModel
import com.taltedex.pushbook.ui.column.adapter.ColumnPostListAdapter
import com.taltedex.pushbook.ui.dialog.BottomListDialog
import com.taltedex.pushbook.ui.dialog.CommentDialog
import java.io.File

@Route(path = "/activity/column_post")
class ColumnPostListActivity : BaseBindingActivity<LayoutBasebarSrvBinding>() {

    @JvmField
    @Autowired
    var mArticleId: Int = 0

    @JvmField
    @Autowired
    var mPostId: Int = 0

    @JvmField
    @Autowired
    var mTitle: String = ""

    private val viewModel by viewModels<ColumPostModel>()
    /**
     * showReply is read once, on first access, so mArticleId must already hold its routed value
     * when initViews first touches the adapter.
     */
    private val postAdapter by lazy {
        ColumnPostListAdapter().apply {
            showReply = mArticleId <= 0
        }
    }
    private val bottomListDialog by lazy {
        BottomListDialog(this)
    }
    /**
     * Holds a single index, so each result observer applies its toast and flag flip to whichever
     * row was tapped last.
     */
    private var clickedPosition = 0
    private val commentDialog by lazy {
        // Only content, imagePath and postId are used here. A non-empty path that does not start
        // with "http" is a local file and is uploaded; an empty path or a URL is submitted at
        // once.
        CommentDialog(this) { content, imagePath, _, postId, _ ->
            showLoading("发送中")
            // A local image is uploaded first; the post is sent once the upload returns
            if (imagePath.isNotNullOrEmpty() && !imagePath.startsWith("http")) {
                viewModel.uploadImage(File(imagePath), "post")
            } else {
                submitPost(content, imagePath, postId)
            }
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        // Starts at page 1; later pages come from the load-more listener, and refresh also
        // requests page 1.
        viewModel.listColumnPostByPostManager(mArticleId, mPostId, 1)
        observeResult(viewModel.listColumnPostByPostManagerLiveData) {
            it.getOrNull()?.let {
                binding.srv.loadData(
                    it.data.data,
                    it.data.total
                )
            }
        }
        // The toast reads the flag before flipping it: a pinned row (is_sticky true) shows "取消置顶"
        // and then becomes unpinned.
        observeResult(viewModel.stickyColumnPostByPostManagerLiveData) {
            it.getOrNull()?.let {
                showToast(
                    if (postAdapter.data[clickedPosition].is_sticky) "取消置顶" else "置顶成功"
                )
                postAdapter.data[clickedPosition].let { it.is_sticky = !it.is_sticky }
            }
        }
        observeResult(viewModel.essenceColumnPostByPostManagerLiveData) {
            it.getOrNull()?.let {
                showToast(
                    if (postAdapter.data[clickedPosition].is_essence) "取消加精" else "加精成功"
                )
                postAdapter.data[clickedPosition].let { it.is_essence = !it.is_essence }
            }
        }
        observeResult(viewModel.delColumnArticlePostByPostManagerLiveData) {
            it.getOrNull()?.let {
                showToast("删除成功")
                // Removing the row shifts the rows after it, so a stored index only stays valid
                // until the next menu tap sets it again.
                postAdapter.remove(clickedPosition)
            }
        }
        observeResult(viewModel.muteUserInColumnByPostManagerLiveData) {
            it.getOrNull()?.let {
                showToast(
                    if (postAdapter.data[clickedPosition].user.is_mute) "取消禁言" else "禁言成功"
                )
                postAdapter.data[clickedPosition].user.let { it.is_mute = !it.is_mute }
            }
        }
        // isDismissLoading=false keeps the loading indicator up for the follow-up submit. The
        // uploaded file_name replaces the local path, and the post id is the mSendPostId set when
        // the reply was chosen.
        observeResult(viewModel.uploadImageLiveData, isDismissLoading = false) {
            it.getOrNull()?.let {
                submitPost(commentDialog.content, it.data.file_name, commentDialog.mSendPostId)
            }
        }
        // The dialog text is cleared only after a successful post, so a failed send keeps the
        // typed content.
        observeResult(viewModel.createBookScorePostLiveData, success = {
            showToast("发表成功")
            commentDialog.clearContent()
        })
    }

    /**
     * pid is always 0; reply_post_id carries the post being answered.
     */
    private fun submitPost(content: String, imgName: String, postId: Int) {
        viewModel.createBookScorePost(
            content = content,
            imgName = imgName,
            pid = 0,
            reply_post_id = postId
        )
    }

    override fun initViews() {
        binding.baseToolBar.setTitle(mTitle.ifEmpty { "评论目录" })
        // The grouping entry appears only without an article id; finish() drops this list so the
        // grouped screen takes its place.
        if (mArticleId <= 0) {
            binding.baseToolBar.setRightText("按分组")
            binding.baseToolBar.setOnRightTextViewClickListener {
                ARouter.getInstance()
                    .build("/activity/column_section_post")
                    .navigation()
                finish()
            }
        }
        binding.srv.apply {
            postAdapter.run {
                // Only taps on more_ibtn inside a row reach onMoreClick.
                addChildClickViewIds(R.id.more_ibtn)
                setOnItemChildClickListener(this@ColumnPostListActivity::onMoreClick)
                // The listener receives the page number to request.
                setLoadMoreListener {
                    viewModel.listColumnPostByPostManager(mArticleId, mPostId, it)
                }
                // A row tap opens that post's reply list, passing its post id and reply count.
                setOnItemClickListener { _, _, position ->
                    this@ColumnPostListActivity.postAdapter.getItemOrNull(position)
                        ?.let {
                            ARouter.getInstance()
                                .build("/activity/comment_reply_list")
                                .withString("mType", "column_article_writer")
                                .withInt("mPostId", it.post_id)
                                .withInt("mReplyNumber", it.reply_number)
                                .navigation()
                        }
                }
            }
            adapter = postAdapter
        }
        binding.srv.setOnRefreshListener { reloadPosts() }
    }

    private fun reloadPosts() {
        viewModel.listColumnPostByPostManager(mArticleId, mPostId, 1)
    }

    private fun onMoreClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.more_ibtn -> {
                // getItemOrNull skips positions that no longer exist, for example after a removal.
                postAdapter.getItemOrNull(position)
                    ?.let {
                        clickedPosition = position
                        XPopup.Builder(this@ColumnPostListActivity)
                            .asCustom(bottomListDialog.apply {
                                // Labels mirror the row's current state, so the same index means
                                // pin or unpin depending on is_sticky.
                                mList = listOf(
                                    "回复",
                                    if (it.is_sticky) "取消置顶" else "置顶",
                                    if (it.is_essence) "取消加精" else "加精",
                                    "删除",
                                    if (it.user.is_mute) "取消禁言" else "禁言"
                                )
                                // Index follows mList; for the toggles 1 sets and 2 cancels
                                mBlock = { index ->
                                    when (index) {
                                        0 -> XPopup.Builder(this@ColumnPostListActivity)
                                            .asCustom(commentDialog.apply {
                                                mSendScoreId = 0
                                                // The post id is kept on the dialog because the
                                                // upload observer reads it back after the image
                                                // returns.
                                                mSendPostId = it.post_id
                                            })
                                            .show()

                                        // For example, an unpinned row sends 1 and a pinned row
                                        // sends 2.
                                        1 -> viewModel.stickyColumnPostByPostManager(
                                            it.post_id,
                                            if (it.is_sticky) 2 else 1
                                        )

                                        2 -> viewModel.essenceColumnPostByPostManager(
                                            it.post_id,
                                            if (it.is_essence) 2 else 1
                                        )

                                        3 -> viewModel.delColumnArticlePostByPostManager(it.post_id)

                                        // Muting targets the user id, but only the clicked row's
                                        // is_mute flips locally, so other rows by the same user
                                        // keep their old label until a reload.
                                        4 -> viewModel.muteUserInColumnByPostManager(
                                            it.user.user_id,
                                            if (it.user.is_mute) 2 else 1
                                        )
                                    }
                                }
                            })
                            .show()
                    }
            }
        }
    }
}
