/*
 * Shows a paged list of comment messages for one content type, picked by mCommonType. The lazy
 * load shows a loading state, requests page 1 and then observes eight model LiveData streams.
 * Every stream feeds the same list view in the same way. Pull-to-refresh and load-more go back
 * through loadData with a page number. Tapping an item routes to the reply list, using an id that
 * getTargetId picks from the same type. mCommonType therefore needs its routed value before the
 * first load.
 */
package com.taltedex.pushbook.ui.mine.fragment

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.baselib.base.BaseBindingFragment
import com.taltedex.pushbook.databinding.LayoutSmartListBinding
import com.taltedex.pushbook.logic.model.MessageCommentListModel
import com.taltedex.pushbook.ui.mine.adapter.MessageCommentListAdapter
import com.taltedex.pushbook.ui.mine.model.MessageCommentBean

@Route(path = "/fragment/message_comment_list")
class MessageCommentListFragment : BaseBindingFragment<LayoutSmartListBinding>() {

    /**
     * Defaults to "score". A value outside the eight known types makes loadData request nothing,
     * while getTargetId falls back to the score id.
     */
    @Autowired
    @JvmField
    var mCommonType = "score"


    private val model by viewModels<MessageCommentListModel>()
    private val adapter by lazy {
        MessageCommentListAdapter().apply {
            // The adapter's load-more callback supplies the page number to request next.
            setLoadMoreListener { loadData(it) }
            // The post id prefers comment_post_id unless it is 0. For example, comment_post_id 0
            // and post_id 57 sends 57.
            setOnItemClickListener { _, _, position ->
                getItemOrNull(position)?.let { bean ->
                    ARouter.getInstance().build("/activity/comment_reply_list").withString("mType", mCommonType)
                        .withInt(
                            "mPostId",
                            if (bean.target.comment_post_id != 0) bean.target.comment_post_id else bean.target.post_id
                        )
                        .withInt("mReturnId", bean.getTargetId())
                        .withBoolean("mShowBookHeader", true)
                        .navigation()
                }
            }
        }
    }

    override fun initData() {
        binding.srv.setAdapter(adapter)
        // A refresh always restarts from page 1.
        binding.srv.setOnRefreshListener { loadData(1) }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The loading state is shown before the first request is sent.
        showLoading()
        loadData(1)

        // A failed result makes getOrNull return null, so the list is left unchanged. A success
        // hands the page's items and the total count to the list view.
        observeLiveData(model.listMessageByScorePostLiveData) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
        observeLiveData(model.listMessageByBooklistPostLiveData) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
        observeLiveData(model.listMessageBySpecialPostLiveData) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
        observeLiveData(model.listMessageByThreadPostLiveData) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
        observeLiveData(model.listMessageByArticlePostLiveData) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
        observeLiveData(model.listMessageByColumnPostLiveData) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
        observeLiveData(model.listMessageByBookChapterPostPostLiveData) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
        observeLiveData(model.listMessageByBookSegmentPostLiveData) {
            it.getOrNull()?.let { bean ->
                binding.srv.setPageData(bean.data.data, bean.data.total)
            }
        }
    }

    private fun loadData(i: Int) {
        // Each type string maps to one model request, and no other model call is made. A type
        // string that matches no branch sends no request, so the list never receives data.
        when (mCommonType) {
            "score" -> model.listMessageByScorePost(i)
            "booklist_post" -> model.listMessageByBooklistPost(i)
            "article_post" -> model.listMessageByArticlePost(i)
            "forum_post" -> model.listMessageByThreadPost(i)
            "special_post" -> model.listMessageBySpecialPost(i)
            "column_article" -> model.listMessageByColumnPost(i)
            "chapter_post" -> model.listMessageByBookChapterPost(i)
            "segment_post" -> model.listMessageByBookSegmentPost(i)
        }
    }

    // Id of the commented item, chosen by the message type
    private fun MessageCommentBean.getTargetId(): Int {
        // The chapter and segment types have no target id here, so they send 0 as mReturnId.
        return when (mCommonType) {
            "score" -> target.score_data.score_id
            "booklist_post" -> target.booklist.booklist_id
            "article_post" -> target.article.article_id
            "forum_post" -> target.thread.thread_id
            "special_post" -> target.special.special_id
            "column_article" -> target.article.article_id
            "chapter_post" -> 0
            "segment_post" -> 0
            else -> target.score_data.score_id
        }
    }
}
