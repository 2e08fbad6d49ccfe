/*
 * Shows a paged list of "liked" messages for one content category, chosen by mCommonType. Refresh
 * and load-more both dispatch on mCommonType to the matching MessageLikeListModel loader: refresh
 * asks for page 1, and load-more asks for the page the adapter supplies. onLazyLoad registers
 * observers on all eight result LiveData streams, and each one pushes a successful page and its
 * total into the same list view. Tapping an item opens a comment reply list when the item carries
 * a post. Otherwise the screen opened depends on the item's target type.
 */
package com.taltedex.pushbook.ui.mine.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.pushbook.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.logic.model.MessageLikeListModel
import com.taltedex.pushbook.ui.mine.adapter.MessageLikeListAdapter
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean
import kotlin.jvm.JvmField

/**
 * 消息 - 赞过的 列表页
 */
@Route(path = "/fragment/momment_like_list")
class MessageLikeListFragment : BaseBindingFragment<LayoutSmartListBinding>() {
    /**
     * Fragment-scoped ViewModel that holds one loader and one result LiveData for each category.
     */
    private val model: MessageLikeListModel by viewModels()

    /**
     * An unrecognised value makes refresh and load-more do nothing, because neither when has an
     * else branch. getReturnId then falls back to score_data.score_id.
     */
    @Autowired
    @JvmField
    var mCommonType = "score"//类型：score、booklist_post、special_post、forum_post、article_post、column_article、chapter_post、segment_post

    /**
     * Built on first access in initData. The listeners read mCommonType when they fire, so they
     * see the value it holds at that time.
     */
    private val adapter by lazy {
        MessageLikeListAdapter().apply {
            // it is the page number the adapter requests. The dispatch mirrors onRefresh but uses
            // that page instead of 1.
            setLoadMoreListener {
                when (mCommonType) {
                    "chapter_post" -> model.listMessageByBookChapterPostLike(it)
                    "special_post" -> model.listMessageBySpecialLike(it)
                    "forum_post" -> model.listMessageByThreadLike(it)
                    "article_post" -> model.listMessageByArticleLike(it)
                    "booklist_post" -> model.listMessageByBooklistLike(it)
                    "score" -> model.listMessageByScoreLike(it)
                    "segment_post" -> model.listMessageByBookSegmentPostLike(it)
                    "column_article" -> model.listMessageByColumnLike(it)
                }
            }
            setOnItemClickListener { adapter, view, position ->
                getItemOrNull(position)?.let {
                    // The post id sent is comment_post_id unless that is 0. For example, post_id
                    // 12 with comment_post_id 0 sends 12, while comment_post_id 7 sends 7.
                    if (it.post != null) {
                        ARouter.getInstance().build("/activity/comment_reply_list")
                            .withString("mType", mCommonType)
                            .withInt("mPostId", if (it.post.comment_post_id == 0) it.post.post_id else it.post.comment_post_id)
                            .withInt("mReturnId", getReturnId(it))
                            .withBoolean("mShowBookHeader", true)
                            .navigation()
                    } else {
                        // Target types other than these three do nothing on tap.
                        when (it.target_type) {
                            "thread" -> {
                                ARouter.getInstance().build("/activity/forum_details")
                                    .withInt("mId", it.thread.thread_id)
                                    .navigation()
                            }
                            "score" -> {
                                ARouter.getInstance().build("/activity/comment_list")
                                    .withInt("mId", it.score_data.score_id)
                                    .navigation()
                            }
                            "booklist" -> {
                                ARouter.getInstance().build("/activity/book_list_details")
                                    .withInt("mBookListId", it.booklist.booklist_id)
                                    .navigation()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives the id of the parent object the reply list should return to. Chapter and segment posts
     * pass 0, and score or any unknown type uses score_data.score_id.
     */
    private fun getReturnId(bean: MessageLikeItemBean): Int {
        return when (mCommonType) {
            "article_post" -> bean.article.article_id
            "chapter_post" -> 0
            "special_post" -> bean.special.special_id
            "booklist_post" -> bean.booklist.booklist_id
            "forum_post" -> bean.thread.thread_id
            "segment_post" -> 0
            "column_article" -> bean.article.article_id
            else -> bean.score_data.score_id
        }
    }

    /**
     * Results reach the list only through the observers registered in onLazyLoad, not through a
     * return value.
     */
    private fun onRefresh() {
        when (mCommonType) {
            "chapter_post" -> model.listMessageByBookChapterPostLike(1)
            "special_post" -> model.listMessageBySpecialLike(1)
            "forum_post" -> model.listMessageByThreadLike(1)
            "article_post" -> model.listMessageByArticleLike(1)
            "booklist_post" -> model.listMessageByBooklistLike(1)
            "score" -> model.listMessageByScoreLike(1)
            "segment_post" -> model.listMessageByBookSegmentPostLike(1)
            "column_article" -> model.listMessageByColumnLike(1)
        }
    }

    /**
     * Only wires the adapter and pull-to-refresh; the first load waits for onLazyLoad.
     */
    override fun initData() {
        binding.apply {
            srv.adapter = adapter
            srv.setOnRefreshListener { onRefresh() }
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        // The request is issued before the observers attach. A value set earlier is still
        // delivered, because LiveData hands its latest value to a newly active observer.
        onRefresh()
        // Failed results are dropped by getOrNull, so a failed request leaves the list unchanged.
        observe(model.listMessageByScoreLikeLiveData) { result ->
            result.getOrNull()?.let {
                binding.srv.setPageData(it.data.data, it.data.total)
            }
        }
        // Every observer writes to the same list view, so a result from any category's stream
        // updates what is shown.
        observe(model.listMessageByBooklistLikeLiveData) { result ->
            result.getOrNull()?.let {
                binding.srv.setPageData(it.data.data, it.data.total)
            }
        }
        observe(model.listMessageBySpecialLikeLiveData) { result ->
            result.getOrNull()?.let {
                binding.srv.setPageData(it.data.data, it.data.total)
            }
        }
        observe(model.listMessageByThreadLikeLiveData) { result ->
            result.getOrNull()?.let {
                binding.srv.setPageData(it.data.data, it.data.total)
            }
        }
        observe(model.listMessageByArticleLikeLiveData) { result ->
            result.getOrNull()?.let {
                binding.srv.setPageData(it.data.data, it.data.total)
            }
        }

        observe(model.listMessageByColumnLikeLiveData) { result ->
            result.getOrNull()?.let {
                binding.srv.setPageData(it.data.data, it.data.total)
            }
        }

        observe(model.listMessageByBookChapterPostLikeLiveData) { result ->
            result.getOrNull()?.let {
                binding.srv.setPageData(it.data.data, it.data.total)
            }
        }
        observe(model.listMessageByBookSegmentPostLikeLiveData) { result ->
            result.getOrNull()?.let {
                binding.srv.setPageData(it.data.data, it.data.total)
            }
        }
    }
}
