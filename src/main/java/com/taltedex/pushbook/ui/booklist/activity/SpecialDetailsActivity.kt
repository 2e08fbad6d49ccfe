/*
 * Shows a book-list special: a header with cover, title and info above a paged list of books, and
 * a bottom sheet of posts that can be sorted and filtered to essence only. onContentReady requests
 * page 1 of books and posts and observes the view model's LiveData, while initViews wires paging,
 * the scroll-driven toolbar style, the filters and the comment dialog. Sending from the dialog
 * either uploads a local image first, whose observer then calls submitPost, or calls submitPost
 * directly. submitPost picks edit, reply or new post, and the three result handlers patch
 * commentAdapter in place. sortType and essenceFlag are shared by every post reload, and the
 * dialog's send fields are set by whichever entry point opened it.
 */
package com.taltedex.pushbook.ui.booklist.activity

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.isNotEmptyStr
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.databinding.ActivitySpecialDetailsBinding
import com.taltedex.pushbook.logic.model.SpecialDetailsModel
import com.taltedex.pushbook.ui.book.adapter.CommentAdapter
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.booklist.adapter.BookListDetailsAdapter
import com.taltedex.pushbook.ui.booklist.model.SpecialItemBean
import com.taltedex.pushbook.ui.dialog.ComentMoreBubbleSelectPopup
import com.taltedex.pushbook.ui.dialog.CommentDialog
import com.taltedex.pushbook.ui.widget.FormatContentView
import java.io.File

@Route(path = "/activity/special_details")
class SpecialDetailsActivity :
    BaseBindingActivity<ActivitySpecialDetailsBinding>() {
    /**
     * Id of the special, passed to every view-model request and to the collect and like views;
     * defaults to 0.
     */
    @Autowired
    @JvmField
    var mBookListId: Int = 0

    /**
     * 是否直接展开评论列表
     */
    @Autowired
    @JvmField
    var mScrollToComment: Boolean = false

    /**
     * 评论排序方式：most_hot 最热、most_new 最新、most_old 最早
     */
    private var sortType = "most_hot"

    // 只看精华：1 是，0 否
    private var essenceFlag = 0
    /**
     * Owns all network calls; each result comes back through a LiveData observed in
     * onContentReady.
     */
    private val viewModel by viewModels<SpecialDetailsModel>()
    private val booklistAdapter by lazy {
        BookListDetailsAdapter(
            ArrayList()
        ).apply {
            showAuthor = true
        }
    }
    /**
     * One lazily built popup reused for every post; its fields are overwritten each time it is
     * shown. Its callback reloads page 1 of posts with the current sort and essence filter.
     */
    val moreBubblePopup by lazy {
        ComentMoreBubbleSelectPopup(
            this
        ) {
            viewModel.listSpecialPost(
                mBookListId,
                sortType,
                1,
                essenceFlag
            )
        }.apply {
            setBubbleBgColor(resources.getColor(R.color.white))
            setBubbleRadius(5.dp)
        }
    }
    /**
     * The send callback shows loading, then treats a non-empty image path that does not start with
     * "http" as a local file and uploads it first. An empty path or a URL, such as an existing
     * image kept while editing, goes straight to submitPost. After an upload, the observer reads
     * the ids back from the dialog's own fields, not from this callback's arguments.
     */
    private val commentDialog by lazy {
        CommentDialog(this) { commentString, imagePath, sendUserId, sendCommentId, isReplay ->
            showLoading("发送中")
            if (imagePath.isNotEmptyStr() && !imagePath.startsWith(
                    "http"
                )
            ) {
                uploadImageFile(File(imagePath))
            } else {
                submitPost(
                    commentString, imagePath, sendUserId,
                    sendCommentId, isReplay
                )
            }
        }
    }
    /**
     * postType "special_post" matches the comment type given to the more popup.
     */
    private val commentAdapter by lazy {
        CommentAdapter(ArrayList()).apply {
            postType =
                "special_post"
        }
    }
    /**
     * Inflated without a parent because the book adapter owns it as a header; showSpecialInfo
     * fills its title, info and background.
     */
    private val headerView by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.header_top_layout, null)
    }
    /**
     * Lazy so the binding exists before the behavior is looked up.
     */
    private val bottomSheet by lazy {
        BottomSheetBehavior.from(binding.llBottomSheet.rootLayout)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        BarUtils.transparentStatusBar(this)
        // dy is the scroll distance left before the toolbar turns opaque, and each scroll step
        // subtracts its vertical delta. If the first two terms come to 240 and the status bar is
        // 72, dy starts at 240 - 144 = 96. Scrolling down 100 leaves -4, giving the background
        // color, the title color and the black arrow. Scrolling back up 10 returns dy to 6, so the
        // toolbar goes transparent again with the white arrow.
        var dy = 125.dp - 45.dp - BarUtils.getStatusBarHeight() * 2
        binding.booklistSrv.mRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy2: Int) {
                super.onScrolled(recyclerView, dx, dy2)
                dy -= dy2
                Log.d("dy:____", "dy:" + dy2 + " __ paddingTop" + dy)
                binding.baseToolBar.apply {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            this@SpecialDetailsActivity,
                            if (dy <= 0) R.color.bg_color else R.color.transparent
                        )
                    )
                    mTitleTv.setTextColor(
                        ContextCompat.getColor(
                            this@SpecialDetailsActivity,
                            if (dy <= 0) R.color.text_color_title else R.color.transparent
                        )
                    )
                    mBackIbtn.setImageResource(if (dy <= 0) R.mipmap.arrow_black else R.mipmap.arrow_left_white)
                }
            }
        })
        // The header is added before the adapter is attached, so it is the first row from the
        // start.
        booklistAdapter.addHeaderView(headerView)
        // The status bar is made transparent above, so the toolbar grows by the status bar height
        // and pads its content below it.
        binding.baseToolBar.apply {
            layoutParams = layoutParams.apply {
                height = 48.dp + BarUtils.getStatusBarHeight()
            }
            setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        }
        binding.booklistSrv.adapter = booklistAdapter
        // Pull-to-refresh asks for page 1; the result reaches loadData through the same observer
        // as the first load.
        binding.booklistSrv.setOnRefreshListener {
            viewModel.listSpecialBookData(mBookListId, 1)
        }

        booklistAdapter.apply {
            addChildClickViewIds(R.id.book_qcl)
            // Tapping a book's book_qcl view opens the novel details route with that row's
            // book_id.
            setOnItemChildClickListener { _, view, position ->
                if (R.id.book_qcl == view.id) {
                    ARouter.getInstance().build("/activity/novel_details").withInt(
                        "bookId", getItem(position).book_id
                    ).navigation()
                }
            }
            // The adapter supplies the page number to request.
            setLoadMoreListener {
                viewModel.listSpecialBookData(mBookListId, it)
            }
        }
        binding.llBottomSheet.bottomCommentSrv.apply {
            layoutManager = LinearLayoutManager(this@SpecialDetailsActivity)
            adapter = commentAdapter
            setEnabled(false)
        }
        // Later comment pages keep the current sort and essence filter, so all pages stay
        // consistent.
        commentAdapter.setLoadMoreListener {
            viewModel.listSpecialPost(
                mBookListId,
                sortType,
                it,
                essenceFlag
            )
        }
        // Tapping the sheet's root expands it fully.
        binding.llBottomSheet.rootLayout.setOnClickListener {
            //点击展开回复列表
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        // The sheet's height is the screen height minus the toolbar height set above, status bar
        // plus 48.dp.
        binding.llBottomSheet.rootLayout.layoutParams =
            binding.llBottomSheet.rootLayout.layoutParams.apply {
                height =
                    ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - 48.dp
            }
        //设置回调
        bottomSheet.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                LogUtils.d("BottomSheetBehavior_onSlide:$slideOffset")
            }

            // Only the collapsed state hides the essence box, the sort group and the list;
            // dragging, settling and expanded states all show them.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                binding.llBottomSheet.apply {
                    isEssenceAccb.visibility =
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) View.GONE else View.VISIBLE
                    selectRg.visibility =
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) View.GONE else View.VISIBLE
                    bottomCommentSrv.visibility =
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) View.GONE else View.VISIBLE
                }
                LogUtils.d("BottomSheetBehavior_onStateChanged:$newState")
            }
        })
        // An unknown checked id keeps the previous sortType, but the list is still reloaded from
        // page 1 under a loading indicator.
        binding.llBottomSheet.selectRg.setOnCheckedChangeListener { _, checkedId ->
            sortType = when (checkedId) {
                R.id.hot_rbtn -> "most_hot"
                R.id.new_rbtn -> "most_new"
                R.id.old_rbtn -> "most_old"
                else -> {
                    sortType
                }
            }
            showLoading()
            viewModel.listSpecialPost(
                mBookListId,
                sortType,
                1,
                essenceFlag
            )
        }
        // essenceFlag becomes 1 when checked and 0 otherwise; changing it restarts posts at page 1
        // with the current sort.
        binding.llBottomSheet.isEssenceAccb.setOnCheckedChangeListener { _, isChecked ->
            showLoading()
            essenceFlag = if (isChecked) 1 else 0
            viewModel.listSpecialPost(
                mBookListId,
                sortType,
                1,
                essenceFlag
            )
        }
        commentAdapter.apply {
            //更多
            addChildClickViewIds(R.id.more_ibtn)
            // The more button anchors the shared popup to the tapped view and loads it with the
            // post's author and ids. mEditBlack opens the comment dialog prefilled with the post's
            // text and first image, or an empty path if there is none. A non-empty mContent is
            // what the upload observer passes as its edit flag.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.more_ibtn) {
                    getItem(position)?.let {
                        XPopup.Builder(this@SpecialDetailsActivity)
                            .atView(view)
                            .asCustom(
                                moreBubblePopup.apply {
                                    mSendUserId = it.user.user_id
                                    mSendPostId = it.post_id
                                    mSendUserBean = it.user
                                    mSendObjId = it.post_id
                                    mSendCommentType = "special_post"
                                    mEditBlack = {
                                        commentDialog.apply {
                                            mSendPostId = it.post_id
                                            mContent = it.content
                                            mImagePath =
                                                if (it.image.isNullOrEmpty()) "" else it.image!![0]
                                        }
                                        XPopup.Builder(this@SpecialDetailsActivity)
                                            .asCustom(commentDialog)
                                            .show()
                                    }
                                }
                            ).show()
                    }
                }
            }
            //回复评论  。commentDialog
            setOnItemClickListener { _, _, position ->
                getItem(position)?.let {
                    // Tapping a post opens the dialog as a reply: mSendScoreId of 0 makes
                    // submitPost call createSpecialComment with this post_id.
                    XPopup.Builder(this@SpecialDetailsActivity)
                        .asCustom(
                            commentDialog
                                .apply {
                                    mSendScoreId = 0
                                    mSendPostId = it.post_id
                                    mUserName = it.user.nickname
                                }
                        ).show()
                }
            }
        }
        // The input bar sets mSendScoreId to the special id, so submitPost creates a new post; a
        // mBookListId of 0 would land in the reply branch instead.
        binding.bottomCl.inputText.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    //发评论
                    commentDialog
                        .apply {
                            mSendScoreId = mBookListId
                        }
                ).show()
        }
    }

    /**
     * Each request is started and then observed; the first loading indicator is shown before
     * either finishes.
     */
    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        // 1.获取专题书单数据
        viewModel.listSpecialBookData(mBookListId, 1)
        // Special info is applied only when present, while the book rows and total always go to
        // loadData.
        viewModel.listSpecialBookDataLiveData.observe { result ->
            result.getOrNull()?.let { bean ->
                bean.data.special?.let {
                    showSpecialInfo(it)
                }
                binding.booklistSrv.loadData(bean.data.data, bean.data.total)
            }
        }
        // 2.获取热门评论数据
        viewModel.listSpecialPost(mBookListId, sortType, 1, essenceFlag)
        viewModel.listSpecialPostLiveData.observe { result ->
            result.getOrNull()?.let { bean ->
                commentAdapter.setPageData(
                    bean.data.data, bean.data.total
                )
                // One-shot flag: the sheet expands after the first successful post load only, and
                // clearing it keeps later reloads, such as sort changes, from expanding it again.
                if (mScrollToComment) {
                    //展开评论列表
                    BottomSheetBehavior.from(binding.llBottomSheet.rootLayout)
                        .setState(BottomSheetBehavior.STATE_EXPANDED)
                    mScrollToComment = false
                }
            }
        }
        // 3.发表评论
        // 上传图片
        viewModel.uploadImageLiveData.observe(isDismissLoading = false) { result ->
            result.getOrNull()?.let { bean ->
                // 提交 帖子
                submitPost(
                    commentDialog.content,
                    bean.data.file_name,
                    commentDialog.mSendScoreId,
                    commentDialog.mSendPostId,
                    commentDialog.mContent.isNotEmptyStr()
                )
            }
        }
        // Each handler receives the unwrapped success value, or null on failure.
        viewModel.createSpecialPostLiveData.observe { handlePostCreated(it.getOrNull()) }
        viewModel.createSpecialCommentPostLiveData.observe { handleCommentReplied(it.getOrNull()) }
        viewModel.updateSpecialPostLiveData.observe { handlePostUpdated(it.getOrNull()) }
    }

    /**
     * The toast and clearing run even when the result is null; a returned post is inserted at
     * position 0 so it shows first.
     */
    private fun handlePostCreated(result: Any?) {
        "发表成功".showToast()
        commentDialog.clearContent()
        with(result as? BaseResultBean<*>) {
            this?.apply {
                commentAdapter.addData(0, data as CommentData)
            }
        }
    }

    /**
     * Finds the parent row whose post_id equals the reply's comment_post_id; with none, the list
     * is left unchanged. For example, a reply with comment_post_id 42 matching row 3 is appended
     * to row 3's reply_list, its reply_number rises by one, and setData redraws that row.
     */
    private fun handleCommentReplied(result: Any?) {
        commentDialog.clearContent()
        with(result as? BaseResultBean<*>) {
            this?.apply {
                val index = commentAdapter.data.indexOfFirst {
                    it.post_id == (data as Reply).comment_post_id
                }
                if (index < 0) return@apply
                commentAdapter.data[index].run {
                    reply_list.add(this@apply.data as Reply)
                    reply_number += 1
                    commentAdapter.setData(index, this)
                }
            }
        }
    }

    /**
     * Replaces the row with the same post_id by the returned post; a post not in the loaded pages
     * is ignored.
     */
    private fun handlePostUpdated(result: Any?) {
        "编辑成功".showToast()
        commentDialog.clearContent()
        with(result as? BaseResultBean<*>) {
            this?.apply {
                val index = commentAdapter.data.indexOfFirst {
                    it.post_id == (data as CommentData).post_id
                }
                if (index < 0) return@apply
                commentAdapter.setData(index, data as CommentData)
            }
        }
    }

    /**
     * isReplay is checked first, so an edit wins even when sendScoreId is 0. For example, (false,
     * 0) replies to sendPostId, and (false, 17) creates a post on special 17.
     */
    private fun submitPost(
        content: String,
        image: String,
        sendScoreId: Int,
        sendPostId: Int,
        isReplay: Boolean
    ) {
        when {
            isReplay -> {
                //编辑
                updateSpecialPostRequest(content, image, sendPostId)
            }

            sendScoreId == 0 -> {
                //作品帖子-回复
                createSpecialComment(content, image, sendPostId)
            }

            else -> {
                //创建
                createSpecialPost(content, image, sendScoreId)
            }
        }

    }

    // 添加帖子接口
    private fun createSpecialPost(content: String, image: String, bookId: Int) {
        // bookId receives sendScoreId, which the input bar sets to mBookListId.
        viewModel.createSpecialPost(content, image, bookId)
    }

    // 编辑帖子接口
    private fun updateSpecialPostRequest(content: String, image: String, sendPostId: Int) {
        viewModel.updateSpecialPost(content, image, sendPostId)
    }

    // 评论接口
    fun createSpecialComment(content: String, image: String, sendPostId: Int) {
        viewModel.createSpecialCommentPost(content, image, sendPostId)
    }

    fun uploadImageFile(imageFile: File) {
        // Uploads under the "post" category; the file name comes back through uploadImageLiveData
        // and is then passed to submitPost.
        viewModel.uploadImage(imageFile, "post")
    }

    @SuppressLint("SetTextI18n")
    private fun showSpecialInfo(dataData: SpecialItemBean) {
        // Fills the header's formatted info and title, and sets the same title on the toolbar,
        // which only shows once it turns opaque.
        headerView.findViewById<FormatContentView>(R.id.fcv).setContent(dataData.info)
        binding.baseToolBar.setTitle(dataData.title)
        headerView.findViewById<TextView>(R.id.title_tv).text = dataData.title
        // CustomTarget lets the drawable be tinted before it is set: the DARKEN filter with
        // transparent_50 darkens the cover behind the header text. onLoadCleared does nothing, so
        // a cleared load leaves the last image in place.
        GlideApp.with(this)
            .load(dataData.cover)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val bgView = headerView.findViewById<ImageView>(R.id.bg_iv)
                    //使用Drawable
                    resource.setColorFilter(
                        this@SpecialDetailsActivity.resources.getColor(R.color.transparent_50),
                        PorterDuff.Mode.DARKEN
                    )
                    bgView.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        binding.bottomCl.apply {
            // The bottom bar shows the reply count and hands the special's id, counts and current
            // states to the collect and like views, each with its own type string.
            commentCountText.text = dataData.reply_number.toString()
            collectionView.setCollect(
                mBookListId,
                dataData.coll_number,
                dataData.is_coll,
                "special"
            )
            likeView.setLike(
                mBookListId,
                dataData.like_number,
                dataData.is_like,
                "like_type_special"
            )
        }
        // The sheet's heading shows the same reply_number followed by a label.
        binding.llBottomSheet.commentCountTv.text =
            dataData.reply_number.toString() + "条热门评论"
    }

}
