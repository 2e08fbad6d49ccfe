/*
 * Pages through released posts of one kind, chosen by mCommentType, and shows them in a single
 * smart list. loadData maps the type to one view-model request, and onLazyLoad observes each
 * result LiveData and pushes any page that arrives into the list together with its total. Two
 * adapters share the list: commentAdapter for post types and bookListAdapter for the "booklist"
 * directory. A BookListTypeEvent from EventBus swaps the adapter, changes mCommentType and reloads
 * page 1. Item clicks route to the reply list or to a book-list screen.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.baselib.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.logic.model.MyCommentListModel
import com.taltedex.pushbook.ui.mine.adapter.MyCommentBookListAdapter
import com.taltedex.pushbook.ui.mine.adapter.MyCommentListAdapter
import com.taltedex.pushbook.ui.mine.model.BookListTypeEvent
import com.taltedex.pushbook.ui.mine.model.CommentItemBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/fragment/my_comment_list")
class MyCommentListFragment :
    BaseBindingFragment<LayoutSmartListBinding>() {
    private val viewModel: MyCommentListModel by viewModels()
    /**
     * Built on first access in initData. Load-more hands the requested page to loadData, which
     * reads mCommentType at call time, so a type change also affects later pages.
     */
    private val commentAdapter: MyCommentListAdapter by lazy {
        MyCommentListAdapter().apply {
            setLoadMoreListener {
                loadData(it)
            }
            setOnItemClickListener { _, _, position ->
                getItemOrNull(position)?.let {
                    // The post id falls back to post_id when comment_post_id is 0, e.g.
                    // comment_post_id 0 and post_id 57 send 57.
                    ARouter.getInstance().build("/activity/comment_reply_list")
                        .withString("mType", mCommentType)
                        .withInt("mPostId", if(it.comment_post_id == 0) it.post_id else it.comment_post_id)
                        .withInt("mReturnId", getReturnId(it))
                        .withBoolean("mShowBookHeader", true)
                        .navigation()
                }
            }
        }
    }

    @JvmField
    @Autowired
    var mBookListTitle = ""

    @JvmField
    @Autowired
    var mBookListId = 0

    @JvmField
    @Autowired
    var mBookId = 0

    /**
     * "score" matches no named branch, so by default loadData and getReturnId take their else
     * branches and work on score posts; onMessageEvent later rewrites this value.
     */
    @JvmField
    @Autowired
    var mCommentType = "score"


    /**
     * Installed only when a BookListTypeEvent has isBookList set; its clicks pass the book list's
     * own title and id and do not use getReturnId.
     */
    private val bookListAdapter: MyCommentBookListAdapter by lazy {
        MyCommentBookListAdapter().apply {
            setLoadMoreListener {
                loadData(it)
            }
            setOnItemClickListener { _, _, position ->
                getItemOrNull(position)?.let {
                    ARouter.getInstance().build("/activity/my_fragment_manager")
                        .withString("mType", "booklist_post")
                        .withString("mBookListTitle", it.title)
                        .withInt("mBookListId", it.booklist_id)
                        .navigation()
                }
            }
        }
    }

    /**
     * Picks the id of the parent the comment belongs to for the reply screen. Segment and chapter
     * posts send 0, and every unnamed type, "score" included, reads score_data.score_id.
     */
    private fun getReturnId(bean: CommentItemBean): Int {
        return when (mCommentType) {
            "segment_post" -> {
                0
            }
            "special_post" -> {
                bean.special.special_id
            }
            "forum_post" -> {
                bean.thread.thread_id
            }
            "article_post" -> {
                bean.article.article_id
            }
            "chapter_post" -> {
                0
            }
            "booklist_post" -> {
                bean.booklist.booklist_id
            }
            "column_article" -> {
                bean.article.article_id
            }
            else -> bean.score_data.score_id
        }


    }

    /**
     * Starts page 1, then subscribes to every result stream, since the type can change later
     * through an event. Each observer ignores failed results because getOrNull yields null for
     * them.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        loadData(1)
        observeResult(viewModel.listUserReleaseByScorePostLiveData) {
            val bean = it.getOrNull()
            if (bean != null) {
                binding.smartRecyclerView.updateData(bean.data.data, bean.data.total)
            }
        }
        observeResult(viewModel.listUserReleaseByThreadPostLiveData) {
            val bean = it.getOrNull()
            if (bean != null) {
                binding.smartRecyclerView.updateData(bean.data.data, bean.data.total)
            }
        }
        observeResult(viewModel.listUserReleaseByArticlePostLiveData) {
            val bean = it.getOrNull()
            if (bean != null) {
                binding.smartRecyclerView.updateData(bean.data.data, bean.data.total)
            }
        }
        observeResult(viewModel.listUserReleaseByBooklistPostLiveData) {
            val bean = it.getOrNull()
            // The booklist_post and booklist modes share this list and switch at run time, so a
            // response that arrives after a switch is dropped unless it matches the current type.
            if (bean != null && mCommentType == "booklist_post") {
                binding.smartRecyclerView.updateData(bean.data.data, bean.data.total)
            }
        }
        observeResult(viewModel.listUserReleaseBySpecialPostLiveData) {
            val bean = it.getOrNull()
            if (bean != null) {
                binding.smartRecyclerView.updateData(bean.data.data, bean.data.total)
            }
        }
        observeResult(viewModel.listReleaseDirectoryByBooklistPostLiveData) {
            val bean = it.getOrNull()
            if (bean != null && mCommentType == "booklist") {
                binding.smartRecyclerView.updateData(bean.data.data, bean.data.total)
            }
        }
        observeResult(viewModel.listUserReleaseByColumnPostLiveData) {
            val bean = it.getOrNull()
            if (bean != null) {
                binding.smartRecyclerView.updateData(bean.data.data, bean.data.total)
            }
        }
        observeResult(viewModel.listUserReleaseByBookChapterPostLiveData) {
            val bean = it.getOrNull()
            if (bean != null) {
                binding.smartRecyclerView.updateData(bean.data.data, bean.data.total)
            }
        }
        observeResult(viewModel.listUserReleaseByBookSegmentPostLiveData) {
            val bean = it.getOrNull()
            if (bean != null) {
                binding.smartRecyclerView.updateData(bean.data.data, bean.data.total)
            }
        }
    }

    /**
     * Page 1 means a fresh load. Segment, chapter and score requests are scoped by mBookId,
     * booklist_post by mBookListId, and the rest by page only.
     */
    private fun loadData(page: Int) {
        when (mCommentType) {
            "segment_post" -> {
                viewModel.listUserReleaseByBookSegmentPost(mBookId, page)
            }
            "special_post" -> {
                viewModel.listUserReleaseBySpecialPost(page)
            }
            "forum_post" -> {
                viewModel.listUserReleaseByThreadPost(page)
            }
            "article_post" -> {
                viewModel.listUserReleaseByArticlePost(page)
            }
            "chapter_post" -> {
                viewModel.listUserReleaseByBookChapterPost(mBookId, page)
            }
            "booklist_post" -> {
                viewModel.listUserReleaseByBooklistPost(page, mBookListId)
            }
            "column_article" -> {
                viewModel.listUserReleaseByColumnPost(page)
            }
            "booklist" -> {
                viewModel.listReleaseDirectoryByBooklistPost(page)
            }
            else -> viewModel.listUserReleaseByScorePost(mBookId, page)
        }
    }

    /**
     * The list starts with commentAdapter; pull-to-refresh always restarts at page 1 for the
     * current type.
     */
    override fun initData() {
        binding.smartRecyclerView.adapter = commentAdapter
        binding.smartRecyclerView.setOnRefreshListener {
            loadData(1)
        }
    }

    /**
     * Runs on the main thread because it touches views. Either event swaps both the adapter and
     * the type, then reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BookListTypeEvent) {
        LogUtils.d("BookListTypeEvent:$event")
        binding.smartRecyclerView.startRefresh()
        // An event with isBookList set selects the directory mode; any other event selects
        // booklist_post posts with commentAdapter.
        event.takeIf { it.isBookList }?.let {
            mCommentType = "booklist"
            binding.smartRecyclerView.adapter = bookListAdapter
        } ?: let {
            binding.smartRecyclerView.adapter = commentAdapter
            mCommentType = "booklist_post"
        }
        loadData(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate from failing; registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
