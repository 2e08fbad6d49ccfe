/*
 * Shows a paged list of "@" mention messages for one message kind, chosen by mCommonType, and
 * opens the matching detail screen when an item is tapped. initData attaches the adapter and
 * pull-to-refresh to binding.srv. onLazyLoad shows loading, asks for page 1 and subscribes to all
 * seven list streams of the view model. Refresh, load-more and the first load all go through
 * loadData, which calls the model method for the current type; the matching observer then hands
 * the page and total to binding.srv.
 */
package com.taltedex.pushbook.ui.mine.fragment

import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.pushbook.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.logic.model.MessageATListModel
import com.taltedex.pushbook.ui.mine.adapter.MessageATListAdapter
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean

@Route(path = "/fragment/momment_at")
class MessageATListFragment : BaseBindingFragment<LayoutSmartListBinding>() {
    /**
     * Route argument naming the message kind; it picks both the request in loadData and the id in
     * getTargetId, and stays "score" if no value is set.
     */
    @Autowired
    @JvmField
    var mCommonType: String = "score"

    /**
     * Built lazily, on first use in initData, so the click lambda reads mCommonType as it is when
     * a tap happens.
     */
    private val adapter: MessageATListAdapter by lazy {
        MessageATListAdapter().apply {
            // The adapter passes the page number it wants, and the request goes out for the same
            // type as the first load.
            setLoadMoreListener {
                loadData(it)
            }
            // Items that carry a post open the reply list; all other items route by their own
            // target_type.
            setOnItemClickListener { _, _, position ->
                getItemOrNull(position)?.let { bean ->
                    if (bean.post != null) {
                        // A nonzero comment_post_id wins over post_id; e.g. comment_post_id 0 and
                        // post_id 57 give 57.
                        val postId =
                            if (bean.post.comment_post_id != 0) bean.post.comment_post_id else bean.post.post_id
                        ARouter.getInstance()
                            .build("/activity/comment_reply_list")
                            .withString("mType", mCommonType)
                            .withInt("mPostId", postId)
                            .withInt("mReturnId", getTargetId(bean))
                            .withBoolean("mShowBookHeader", true)
                            .navigation()
                    } else {
                        // This uses the item's target_type, not mCommonType, and any other value
                        // leaves the tap with no effect.
                        when (bean.target_type) {
                            "score" -> {
                                ARouter.getInstance().build("/activity/comment_list")
                                    .withInt("mId", bean.score_data.score_id)
                                    .navigation()
                            }

                            "thread" -> {
                                ARouter.getInstance().build("/activity/forum_details")
                                    .withInt("mId", bean.thread.thread_id)
                                    .navigation()
                            }

                            "booklist" -> {
                                ARouter.getInstance().build("/activity/book_list_details")
                                    .withInt("mBookListId", bean.booklist.booklist_id)
                                    .navigation()
                            }
                        }
                    }
                }
            }
        }
    }

    private val messageModel: MessageATListModel by viewModels()

    /**
     * A type with no branch here sends no request, so the list gets no new data for it.
     */
    private fun loadData(page: Int) {
        when (mCommonType) {
            "score" -> {
                messageModel.listMessageByScoreAt(page)
            }

            "booklist_post" -> {
                messageModel.listMessageByBooklistAt(page)
            }

            "special_post" -> {
                messageModel.listMessageBySpecialAt(page)
            }

            "forum_post" -> {
                messageModel.listMessageByThreadAt(page)
            }

            "column_article" -> {
                messageModel.listMessageByColumnAt(page)
            }

            "chapter_post" -> {
                messageModel.listMessageByBookChapterPostAt(page)
            }

            "segment_post" -> {
                messageModel.listMessageByBookSegmentPostAt(page)
            }
        }
    }

    // Id of the item the reply list returns to, chosen by the message type
    private fun getTargetId(bean: MessageLikeItemBean): Int {
        // Each type reads a different nested object of the bean, so the value depends on which
        // object the server filled for that type.
        return when (mCommonType) {
            "score" -> {
                bean.score_data.score_id
            }

            "forum_post" -> {
                bean.thread.thread_id
            }

            "special_post" -> {
                bean.special.special_id
            }

            "booklist_post" -> {
                bean.booklist.booklist_id
            }

            "column_article" -> {
                bean.article.article_id
            }

            "article_post" -> {
                bean.article.article_id
            }

            "chapter_post" -> {
                // Chapter and segment replies pass 0 as the return id.
                0
            }

            "segment_post" -> {
                0
            }

            else -> {
                // Types with no branch fall back to the score id, the same as "score".
                bean.score_data.score_id

            }
        }

    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        showLoading()
        loadData(1)
        // Only the stream fed by the current type gets values, so the other six observers stay
        // idle. getOrNull drops failed results, which leaves the list as it was.
        observeLiveData(
            messageModel.listMessageByScoreAtLiveData
        ) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
        observeLiveData(
            messageModel.listMessageByBooklistAtLiveData
        ) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
        observeLiveData(
            messageModel.listMessageBySpecialAtLiveData
        ) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
        observeLiveData(
            messageModel.listMessageByThreadAtLiveData
        ) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
        observeLiveData(
            messageModel.listMessageByColumnAtLiveData
        ) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
        observeLiveData(
            messageModel.listMessageByBookChapterPostAtLiveData
        ) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
        observeLiveData(
            messageModel.listMessageByBookSegmentPostAtLiveData
        ) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
    }

    /**
     * Pull-to-refresh restarts from page 1, the same as the first load.
     */
    override fun initData() {
        binding.srv.apply {
            setAdapter(this@MessageATListFragment.adapter)
            setOnRefreshListener {
                loadData(1)
            }
        }
    }

}
