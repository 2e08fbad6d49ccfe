/*
 * Shows the user's own comments of one kind, picked by mCommentType, in a paged, refreshable list.
 * requestPage maps the type to one model request, and initData asks for page 1 and observes every
 * result LiveData, passing each page's items and total to binding.srv. Tapping a comment opens its
 * reply list. For book-list comments across all lists, a title-bar button switches between a
 * time-ordered list and a per-book-list grouping, whose taps reopen this activity for one list.
 * mCommentType is mutable state read by requests, observers and click handlers, so it must be set
 * before a request is made.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingActivity
import com.taltedex.pushbook.databinding.LayoutBasebarSrvBinding
import com.taltedex.pushbook.logic.model.MyCommentListModel
import com.taltedex.pushbook.ui.mine.adapter.MyCommentBookListAdapter
import com.taltedex.pushbook.ui.mine.adapter.MyCommentListAdapter
import com.taltedex.pushbook.ui.mine.model.CommentItemBean
import kotlin.jvm.JvmField

/**
 * 我的评论
 *
 * @property mCommentType String 评论类型
 * @property mBookListId Int 书单id
 */
@Route(path = "/activity/my_comment_list")
class MyCommentListActivity :
    BaseBindingActivity<LayoutBasebarSrvBinding>() {

    @Autowired
    @JvmField
    var mCommentType = "score"

    /**
     * 0 means no single book list. initView shows the grouping toggle only for 0, and requestPage
     * passes the id to the booklist_post request.
     */
    @Autowired
    @JvmField
    var mBookListId = 0

    /**
     * Used as the screen title only when mBookListId is non-zero.
     */
    @Autowired
    @JvmField
    var mBookListTitle = ""

    private val commentModel by viewModels<MyCommentListModel>()
    /**
     * Lazy, so the listeners bind to requestPage and mCommentType as they are when the page is
     * requested.
     */
    private val commentAdapter: MyCommentListAdapter by lazy {
        MyCommentListAdapter().apply {
            setOnLoadPageListener {
                requestPage(it)
            }
            setOnItemClickListener { adapter, view, position ->
                this.getItemOrNull(position)?.let {
                    // mPostId prefers comment_post_id unless it is 0. For example, comment_post_id
                    // 0 with post_id 57 sends 57. mReturnId is the id of the object the comment
                    // belongs to.
                    ARouter.getInstance().build("/activity/comment_reply_list")
                        .withString("mType", mCommentType)
                        .withInt("mPostId", if (it.comment_post_id != 0) it.comment_post_id else it.post_id)
                        .withInt("mReturnId", getTypeItemId(it))
                        .navigation()
                }
            }
        }
    }

    // 评论所属对象的id
    private fun getTypeItemId(bean: CommentItemBean) = when (mCommentType) {
        "special_post" -> bean.special.special_id
        "forum_post" -> bean.thread.thread_id
        "article_post" -> bean.article.article_id
        "booklist_post" -> bean.booklist.booklist_id
        "column_article" -> bean.article.article_id
        else -> bean.score_data.score_id
    }

    // 用于按书单显示列表
    private val bookListAdapter: MyCommentBookListAdapter by lazy {
        // Its items are book lists rather than comments.
        MyCommentBookListAdapter().apply {
            setOnLoadPageListener {
                requestPage(it)
            }
            setOnItemClickListener { adapter, view, position ->
                this.getItemOrNull(position)?.let {
                    // Reopens this screen in booklist_post mode with a non-zero id, so the new
                    // screen shows no toggle and is titled with the list's name.
                    ARouter.getInstance().build("/activity/my_comment_list")
                        .withString("mCommentType", "booklist_post")
                        .withString("mBookListTitle", it.title)
                        .withInt("mBookListId", it.booklist_id)
                        .navigation()
                }
            }
        }
    }


    // 请求某页列表
    private fun requestPage(page: Int) {
        // Issues exactly one request per call. Results come back through the matching LiveData
        // observed in initData.
        when (mCommentType) {
            "special_post" -> commentModel.listUserReleaseBySpecialPost(page)
            "forum_post" -> commentModel.listUserReleaseByThreadPost(page)
            "article_post" -> commentModel.listUserReleaseByArticlePost(page)
            "booklist_post" -> commentModel.listUserReleaseByBooklistPost(page, mBookListId)
            "column_article" -> commentModel.listUserReleaseByColumnPost(page)
            "booklist" -> commentModel.listReleaseDirectoryByBooklistPost(page)
            else -> commentModel.listUserReleaseByScorePost(page)
        }
    }


    /**
     * Page 1 is requested once here. Later pages come through the adapters' load-page listeners,
     * and refresh comes through srv.
     */
    override fun initData() {
        super.initData()
        showLoading()
        requestPage(1)

        commentModel.listUserReleaseByScorePostLiveData.observeResult {
            it.getOrNull()?.let { data ->
                binding.srv.setPageData(data.data.data, data.data.total)
            }
        }
        commentModel.listUserReleaseByThreadPostLiveData.observeResult {
            it.getOrNull()?.let { data ->
                binding.srv.setPageData(data.data.data, data.data.total)
            }
        }
        commentModel.listUserReleaseByArticlePostLiveData.observeResult {
            it.getOrNull()?.let { data ->
                binding.srv.setPageData(data.data.data, data.data.total)
            }
        }
        commentModel.listUserReleaseByBooklistPostLiveData.observeResult {
            // Only takes this result while mode is still booklist_post. A response arriving after
            // the toggle switched to the grouped view is dropped, so data of the other shape is
            // not set into the newly attached adapter.
            it.getOrNull()?.takeIf { mCommentType == "booklist_post" }?.let { data ->
                binding.srv.setPageData(data.data.data, data.data.total)
            }
        }
        commentModel.listUserReleaseBySpecialPostLiveData.observeResult {
            it.getOrNull()?.let { data ->
                binding.srv.setPageData(data.data.data, data.data.total)
            }
        }
        commentModel.listReleaseDirectoryByBooklistPostLiveData.observeResult {
            // Same guard for the grouped mode, covering results that arrive after switching back
            // to time order.
            it.getOrNull()?.takeIf { mCommentType == "booklist" }?.let { data ->
                binding.srv.setPageData(data.data.data, data.data.total)
            }
        }
        commentModel.listUserReleaseByColumnPostLiveData.observeResult {
            it.getOrNull()?.let { data ->
                binding.srv.setPageData(data.data.data, data.data.total)
            }
        }

    }


    override fun initView() {
        binding.srv.setAdapter(commentAdapter)
        binding.srv.setOnRefreshListener { requestPage(1) }

        binding.baseBar.setTitle(when (mCommentType) {
            "special_post" -> "专题评论"
            "forum_post" -> "论坛评论"
            "article_post" -> "资讯"
            "booklist_post" -> {
                // A single list, opened from the grouped view, has a non-zero id and gets no
                // toggle.
                if (mBookListId == 0) {
                    binding.baseBar.mRightTextView.also {
                        it.visibility = View.VISIBLE
                        it.text = "按书单"
                        // The button text doubles as the current mode. Each tap resets srv, swaps
                        // the adapter and mCommentType, then requests page 1, which has to come
                        // last so it reads the new type.
                        it.setOnClickListener { view ->
                            binding.srv.reset()
                            // 显示书单评论方式
                            if (it.text == "按书单") {
                                it.text = "按时间"
                                mCommentType = "booklist"
                                binding.srv.setAdapter(bookListAdapter)
                            }
                            // 显示时间评论方式
                            else {
                                it.text = "按书单"
                                binding.srv.setAdapter(commentAdapter)
                                mCommentType = "booklist_post"
                            }
                            requestPage(1)
                        }
                    }
                    "书单评论"
                }
                else {
                    // Supplied by the caller in the bookListAdapter click.
                    mBookListTitle
                }
            }
            "column_article" -> "专栏评论"
            else -> "小说评论"
        })
    }

}
