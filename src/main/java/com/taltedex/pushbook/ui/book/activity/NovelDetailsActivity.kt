/*
 * Shows a novel's detail page: it requests the book details by bookId, binds them into a header
 * view that sits above a list, then loads paged reviews into NovelMultiAdapter below that header.
 * Every details result, whether from first open, pull-to-refresh or an UpToDataEvent, resets
 * reviewPage to 1 and requests reviews again, so the review list restarts after each details load.
 * Fields such as book, scoreId, authorId, tagRank, bookListItem and tagList are filled by
 * bindNovelDetail and read later by click handlers and the review observer, so those paths only
 * have data once details have arrived. Shelf, favourite and reward actions call the view model,
 * and the matching LiveData observers update the UI.
 */
package com.taltedex.pushbook.ui.book.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NumberUtils
import com.lxj.xpopup.XPopup
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.baselib.ext.dp
import com.taltedex.baselib.ext.isValid
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.ext.whenTrue
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.UserInfoManager
import com.taltedex.pushbook.databinding.ActivityNovelDetailsBinding
import com.taltedex.pushbook.logic.model.NovelDetailsModel
import com.taltedex.pushbook.ui.book.adapter.NovelMultiAdapter
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.BookReviewItemBean
import com.taltedex.pushbook.ui.book.model.NovelDetailBean
import com.taltedex.pushbook.ui.book.model.NovelItemBookListBean
import com.taltedex.pushbook.ui.book.model.NovelItemMultipleBean
import com.taltedex.pushbook.ui.book.model.TagRankBean
import com.taltedex.pushbook.ui.dialog.CommonDialog
import com.taltedex.pushbook.ui.dialog.FavoriteListDialog
import com.taltedex.pushbook.ui.dialog.NovelBlackBubbleSelectPopup
import com.taltedex.pushbook.ui.dialog.ReviewSelectPopup
import com.taltedex.pushbook.ui.dialog.RewardBottomDialog
import com.taltedex.pushbook.ui.mine.model.UpToDataEvent
import com.taltedex.pushbook.ui.widget.FormatContentView
import com.taltedex.pushbook.ui.widget.RecBookListView
import com.taltedex.pushbook.ui.widget.TagListView
import com.willy.ratingbar.BaseRatingBar
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 小说详情界面
 */
@Route(path = "/activity/novel_details")
class NovelDetailsActivity : BaseBindingActivity<ActivityNovelDetailsBinding>() {
    /**
     * Filled by ARouter from the route extras; it stays 0 if the caller passed none, and every
     * request on this page uses it.
     */
    @Autowired
    @JvmField
    var bookId: Int = 0

    /**
     * Built in bindNovelDetail and passed to the score editor; while it is null, scoreBtn does
     * nothing.
     */
    var book: BookBean? = null
    var scoreId = 0
    var authorId: Int = 0
    /**
     * Set by bindNovelDetail only when the book has ranked tag books; the first review page places
     * it among the reviews.
     */
    var tagRank: TagRankBean? = null
    /**
     * Set by bindNovelDetail only when the book appears in book lists; it is placed among the
     * first page of reviews, like tagRank.
     */
    var bookListItem: NovelItemBookListBean? = null

    private val viewModel by viewModels<NovelDetailsModel>()
    /**
     * Inflated with no parent because the adapter takes it as a header view in initViews;
     * bindNovelDetail and the review controls look up their views inside it.
     */
    private val mHeaderView by lazy {
        LayoutInflater.from(this).inflate(R.layout.header_novel_details, null)
    }
    /**
     * Keeps the action name from the reward dialog so the success toast in the
     * usePropToBookLiveData observer can repeat it.
     */
    private var operateName: String = ""
    private val rewardDialog by lazy {
        RewardBottomDialog(this, true).apply {
            // The dialog passes the gold amount and the action name; the loading text and the
            // later toast both use that name.
            mBlock = { goldValue, _, name ->
                operateName = name
                showLoading("${name}中...")
                viewModel.usePropToBook(goldValue, bookId)
            }
        }
    }
    /**
     * Starts empty; the review observer fills it page by page through setPageData.
     */
    private val mAdapter: NovelMultiAdapter by lazy {
        NovelMultiAdapter(arrayListOf())
    }
    private val commonDialog by lazy {
        CommonDialog(this)
    }

    /**
     * 书籍标签
     */
    var tagList: ArrayList<String> = arrayListOf()

    /**
     * One popup instance is reused; its callback gets the chosen sort key and its label.
     */
    private val reviewSelectPopup: ReviewSelectPopup by lazy {
        ReviewSelectPopup(this) { sort, name ->
            LogUtils.d("ReviewSelectPopup:$sort")
            // Choosing the sort already in use does nothing, which avoids a reload and a loading
            // state that nothing would dismiss.
            if (reviewSort != sort) {
                reviewSort = sort
                mHeaderView.findViewById<TextView>(R.id.soft_tv).text = name
                showLoading()
                // A new sort starts again from page 1, so the review observer clears the old items
                // before adding the new ones.
                reviewPage = 1
                viewModel.listBookReviewData(bookId, reviewType, reviewSort, reviewPage)
            }
        }
    }

    /**
     * 黑气泡插件
     */
    private val blackBubblePopup: NovelBlackBubbleSelectPopup by lazy {
        // Built once; the book and author ids are set on it each time it is shown, because
        // authorId is only known after details load.
        NovelBlackBubbleSelectPopup(this).apply {
            setBubbleBgColor(resources.getColor(R.color.white))
            setBubbleRadius(5.dp)
        }
    }
    /**
     * The callback marks the favourite button as selected once the user picks a list in the
     * dialog.
     */
    private val favoriteListDialog by lazy {
        FavoriteListDialog(this) {
            binding.collTv.isSelected = true
        }.apply {
            mCollectionId = bookId
        }
    }

    /**
     * reviewType, reviewSort and reviewPage together form the current review query; every
     * listBookReviewData call passes all three.
     */
    var reviewType = "hot"
    var reviewSort = "hot_value "
    var reviewPage = 1

    /**
     * Pairs with the conditional register in initViews so the bus drops this activity before it is
     * destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Delivered on the main thread; an event with isUpToData set reloads the details, which in
     * turn reloads the reviews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpToDataEvent) {
        event.isUpToData.whenTrue {
            viewModel.getNovelData(bookId)
        }
    }

    override fun onContentReady() {
        super.onContentReady()
        // First load of the page; the novelLiveData observer then requests the first review page.
        showLoading()
        viewModel.getNovelData(bookId)
    }

    override fun initViews() {
        // The guard stops a second register, which EventBus rejects, if initViews runs more than
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.apply {
            BarUtils.transparentStatusBar(this@NovelDetailsActivity)
            BarUtils.addMarginTopEqualStatusBarHeight(baseToolBar)
            // The header is added before the adapter is attached, so the details area is always
            // the first row of the list.
            mAdapter.addHeaderView(mHeaderView)
            recyclerView.layoutManager = LinearLayoutManager(this@NovelDetailsActivity)
            recyclerView.adapter = mAdapter
            // A pull refresh reloads only the details; the review reload follows from the details
            // observer, which also stops the spinner.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.getNovelData(bookId)
            }
            //书评点击事件
            mAdapter.addChildClickViewIds(R.id.content_tv)
            // Taps on a review's content text and taps on the whole review row both open the
            // comment list for that review's score_id; other item types ignore taps.
            mAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.content_tv) {
                    // The cast assumes every adapter item is a NovelItemMultipleBean; the safe
                    // cast below then filters to review items.
                    val item = mAdapter.getItem(position) as NovelItemMultipleBean
                    when (item.itemType) {
                        NovelItemMultipleBean.TYPE_REVIEW -> {
                            (item as? BookReviewItemBean)?.let {
                                ARouter.getInstance().build("/activity/comment_list")
                                    .withInt("mId", it.score_id)
                                    .navigation()
                            }
                        }
                    }
                }
            }
            //书评点击事件
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position) as NovelItemMultipleBean
                when (item.itemType) {
                    NovelItemMultipleBean.TYPE_REVIEW -> {
                        (item as? BookReviewItemBean)?.let {
                            ARouter.getInstance().build("/activity/comment_list")
                                .withInt("mId", it.score_id)
                                .navigation()
                        }
                    }
                }

            }
            //加载更多
            mAdapter.setOnLoadMoreListener {
                // The page number given by the listener is stored so the review observer can tell
                // a later page (append) from page 1 (clear).
                reviewPage = it
                viewModel.listBookReviewData(bookId, reviewType, reviewSort, it)
            }

            //选择方式
            mHeaderView.findViewById<RadioGroup>(R.id.select_rg)
                .setOnCheckedChangeListener { _, checkedId ->
                    showLoading()
                    // Any change of the checked button resets to page 1 and reloads; an id not
                    // listed leaves reviewType unchanged but still reloads.
                    when (checkedId) {
                        R.id.all_rbtn -> {
                            reviewType = "all"
                        }
                        R.id.hot_rbtn -> {
                            reviewType = "hot"

                        }
                        R.id.long_rbtn -> {
                            reviewType = "long"
                        }
                    }
                    reviewPage = 1
                    viewModel.listBookReviewData(bookId, reviewType, reviewSort, reviewPage)
                }

            mHeaderView.findViewById<TextView>(R.id.soft_tv).setOnClickListener {
                XPopup.Builder(this@NovelDetailsActivity)
                    .atView(it)
                    .hasShadowBg(false)
                    .asCustom(reviewSelectPopup)
                    .show()
            }
            // A selected button removes the favourite directly; otherwise the list dialog is
            // shown, and its callback selects the button.
            collTv.setOnClickListener {
                if (collTv.isSelected) {
                    viewModel.collBookData(2, bookId, 0)
                } else {
                    XPopup.Builder(this@NovelDetailsActivity)
                        .atView(it)
                        .enableDrag(false)
                        .moveUpToKeyboard(false)
                        .asCustom(favoriteListDialog)
                        .show()
                }
            }

            // The editor gets the book, at most ten tags and the current scoreId, all taken from
            // the last details load.
            scoreBtn.setOnClickListener {
                book?.let {
                    ARouter.getInstance().build("/activity/edit_book_score")
                        .withObject("mBookBean", it)
                        .withStringArrayList("mTagList", tagList)
                        .withInt("mScoreId", scoreId)
                        .navigation()
                }
            }

            baseToolBar.setOnRightSrcViewClickListener {
                XPopup.Builder(this@NovelDetailsActivity)
                    .atView(baseToolBar.mRightIbtn)
                    .asCustom(blackBubblePopup.apply {
                        mSendBookId = bookId
                        mSendAuthorId = authorId
                    })

                    .show()
            }
            //小说详情
            viewModel.novelLiveData.observeResult(true) {
                // Runs on success and failure alike, so the refresh spinner always stops.
                binding.swipeRefreshLayout.isRefreshing = false
                it.getOrNull()?.apply {
                    bindNovelDetail(this.data)
                }
                // This reload also sits outside the null check, so reviews are requested even when
                // the details call failed.
                reviewPage = 1
                viewModel.listBookReviewData(bookId, reviewType, reviewSort, reviewPage)

            }
            viewModel.listBookReviewLiveData.observeResult {
                it.getOrNull()?.apply {
                    // Page 1 replaces the list; later pages are appended to what is already in the
                    // adapter.
                    if (reviewPage == 1) {
                        mAdapter.data.clear()
                    }
                    // Derived from the adapter's current item count rather than from reviewPage,
                    // and counted before the new page is added. Example: a cleared list gives 1;
                    // after a first page of 20 reviews plus both extra cards the size is 22, and
                    // 22 / 20 + 1 = 2.
                    val loadMoreState =
                        if (mAdapter.data.size < 20) {
                            1
                        } else {
                            mAdapter.data.size / 20 + 1
                        }
                    val list: MutableList<NovelItemMultipleBean> = arrayListOf()
                    if (loadMoreState == 1) {
                        // On the first page the ranking card goes in after the third review and
                        // the book list card after the eighth.
                        this.data.data?.forEachIndexed { index, bookReviewItemBean ->
                            list.add(bookReviewItemBean)
                            if (index == 2 && tagRank != null) {
                                list.add(tagRank!!)
                            }
                            if (index == 7 && bookListItem != null) {
                                list.add(bookListItem!!)
                            }
                        }
                        // With fewer reviews than those positions, or no reviews, the cards that
                        // were not placed go at the end. Example: five reviews put tagRank after
                        // the third and bookListItem last.
                        if (tagRank != null && !list.contains(tagRank!!)) {
                            list.add(tagRank!!)
                        }
                        if (bookListItem != null && !list.contains(bookListItem!!)) {
                            list.add(bookListItem!!)
                        }
                    } else {
                        // Later pages add only reviews, with no extra cards.
                        list.addAll(this.data.data)
                    }
                    // The last argument is the page count from the server total. Example: total 45
                    // gives 45 / 20 + 1 = 3; total 40 also gives 3 because of integer division.
                    mAdapter.setPageData(
                        list,
                        loadMoreState,
                        (this.data.total / 20) + 1
                    )
                }
            }
            //请求收藏结果
            viewModel.collBookLiveData.observeResult {
                it.getOrNull()?.apply {
                    // The same result switches the button either way, matching the current state
                    // that the click handler used to choose between removing and adding.
                    collTv.isSelected = !collTv.isSelected
                    showToast(if (collTv.isSelected) "收藏成功" else "取消收藏成功")
                }
            }
            //使用道具
            viewModel.usePropToBookLiveData.observeResult {
                it.getOrNull()?.let { result ->
                    rewardDialog.dismiss()
                    showToast("${operateName}成功")
                    // Updates the cached user's gold from the response so other screens read the
                    // new balance.
                    UserInfoManager.getUserInfo()?.apply {
                        this.gold = result.data.gold.toString()
                        UserInfoManager.setUserInfo(this)
                    }
                }
            }
            //移除书架
            viewModel.removeBookShelfLiveData.observeResult {
                it.getOrNull()?.apply {
                    showToast("移除书架")
                    addShellTv.text = "加入书架"
                    addShellTv.isSelected = false
                    // The same event type is observed by this activity; the tag marks it for the
                    // shelf screen.
                    EventBus.getDefault().post(UpToDataEvent(tag = "ShelfFragment"))
                }
            }
            //加入书架
            viewModel.addBookShelfLiveData.observeResult {
                it.getOrNull()?.apply {
                    showToast("加入书架")
                    addShellTv.text = "已在书架"
                    addShellTv.isSelected = true
                    EventBus.getDefault().post(UpToDataEvent(tag = "ShelfFragment"))
                }
            }

        }
    }

    /**
     * Shown when a book can't be read here; the confirm action opens app_source_url only when
     * source_url is valid, and a failed start only shows a toast.
     */
    private fun showNoLicenseDialog(bean: NovelDetailBean) {
        XPopup.Builder(this@NovelDetailsActivity)
            .asCustom(commonDialog.apply {
                mDialogContent =
                    "作品首发于${bean.source_name}\n\n本站暂无授权\n\n请到相应官方网站进行阅读"
                mBlock = {
                    if (bean.source_url.isValid()) {
                        val uri = Uri.parse(bean.app_source_url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        try {
                            startActivity(intent)
                        } catch (e: Exception) {
                            showToast("跳转失败")
                        }
                    }
                }
            })
            .show()
    }

    /**
     * Copies ids and fields that click handlers need, builds the optional cards for the review
     * list, then fills the header and the activity's buttons from the bean.
     */
    private fun bindNovelDetail(bean: NovelDetailBean) {
        scoreId = bean.score_id
        authorId = bean.author_id
        book = BookBean(
            bean.author_nickname,
            bean.book_id,
            bean.cover,
            bean.score,
            bean.process_name,
            listOf(),
            bean.score_people_number,
            bean.title,
            mutableListOf(),
            false,
            false,
            bean.word_number,
            bean.word_number_name,
            false, false,
            bean.source_name,
            bean.second_type_name, "", "",
            null
        )
        // The ranking title quotes at most the first two tags. Example: tags A, B, C give
        // "“A”、“B”小说排行榜"; with no tags the title is "小说排行榜".
        if (bean.tag_rank_book.isNotEmpty()) {
            var state = ""
            bean.tag.takeIf { it.isNotEmpty() }?.let {
                state = "“${it[0]}”"
                if (it.size >= 2) {
                    state += "、“${it[1]}”"
                }
            }
            tagRank =
                TagRankBean(
                    "${state}小说排行榜",
                    bean.tag_rank_book
                )
        }
        if (bean.booklist.isNotEmpty()) {
            bookListItem =
                NovelItemBookListBean(
                    "包含此作品的书单",
                    bean.booklist.toMutableList()
                )
        }
        // Inside this block this is the header view, so findViewById searches the header, while
        // binding reaches the activity's own views.
        mHeaderView.apply {
            binding.collTv.isSelected = bean.is_coll
            // The read button shows if either flag is set; when only jumpSwitch is set it reads
            // "试读" and its tap opens the licence dialog.
            binding.readBtn.visibility = if (bean.jumpSwitch || bean.is_can_read) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.scoreBtn.text = if (bean.is_added_score) {
                "编辑评分"
            } else {
                "评分"
            }
            binding.readBtn.text = if (bean.is_can_read) {
                "立即阅读"
            } else {
                "试读"
            }
            binding.readBtn.setOnClickListener {
                if (bean.is_can_read) {
                    ARouter.getInstance().build("/activity/read").withInt("mBookId", bean.book_id)
                        .navigation()
                } else {
                    showNoLicenseDialog(bean)
                }
            }
            // addShellTv is shown only when the book is readable, so the favourite button's left
            // margin changes with it: 0 when readable, 10dp when not.
            val layoutParams = binding.collTv.layoutParams
            binding.collTv.layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                if (bean.is_can_read) {
                    leftMargin = 0
                } else {
                    leftMargin = 10.dp
                }
            }
            GlideApp.with(this).load(bean.cover).into(this.findViewById<ImageView>(R.id.cover_iv))
            // The blurred, darkened cover fills the background; the default image is used while it
            // loads and if loading fails.
            GlideApp.with(this).load(bean.cover).placeholder(R.mipmap.novel_default_bg)
                .transform(
                    BlurTransformation(50),
                    ColorFilterTransformation(ContextCompat.getColor(this@NovelDetailsActivity, R.color.transparent_70)),
                )
                .error(R.mipmap.novel_default_bg)
                .into(binding.bgIv)
            this.findViewById<View>(R.id.iv_tag_premium).visibility =
                if (bean.is_premium) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            this.findViewById<View>(R.id.iv_tag_subscribe).visibility =
                if (bean.is_ten_thousand_subscribe) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            this.findViewById<TextView>(R.id.name_tv).apply {
                text = bean.title
                setOnClickListener {
                    // Tapping the title copies it to the clipboard; the toast shows only when the
                    // clipboard service is present.
                    val cmb = this@NovelDetailsActivity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    cmb?.apply {
                        this.setPrimaryClip(ClipData.newPlainText(bean.title, bean.title))
                        showToast("复制书名成功")
                    }
                }
            }
            this.findViewById<TextView>(R.id.author_number_state_tv).apply {
                setOnClickListener {
                    ARouter.getInstance().build("/activity/author_info")
                        .withInt("mAuthorId", bean.author_id)
                        .navigation()
                }
                text = bean.author_nickname.toString()
            }
            this.findViewById<TextView>(R.id.type_tv).text =
                "${bean.source_name}·${bean.second_type_name}·${bean.word_number_name}·${bean.process_name}"
            this.findViewById<TextView>(R.id.update_tv).text =
                "${bean.last_update_time}·${bean.chapter_number}章"

            this.findViewById<TextView>(R.id.tv_first_subscribe).text =
                "首订数据：${bean.first_subscribe}"
            // The shelf button's selected state records whether the book is on the shelf, and its
            // click handler reads that state to choose between removing and adding.
            binding.addShellTv.apply {
                this.visibility = if (bean.is_can_read) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                text = if (bean.is_shelf) {
                    "已在书架"
                } else {
                    "加入书架"
                }
                this.isSelected = bean.is_shelf
                setOnClickListener {
                    if (isSelected) {
                        showLoading("移除中...")
                        viewModel.removeBookShelf(bookId.toString())
                    } else {
                        showLoading("加入中...")
                        viewModel.addBookShelf(bookId)
                    }
                }
            }
            this.findViewById<View>(R.id.read_info_layout).visibility = if (bean.is_can_read) {
                View.VISIBLE
            } else {
                View.GONE
            }
            this.findViewById<TextView>(R.id.score_tv).text = bean.score
            // Converts the score to a five-star scale. Example: "8.6" gives 4.3 stars.
            this.findViewById<BaseRatingBar>(R.id.score_star_arb).rating = bean.score.toFloat() / 2
            this.findViewById<TextView>(R.id.score_numaber_tv).text =
                "(${bean.score_people_number}人评分)"

            // Entries 0 to 4 are shown as the 5-star to 1-star rows, so the list needs at least
            // five entries. Example: a percentage of 0.325 gives progress 32 and the text
            // "32.50%".
            bean.score_statistics?.let { statisticsList ->
                this.findViewById<ProgressBar>(R.id.pr_5).progress =
                    (statisticsList[0].percentage.toFloat() * 100).toInt()
                this.findViewById<ProgressBar>(R.id.pr_4).progress =
                    (statisticsList[1].percentage.toFloat() * 100).toInt()
                this.findViewById<ProgressBar>(R.id.pr_3).progress =
                    (statisticsList[2].percentage.toFloat() * 100).toInt()
                this.findViewById<ProgressBar>(R.id.pr_2).progress =
                    (statisticsList[3].percentage.toFloat() * 100).toInt()
                this.findViewById<ProgressBar>(R.id.pr_1).progress =
                    (statisticsList[4].percentage.toFloat() * 100).toInt()
                this.findViewById<TextView>(R.id.pro_5_tv).text =
                    "${NumberUtils.format(statisticsList[0].percentage * 100, 2)}%"
                this.findViewById<TextView>(R.id.pro_4_tv).text =
                    "${NumberUtils.format(statisticsList[1].percentage * 100, 2)}%"
                this.findViewById<TextView>(R.id.pro_3_tv).text =
                    "${NumberUtils.format(statisticsList[2].percentage * 100, 2)}%"
                this.findViewById<TextView>(R.id.pro_2_tv).text =
                    "${NumberUtils.format(statisticsList[3].percentage * 100, 2)}%"
                this.findViewById<TextView>(R.id.pro_1_tv).text =
                    "${NumberUtils.format(statisticsList[4].percentage * 100, 2)}%"
            }
            // The latest chapter opens the reader at that chapter when readable, otherwise the
            // same licence dialog as the read button.
            this.findViewById<TextView>(R.id.chapter_name_tv).apply {
                text = bean.last_chapter_title
                setOnClickListener {
                    if (bean.is_can_read) {
                        ARouter.getInstance().build("/activity/read").withInt("mBookId", bean.book_id)
                            .withInt("mChapterId", bean.last_chapter_id).navigation()
                    } else {
                        showNoLicenseDialog(bean)
                    }
                }
            }
            this.findViewById<TextView>(R.id.tv_comment_count).text =
                "${bean.score_people_number}条 热门评论"
            (this.findViewById<FormatContentView>(R.id.info_tv)).setFormatContent(bean.info)
            (this.findViewById<TagListView>(R.id.tag_tlv)).setTags(bean.tag)
            // At most the first ten tags are kept for the score editor.
            tagList = ArrayList(bean.tag.take(10))
            bean.similar?.let { similar ->
                (this.findViewById<RecBookListView>(R.id.similar_rec_rblv)).bindData(
                    "同类小说推荐",
                    similar
                )
            }
            this.findViewById<View>(R.id.novel_fans_tv).setOnClickListener {
                ARouter.getInstance().build("/activity/novel_fans").withInt("mBookId", bookId)
                    .navigation()
            }
            // Reward and gift share one dialog instance, so mIndex is set again before each show
            // to pick the tab it opens on.
            this.findViewById<View>(R.id.novel_reward_tv).setOnClickListener {
                XPopup.Builder(this@NovelDetailsActivity)
                    .asCustom(rewardDialog.apply {
                        mIndex = 0
                    }).show()
            }
            this.findViewById<View>(R.id.novel_gift_tv).setOnClickListener {
                XPopup.Builder(this@NovelDetailsActivity)
                    .asCustom(rewardDialog.apply {
                        mIndex = 1
                    }).show()
            }
        }

    }
}
