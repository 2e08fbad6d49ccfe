/*
 * Shows one article above its comment list and reuses the comment-list base activity for the list,
 * the bottom input bar and the loading state. initHeaderView inflates the header and sets the
 * comment type and the title. loadListData asks the view models for the article and for a comment
 * page, using mId and sortType. onContentReady observes both results, fills the header through
 * bindHeader and passes comments to the recycler view. Picking another sort option updates
 * sortType and reloads from page 1.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.BaseCommentListActivity
import com.taltedex.pushbook.databinding.HeaderArticleDetailsBinding
import com.taltedex.pushbook.logic.model.ArticleDetailsModel
import com.taltedex.pushbook.ui.dialog.ComentMoreBubbleSelectPopup
import com.taltedex.pushbook.ui.mine.model.ArticleListItemBean
import kotlin.jvm.JvmField
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

@Route(path = "/activity/article_details")
class ArticleDetailsActivity :
    BaseCommentListActivity() {
    @JvmField
    @Autowired
    var mTitle: String = "新闻"
    private val articleModel by viewModels<ArticleDetailsModel>()
    /**
     * Sent with every comment request. It is one of "most_hot", "most_new" or "most_old", set by
     * the radio group in bindHeader.
     */
    private var sortType = "most_hot"

    // Bind the article header (title, time, content), the sort selector and the bottom bar
    private fun bindHeader(bean: ArticleListItemBean) = with(HeaderArticleDetailsBinding.bind(mHeaderView)) {
        articleTitleTv.text = bean.title
        articleTimeTv.text = bean.create_time
        htmlTextView.setHtml(bean.content, HtmlHttpImageGetter(htmlTextView))

        // Comment sort order selector
        selectGroup.setOnCheckedChangeListener { group, checkedId ->
             when (checkedId) {
                R.id.hot_rbtn -> sortType = "most_hot"
                R.id.new_rbtn -> sortType = "most_new"
                R.id.old_rbtn -> sortType = "most_old"
            }
            showLoading()
            // Restarts at page 1 because the earlier pages were loaded in the old order.
            loadListData(1)
        }

        binding.bottomInput.likeView.bindLike(bean.article_id, bean.like_number, bean.is_like, "like_type_article")
        binding.bottomInput.commentCountText.text = bean.reply_number.toString()
    }

    override fun createMorePopup(): ComentMoreBubbleSelectPopup? = null

    override fun initHeaderView() {

        mHeaderView = LayoutInflater.from(this).inflate(R.layout.header_article_details, null)
        commentType = "article_post"
        setToolbarTitle(mTitle)
        binding.baseToolBar.setRightScrVisible(false)
        binding.bottomInput.collectionView.visibility = View.GONE
    }

    override fun loadListData(page: Int, hasLoading: Boolean) {
        // Fetch the article detail only when requested
        if (hasLoading) {
            // When hasLoading is false, only the comment page is requested and the header keeps
            // its current content.
            articleModel.getArticleDetail(mId)
        }
        // Fetch comments for the article
        commentListModel.listBookScorePost(mId, 0, page, sortType)
    }

    override fun onContentReady() {
        super.onContentReady()
        articleModel.getArticleDetailLiveData.observeLiveData {
            it.getOrNull()?.let { bean ->
                bindHeader(bean.data)
            }
        }

        commentListModel.listBookScorePostLiveData.observeLiveData(
            isShowLoading = true
        ) {
            it.getOrNull()?.let { bean ->
                binding.smartRecyclerView.loadData(bean.data.data, bean.data.total)
                // Runs after every successful comment load, so while mScrollToComment stays true,
                // each loaded page jumps back to position 1.
                if (mScrollToComment) scrollToCommentPosition(1)
            }
        }
    }
}
