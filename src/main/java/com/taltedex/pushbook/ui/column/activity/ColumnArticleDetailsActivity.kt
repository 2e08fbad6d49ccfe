/*
 * Shows one column article and its comment thread. The article comes from a passed-in preview bean
 * or is loaded by id, and either way bindArticle renders it. In normal mode the comments sit in a
 * bottom sheet, and all ways of sending a comment go through the shared commentDialog. A send with
 * a local image first uploads the file; the upload observer then calls submitComment, which
 * chooses between edit, reply and new comment. Reward, month-ticket and subscribe results write
 * the new balances back into UserInfoManager's cached user. sortType and essenceOnly persist
 * between reloads, so each reload of the comment list reuses the current sort and filter.
 */
package com.taltedex.pushbook.ui.column.activity

import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.dpFloat
import com.taltedex.baselib.ext.isNotEmptyText
import com.taltedex.baselib.ext.setColorSpan
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityColumnArticleDetailsBinding
import com.taltedex.pushbook.logic.model.ColumnArticleDetailsModel
import com.taltedex.pushbook.ui.book.adapter.CommentAdapter
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean
import com.taltedex.pushbook.ui.column.model.ColumnBean
import com.taltedex.pushbook.ui.column.model.GoldMonthBean
import com.taltedex.pushbook.ui.column.model.Relation
import com.taltedex.pushbook.ui.dialog.ComentMoreBubbleSelectPopup
import com.taltedex.pushbook.ui.dialog.CommentDialog
import com.taltedex.pushbook.ui.dialog.RewardBottomDialog
import com.taltedex.pushbook.ui.mine.model.ImageBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean
import com.taltedex.pushbook.ui.widget.SmallBookListCoverView
import java.io.File

/**
 * createRelationView navigates to this same path for related articles, so a related article opens
 * a new instance of this screen.
 */
@Route(path = "/activity/column_article_details")
class ColumnArticleDetailsActivity : BaseBindingActivity<ActivityColumnArticleDetailsBinding>() {
    /**
     * A non-null bean puts the screen in preview mode. In that mode initViews hides the comment
     * UI, rewardBtn only shows a toast, and onContentReady fetches only the column info and skips
     * the detail, comment and post observers.
     */
    @JvmField
    @Autowired
    var mColumnArticleBean: ColumnArticleBean? = null

    /**
     * Filled from the "mArticleId" extra, keeping 0 when that extra is absent. Every article,
     * comment, reward, subscribe, collect and like request is keyed by it.
     */
    @JvmField
    @Autowired
    var mArticleId: Int = 0

    /**
     * One-shot flag. The first comment-list result expands the sheet and resets it to false, so
     * later reloads after a sort or filter change do not re-expand the sheet.
     */
    @JvmField
    @Autowired
    var mScrollToComment: Boolean = false
    private val viewModel: ColumnArticleDetailsModel by viewModels()
    /**
     * Starts empty and is filled through setPageData by the list observer. The edit, reply and
     * post result handlers then change rows in place, matching them by post_id.
     */
    private val mCommentListAdapter by lazy {
        CommentAdapter(
            arrayListOf()
        ).also {
            it.postType = "column_article"
        }
    }
    /**
     * Lazy so that binding exists before first use. BottomSheetBehavior.from throws if
     * rootLayout's parent layout params do not carry a BottomSheetBehavior.
     */
    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(binding.llBottomSheet.rootLayout) }
    /**
     * Set by bindArticle. Until the article binds it stays null, and the toolbar menu then opens
     * without any sender fields set.
     */
    var authorInfo: UserInfoBean? = null
    /**
     * One dialog instance serves new comments, replies and edits, and each caller sets its target
     * fields before showing it. A non-empty image path that does not start with "http" counts as a
     * local file and is uploaded first. An empty path or an http URL is submitted at once.
     */
    private val commentDialog by lazy {
        CommentDialog(this) { content, image, sendScoreId, sendPostId, edit ->
            showLoading("发送中")
            // The upload result observer re-reads content, score id and post id from this dialog,
            // so those values must still be in it when the upload finishes.
            if (image.isNotEmptyText() && !image.startsWith("http")) {//存在本地图片，先上传图片
                uploadImageFile(File(image))
            } else {
                //无需上传图片，直接评论
                submitComment(content, image, sendScoreId, sendPostId, edit)
            }
        }
    }
    private var sortType = "most_hot"//most_hot热门，most_old最早，most_new最新
    private var essenceOnly = 0//是否精选1是0否
    /**
     * Shared by the toolbar button and every comment row, and each caller overwrites its sender
     * fields before showing it. Its callback reloads comment page 1 with the current sortType and
     * essenceOnly.
     */
    val moreMenuPopup by lazy {
        ComentMoreBubbleSelectPopup(this, {
            viewModel.listColumnArticlePost(mArticleId, sortType, 1, essenceOnly)
        }).apply {
            this.setBubbleBgColor(resources.getColor(R.color.white))
            this.setBubbleRadius(dp(5))
        }
    }
    /**
     * Holds the action label from the last reward choice. The vote and prop result observers do
     * not receive that label, so they read it from here for their success toasts.
     */
    private var operateName = ""

    /**
     * 打赏
     */
    private val rewardDialog by lazy {
        // The vote flag chooses between voting month tickets and using a prop. Both calls pass
        // voteOrUse through unchanged against mArticleId.
        RewardBottomDialog(this).apply {
            this.mBlock = { voteOrUse, vote, text ->
                operateName = text
                showLoading("${text}中...")
                if (vote) {
                    viewModel.voteMonthTicketToColumnArticle(voteOrUse, mArticleId)//投票
                } else {
                    viewModel.usePropToColumnArticle(voteOrUse, mArticleId)//使用道具
                }
            }
        }
    }

    /**
     * Only wires listeners and adjusts the layout; all data loading starts in onContentReady.
     */
    override fun initViews() {
        binding.apply {
            // The article's own menu uses mArticleId as both post id and object id, and is
            // anchored at the toolbar button.
            baseToolBar.setOnRightSrcViewClickListener {
                moreMenuPopup.apply {
                    authorInfo?.let {
                        this.setMSendUserId(it.user_id)
                        this.setMSendUserBean(it)
                        this.setMSendPostId(mArticleId)
                        this.setMSendObjId(mArticleId)
                        this.setMSendCommentType("column_article")
                    }
                }.let {
                    XPopup.Builder(this@ColumnArticleDetailsActivity)
                        .atView(baseToolBar.mRightIbtn).asCustom(it).show()
                }
            }
            llBottomSheet.apply {
                bottomCommentSrv.layoutManager = LinearLayoutManager(this@ColumnArticleDetailsActivity)
                bottomCommentSrv.adapter = mCommentListAdapter
                bottomCommentSrv.isEnabled = false
                rootLayout.setOnClickListener {
                    bottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
                // Leaves room for the status bar and a 48dp strip. For example, on a 2400px screen
                // with a 96px status bar at 3x density the height is 2400 - 96 - 144 = 2160px.
                rootLayout.updateLayoutParams {
                    height = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - dp(48)
                }
                // When the sheet is collapsed it shows only its header. The sort group, essence
                // checkbox and list are hidden until any other state.
                bottomSheetBehavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        val isHide = newState == BottomSheetBehavior.STATE_COLLAPSED
                        llBottomSheet.isEssenceAccb.visibility =
                            if (isHide) View.GONE else View.VISIBLE
                        llBottomSheet.selectRg.visibility =
                            if (isHide) View.GONE else View.VISIBLE
                        llBottomSheet.bottomCommentSrv.visibility =
                            if (isHide) View.GONE else View.VISIBLE
                        LogUtils.d("BottomSheetBehavior_onStateChanged:" + newState)
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        LogUtils.d("BottomSheetBehavior_onSlide:" + slideOffset)
                    }
                })
                // Each sort change reloads from page 1 and keeps the current essence filter. An
                // unmatched id leaves sortType unchanged but still reloads.
                selectRg.setOnCheckedChangeListener { group, checkedId ->
                    when (checkedId) {
                        R.id.new_rbtn -> sortType = "most_new"
                        R.id.old_rbtn -> sortType = "most_old"
                        R.id.hot_rbtn -> sortType = "most_hot"
                    }
                    showLoading()
                    viewModel.listColumnArticlePost(mArticleId, sortType, 1, essenceOnly)
                }
                // Checked maps to 1 and unchecked to 0. The list then reloads from page 1 with the
                // current sortType.
                isEssenceAccb.setOnCheckedChangeListener { compoundButton, isChecked ->
                    showLoading()
                    essenceOnly = if (isChecked) 1 else 0
                    viewModel.listColumnArticlePost(mArticleId, sortType, 1, essenceOnly)
                }
            }
            mCommentListAdapter.apply {
                addChildClickViewIds(R.id.more_ibtn)
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.more_ibtn -> {
                            // getItemOrNull skips the click when the position no longer has a row.
                            getItemOrNull(position)?.also { data ->
                                XPopup.Builder(this@ColumnArticleDetailsActivity)
                                    .atView(view).asCustom(moreMenuPopup.apply {
                                        this.setMSendUserId(data.user.user_id)
                                        this.setMSendPostId(data.post_id)
                                        this.setMSendUserBean(data.user)
                                        this.setMSendObjId(data.post_id)
                                        this.setMSendCommentType("column_article")
                                        // The edit path is the only one in this file that sets the
                                        // dialog's mContent. The upload observer treats a
                                        // non-empty mContent as an edit when it calls
                                        // submitComment.
                                        this.setMEditBlack {
                                            //编辑
                                            commentDialog.let { dialog ->
                                                dialog.setMSendPostId(data.post_id)
                                                dialog.setMContent(data.content)
                                                // An empty image list passes an empty path;
                                                // otherwise only the first image is prefilled.
                                                dialog.setMImagePath(if (data.image?.isEmpty() == true) "" else data.image[0])
                                                XPopup.Builder(this@ColumnArticleDetailsActivity)
                                                    .asCustom(dialog).show()
                                            }
                                        }
                                    }).show()

                            }
                        }
                    }
                }
                //item 的点击监听
                setOnItemClickListener { adapter, view, position ->
                    getItemOrNull(position)?.also { data ->
                        XPopup.Builder(this@ColumnArticleDetailsActivity).asCustom(
                            commentDialog.apply {
                                // A score id of 0 makes submitComment send this as a reply to the
                                // tapped comment's post_id.
                                this.setMSendScoreId(0)
                                this.setMSendPostId(data.post_id)
                                this.setMUserName(data.user.nickname)
                            }
                        ).show()
                    }
                }
            }
            bottomCl.inputText.setOnClickListener {
                XPopup.Builder(this@ColumnArticleDetailsActivity)
                    .asCustom(
                        commentDialog.apply {
                            // A non-zero score id routes submitComment to createArticlePost, which
                            // posts a top-level comment on the article.
                            this.setMSendScoreId(mArticleId)
                        }
                    ).show()
            }
            rewardBtn.setOnClickListener {//打赏
                // A non-null preview bean blocks rewarding. Otherwise a missing or empty
                // "user_token" in the default MMKV store opens the login route instead of the
                // reward dialog.
                val token = mColumnArticleBean
                if (token != null) {
                    showToast("预览模式无法操作")
                } else {
                    MMKV.defaultMMKV().decodeString("user_token").let {
                        if (it == null || it.isEmpty()) {
                            ARouter.getInstance().build("/activity/login").navigation()
                        } else {
                            XPopup.Builder(this@ColumnArticleDetailsActivity)
                                .asCustom(rewardDialog)
                                .show()
                        }
                    }
                }
            }
            // Preview mode hides the comment bar and the sheet, and retitles the toolbar. It also
            // gives the scroll view a 50dp bottom margin, applied only when its layout params
            // support margins.
            if (mColumnArticleBean != null) {
                bottomCl.root.visibility = View.GONE
                llBottomSheet.rootLayout.visibility = View.GONE
                baseToolBar.setTitle("预览模式")
                val bottomMargin = dp(50)
                val params = contentSv.layoutParams as? ViewGroup.MarginLayoutParams
                params?.bottomMargin = bottomMargin
                contentSv.layoutParams = params
            }
            // The loading indicator stays up after this call. The subscribe observer is registered
            // with dismissLoading = false and reloads the detail, whose own observer dismisses it.
            payTv.setOnClickListener {
                showLoading("订阅中...")
                viewModel.subscribeColumnArticle(mArticleId)
            }
        }
    }

    /**
     * Routes a send. An edit updates sendPostId, a zero sendScoreId replies to sendPostId, and any
     * other value comments on article sendScoreId. For example, a send from the bottom input has
     * edit false and sendScoreId = mArticleId, so it reaches createArticlePost.
     */
    private fun submitComment(
        content: String,
        image: String,
        sendScoreId: Int,
        sendPostId: Int,
        edit: Boolean,

        ) {
        when {
            edit -> updateArticlePost(content, image, sendPostId)
            sendScoreId == 0 -> createCommentPost(content, image, sendPostId)
            else -> createArticlePost(content, image, sendScoreId)
        }
    }

    /**
     * Uploads under the "post" type. The result reaches the uploadImageLiveData observer, which
     * onContentReady registers only outside preview mode.
     */
    fun uploadImageFile(file: File) {
        viewModel.uploadImage(file, "post")
    }

    fun createCommentPost(content: String, image: String, sendPostId: Int) {
        viewModel.createColumnArticleCommentPost(content, image, sendPostId)
    }

    private fun createArticlePost(content: String, image: String, sendScoreId: Int) {
        viewModel.createColumnArticlePost(content, image, sendScoreId)
    }

    /**
     * submitComment passes the post id here, even though the parameter is named sendScoreId.
     */
    private fun updateArticlePost(content: String, image: String, sendScoreId: Int) {
        viewModel.updateColumnArticlePost(content, image, sendScoreId)
    }

    /**
     * Each observer is registered once here, and each request is issued before its observer is
     * attached. The vote, prop and subscribe observers are registered in both modes.
     */
    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        if (mColumnArticleBean != null) {
            // Falls back to column 0 when the bean has no column_id. The returned ColumnBean is
            // stored on the preview bean, which is non-null in this branch, before binding.
            viewModel.authorGetColumnInfo(mColumnArticleBean?.column_id ?: 0)//获取专栏详情
            observeResult(viewModel.authorGetColumnInfoLiveData) {
                it.getOrNull()?.let {
                    mColumnArticleBean?.column = it.data as ColumnBean
                    bindArticle(binding, mColumnArticleBean!!)
                }
            }
        } else {
            // The subscribe observer reissues this request, so this observer runs again after a
            // purchase and rebinds with the new paywall state.
            viewModel.getColumnArticleDetail(mArticleId)
            observeResult(viewModel.getColumnArticleDetailLiveData) {
                it.getOrNull()?.let {
                    val data = it.data as ColumnArticleBean
                    bindArticle(binding, data)
                }
            }
            // Loads the first page. The observer below hands the page's data and total to
            // setPageData.
            viewModel.listColumnArticlePost(mArticleId, sortType, 1, essenceOnly)
            observeResult(viewModel.listColumnArticlePostLiveData) {
                it.getOrNull()?.let {
                    it.data.apply {
                        binding.llBottomSheet.apply {
                            mCommentListAdapter.setPageData(data, total, false)
                            if (mScrollToComment) {
                                BottomSheetBehavior.from(rootLayout).state = BottomSheetBehavior.STATE_EXPANDED
                                mScrollToComment = false
                            }
                        }
                    }
                }
            }
            // Keeps loading visible until the comment request finishes. The server's file_name
            // replaces the local path, and the edit flag comes from whether the dialog's mContent
            // is non-empty.
            observeResult(viewModel.uploadImageLiveData, dismissLoading = false) {
                it.getOrNull()?.let { baseResult ->
                    val data = baseResult.data as ImageBean
                    submitComment(
                        commentDialog.content,
                        data.file_name,
                        commentDialog.mSendScoreId,
                        commentDialog.mSendPostId,
                        commentDialog.mContent.isNotEmptyText()
                    )
                }
            }
            // Each create or update request has its own LiveData. This one is a new top-level
            // comment, the next is a reply, and the third is an edit.
            observeResult(viewModel.createColumnArticlePostLiveData) {
                onPostArticleResult(it)
            }
            observeResult(viewModel.createColumnArticleCommentPostLiveData) {
                onReplyResult(it)
            }
            observeResult(viewModel.updateColumnArticlePostLiveData) {
                onEditCommentResult(it)
            }
        }
        // The vote response carries the new month_ticket_number, which is written into the cached
        // user.
        observeResult(viewModel.voteMonthTicketToColumnArticleLiveData) {
            it.getOrNull()?.let { result ->
                rewardDialog.dismiss()
                showToast("${operateName}成功")
                UserInfoManager.getUserInfo()?.let {
                    it.month_ticket_number =
                        ((result.data as GoldMonthBean).month_ticket_number)
                    UserInfoManager.setUserInfo(it)
                }
            }
        }
        // The prop response carries the new gold, which is stored as a string on the cached user.
        observeResult(viewModel.usePropToColumnArticleLiveData) {
            it.getOrNull()?.let { result ->
                rewardDialog.dismiss()
                showToast("${operateName}成功")
                UserInfoManager.getUserInfo()?.let {
                    it.gold = ((result.data as GoldMonthBean).gold).toString()
                    UserInfoManager.setUserInfo(it)
                }
            }
        }
        // After a successful purchase the detail is fetched again, so bindArticle can hide the
        // paywall. The gold balance is also updated in the cached user.
        observeResult(viewModel.subscribeColumnArticleLiveData, dismissLoading = false) {
            it.getOrNull()?.let { result ->
                viewModel.getColumnArticleDetail(mArticleId)
                UserInfoManager.getUserInfo()?.let {
                    it.gold = ((result.data as GoldMonthBean).gold).toString()
                    UserInfoManager.setUserInfo(it)
                }
            }
        }
    }

    /**
     * Can run more than once on the same views, so relationLlc and rewardUserLlc are cleared
     * before they are refilled.
     */
    private fun bindArticle(binding: ActivityColumnArticleDetailsBinding, it: ColumnArticleBean) {
        binding.apply {
            authorInfo = it.user
            // If both the author id and the current user id are null, they compare equal and the
            // menu is hidden as well.
            if (authorInfo?.user_id == UserInfoManager.getUserInfo()?.user_id) {
                baseToolBar.mRightIbtn.visibility = View.GONE
            }
            // A paid, unsubscribed article shows the pay bar and hides reward and reward avatars;
            // any other case shows the reverse. For example, is_pay true and is_subscribe false
            // gives payLlc VISIBLE and rewardBtn GONE.
            payLlc.visibility = if (it.is_pay && !it.is_subscribe) View.VISIBLE else View.GONE
            rewardBtn.visibility = if (it.is_pay && !it.is_subscribe) View.GONE else View.VISIBLE
            rewardUserLlc.visibility =
                if (it.is_pay && !it.is_subscribe) View.GONE else View.VISIBLE
            payTv.text = "${it.price}书币阅读全文"
            val countStr = "本文共${it.word_number}字，${it.image_number}图"
            // Both spans use the primary colour. The first begins at index 3, after the three
            // leading characters. The second runs from length - 1 - digits(image_number) to the
            // end. For example, with word_number 1200 and image_number 3 the string has 11
            // characters, so the second span covers indices 9 and 10.
            countTv.text = countStr.setColorSpan(
                IntRange(3, it.word_number.toString().length + 3),
                ContextCompat.getColor(this@ColumnArticleDetailsActivity, R.color.tsj_colorPrimary)
            )
                .setColorSpan(
                    (countStr.length - 1 - it.image_number.toString().length) until countStr.length,
                    ContextCompat.getColor(
                        this@ColumnArticleDetailsActivity,
                        R.color.tsj_colorPrimary
                    )
                )
            columnTitleTv.text = it.title
            nicknameTv.text = it.user?.nickname
            pushTimeTv.text = "发布于${it.create_time}"
            timeTv.text = "编辑于${it.update_time}"
            avatarCiv.setAvatar(it.user?.avatar, it.user?.avatar_frame_image, it.user_id)
            levelTv.text =
                it.user?.user_exp_level_name
            attentionView.setFollowData(
                it.user_id, it.user?.follow_status ?: 0, this@ColumnArticleDetailsActivity
            )
            columnNameTv.text = it.column?.title
            columnCountTv.text = "${it.column?.articleNumber}篇文章 · ${it.column?.wordNumberName}"
            html.setHtml(it.content)

            tagListView.setTags(it.tag.toMutableList())
            timeTv.visibility = if (it.update_time.isNotEmptyText()) View.VISIBLE else View.GONE
            relationLlc.visibility = if (it.relation.isEmpty()) View.GONE else View.VISIBLE
            relationLlc.removeAllViews()
            it.relation.forEach { v ->
                relationLlc.addView(createRelationView(v))
            }
            rewardUserLlc.removeAllViews()
            // Each rewarder gets a 30dp avatar. A 15dp corner radius makes it a circle, and it has
            // 5dp margins on each side.
            it.reward_list.forEach {
                val imageView = ImageFilterView(this@ColumnArticleDetailsActivity).apply {
                    this.setRound(dpFloat(15f))
                    GlideApp.with(this@ColumnArticleDetailsActivity)
                        .load(it.avatar)
                        .into(this)
                }
                rewardUserLlc.addView(imageView, dp(30), dp(30))
                val params = imageView.layoutParams as? ViewGroup.MarginLayoutParams
                params?.setMargins(dp(5), 0, dp(5), 0)
                imageView.layoutParams = params
            }
            bottomCl.commentCountText.text = it.reply_number.toString()
            // Collect and like state are keyed by mArticleId rather than by an id from the bound
            // article.
            bottomCl.collectionView.setCollectData(
                mArticleId,
                it.coll_number,
                it.is_coll,
                "column_article"
            )//收藏
            bottomCl.likeView.setLikeData(
                mArticleId,
                it.like_number,
                it.is_like,
                "like_type_column_article"
            )//点赞
            llBottomSheet.commentCountTv.text =
                "${it.reply_number}条热门评论"
        }
    }

    /**
     * obj_type selects the item. "booklist" opens book list details, "column_article" reopens this
     * screen, and any other type uses the novel layout and opens novel details. Each view is
     * inflated against relationLlc without being attached, and the caller adds it.
     */
    private fun createRelationView(v: Relation): View {
        var mView: View?
        when (v.obj_type) {
            "booklist" -> {
                mView =
                    LayoutInflater.from(this@ColumnArticleDetailsActivity)
                        .inflate(
                            R.layout.item_relation_booklist_layout,
                            binding.relationLlc,
                            false
                        ).apply {//书单
                            findViewById<SmallBookListCoverView>(R.id.booklist_cover_view).setCover(
                                v.image,
                                v.book_number
                            )
                            findViewById<TextView>(R.id.title_tv).text = v.title
                            findViewById<TextView>(R.id.author_tv).text = "${v.nickname} · ${
                                v.coll_number
                            }收藏"
                            setOnClickListener {
                                ARouter.getInstance()
                                    .build("/activity/book_list_details")
                                    .withInt("mBookListId", v.obj_id)
                                    .navigation()
                            }
                        }
            }
            "column_article" -> {
                mView =
                    LayoutInflater.from(this@ColumnArticleDetailsActivity)
                        .inflate(
                            R.layout.item_relation_article_layout,
                            binding.relationLlc,
                            false
                        )
                        .apply {//专栏文章
                            GlideApp.with(this@ColumnArticleDetailsActivity)
                                .load(v.cover)
                                .into(findViewById<ImageView>(R.id.cover_ifv))
                            findViewById<TextView>(R.id.title_tv).text = v.title
                            findViewById<TextView>(R.id.author_tv).text =
                                v.nickname.toString()
                            setOnClickListener {
                                ARouter.getInstance()
                                    .build("/activity/column_article_details")
                                    .withInt("mArticleId", v.obj_id)
                                    .navigation()
                            }
                        }
            }
            else -> {
                mView =
                    LayoutInflater.from(this@ColumnArticleDetailsActivity)
                        .inflate(R.layout.item_relation_novel_layout, binding.relationLlc, false)
                        .apply {//小说
                            GlideApp.with(this@ColumnArticleDetailsActivity)
                                .load(v.cover)
                                .into(findViewById<ImageView>(R.id.cover_ifv))
                            findViewById<TextView>(R.id.title_tv).text = v.title
                            findViewById<TextView>(R.id.score_tv).text = v.score
                            findViewById<TextView>(R.id.number_tv).text =
                                "${v.score_people_number}人评分"
                            findViewById<TextView>(R.id.author_tv).text =
                                v.author_nickname + " · " + v.word_number_name
                            setOnClickListener {
                                ARouter.getInstance()
                                    .build("/activity/novel_details")
                                    .withInt("bookId", v.obj_id)
                                    .navigation()
                            }
                        }
            }
        }
        return mView
    }

    /**
     * Forwards a tap on the span to callback. The four colours are passed unchanged to
     * QMUITouchableSpan.
     */
    class LinkSpan(
        private val callback: () -> Unit,
        linkColor: Int,
        linkHighLightColor: Int,
        backgroundHighLightColor: Int,
        backgroundColor: Int
    ) : QMUITouchableSpan(
        linkColor,
        linkHighLightColor,
        backgroundHighLightColor,
        backgroundColor
    ) {

        override fun onSpanClick(widget: View) {
            callback()
        }

    }

    /**
     * Uses the primary colour for text in both states, a transparent background while highlighted
     * and the grey background otherwise.
     */
    private fun createLinkSpan(callback: () -> Unit) = LinkSpan(
        callback, resources.getColor(R.color.tsj_colorPrimary),
        resources.getColor(R.color.tsj_colorPrimary),
        resources.getColor(R.color.transparent),
        resources.getColor(R.color.bg_color_gray)
    )

    /**
     * Builds "nickname:" plus the content, and appends the image label when the reply has images.
     * The nickname and the label each get a LinkSpan. The view is shown only while the sheet is
     * collapsed.
     */
    private fun setReplyText(mTextTv: QMUIQQFaceView, reply: CommentData) {
        mTextTv.visibility = if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            View.VISIBLE
        } else View.GONE
        val name = "${reply.user.nickname}:"
        var strReplyContent = name + reply.content
        var para = ""
        if (reply.image.isNotEmpty()) {
            strReplyContent += "图片详情"
            para = "图片详情"
        }
        // 构建SpannableString对象
        val sb = SpannableString(strReplyContent)

        // 昵称部分可点击
        sb.setSpan(
            createLinkSpan {
            },
            strReplyContent.indexOf(name),
            strReplyContent.indexOf(name) + name.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        if (para.isNotEmptyText()) {
            sb.setSpan(
                createLinkSpan {
                },
                strReplyContent.indexOf(para),
                strReplyContent.indexOf(para) + para.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        mTextTv.text = sb
    }

    /**
     * Finds the edited comment's row by post_id and replaces it with the returned CommentData.
     */
    private fun onEditCommentResult(it: kotlin.Result<BaseResultBean<*>?>) {
        showToast("编辑成功")
        commentDialog.clearContent()
        (it.getOrNull() as? BaseResultBean<CommentData>)?.let {
            val index = mCommentListAdapter.data.indexOfFirst { item ->
                item.post_id == it.data.post_id
            }
            mCommentListAdapter.setData(index, it.data)
        }
    }

    /**
     * Finds the parent comment by comment_post_id and does nothing if that comment is not loaded.
     * Otherwise it appends the reply, raises reply_number by one and refreshes that row, which
     * requires reply_list to be a mutable list.
     */
    private fun onReplyResult(it: kotlin.Result<BaseResultBean<*>?>) {
        commentDialog.clearContent()
        (it.getOrNull() as? BaseResultBean<Reply>)?.let {
            val index = mCommentListAdapter.data.indexOfFirst { item ->
                item.post_id == it.data.comment_post_id
            }
            if (index < 0) return@let
            val commentData = mCommentListAdapter.data[index]
            (commentData.reply_list as MutableList).add(it.data)
            commentData.reply_number = commentData.reply_number + 1
            mCommentListAdapter.setData(index, commentData)
        }
    }

    /**
     * A new top-level comment goes in at position 0, whatever the current sort order.
     */
    private fun onPostArticleResult(it: kotlin.Result<BaseResultBean<*>?>) {
        showToast("发表成功")
        commentDialog.clearContent()
        (it.getOrNull() as? BaseResultBean<CommentData>)?.let {
            mCommentListAdapter.addData(0, it.data)
        }
    }
}
