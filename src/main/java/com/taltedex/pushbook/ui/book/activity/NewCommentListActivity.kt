/*
 * Shows one book score post as a header above its reply list, with the bottom bar wired to that
 * score's like, collect and reply counts. onContentReady requests page 1 and observes the result.
 * Each delivery loads the replies into smartRecyclerView with their total, and fills the header
 * through bindScore when a score is present and mId is positive. The score's author is kept in
 * currentUser so the more popup can prefill its sender fields and offer editing of the score.
 * commentType is set to "score" when the header is inflated.
 */
package com.taltedex.pushbook.ui.book.activity

import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.GlideApp
import com.taltedex.pushbook.R
import com.taltedex.pushbook.base.BaseCommentListActivity
import com.taltedex.pushbook.databinding.HeaderCommentListLayoutBinding
import com.taltedex.pushbook.databinding.LayoutBookBaseBinding
import com.taltedex.pushbook.databinding.LayoutBookWithScoreBinding
import com.taltedex.pushbook.ui.book.model.ScoreBean
import com.taltedex.pushbook.ui.dialog.ComentMoreBubbleSelectPopup
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

@Route(path = "/activity/comment_list")
class NewCommentListActivity : BaseCommentListActivity() {
    var currentUser: UserInfoBean? = null
    override fun onContentReady() {
        super.onContentReady()
        showLoading()
        // Page 1 as a refresh; loadListData forwards only the page number, so the same path serves
        // later pages.
        loadListData(1, true)
        observeResult(commentListModel.listBookScorePostLiveData, autoLoading = true) {
            it.getOrNull()?.apply {
                // The header is filled only for a positive mId, but the reply list is loaded
                // either way.
                data.score?.also { if (mId > 0) bindScore(it) }
                binding.smartRecyclerView.loadData(data.data, data.total)
                // When the screen was opened to jump to comments, the list scrolls to position 1
                // after each load.
                if (mScrollToComment) scrollToCommentPosition(1)
            }

        }
    }

    private fun bindScore(bean: ScoreBean) {
        // Kept so that createMorePopup can fill in the sender fields. Until a score arrives it is
        // null and those fields stay unset.
        currentUser = bean.user
        // Both layouts are bound against the list's header, which holds their views (the list may
        // not have laid the header out yet when the score arrives).
        LayoutBookWithScoreBinding.bind(mHeaderView).run {
            // The base book views are bound from the score layout's root, so both bindings share
            // one view tree inside the header.
            val layoutBook = LayoutBookBaseBinding.bind(root)
            GlideApp.with(this@NewCommentListActivity).load(bean.book.cover)
                .into(layoutBook.thumbnail)
            layoutBook.bookName.text = bean.book.title
            layoutBook.bookAnchor.text = getString(
                R.string.format_book_base_anchor_source,
                bean.book.author_nickname, bean.book.source_name
            )
            layoutBook.bookType.text = getString(
                R.string.format_book_base_type_word_process,
                bean.book.second_type_name,
                bean.book.word_number_name,
                bean.book.process_name
            )
            bookScoreTv.text = bean.book.score
            bookScoreNumTv.text =
                getString(R.string.format_book_score, bean.book.score_people_number)
        }
        HeaderCommentListLayoutBinding.bind(mHeaderView).run {
            bookLayout.setVisibility(View.VISIBLE)
            // Tapping the book opens its detail screen, keyed by this score's book_id.
            bookLayout.setOnClickListener {
                ARouter.getInstance().build("/activity/novel_details")
                    .withInt("bookId", bean.book.book_id)
                    .navigation()
            }
            avatarView.setAvatar(
                bean.user.avatar,
                bean.user.avatar_frame_image,
                bean.user_id
            )
            nicknameTv.text = bean.user.nickname
            timeTv.text = bean.create_time
            attentionView.setVisibility(View.VISIBLE)
            attentionView.bindFollow(bean.user_id, bean.user.follow_status, this@NewCommentListActivity)
            // The stored score is halved for the star bar, so 8 shows 4 stars and 7 shows 3.5. A
            // score of 0 hides the bar.
            scoreStarTopArb.setRating(bean.score.toFloat() / 2)
            scoreStarTopArb.setVisibility(if (bean.score == 0) View.GONE else View.VISIBLE)
            contentTv.setReplyContent(bean.content)
            imageGiv.setImageData(bean.image)

            // Like and collect both act on score_id. The "score" type matches the commentType set
            // in initHeaderView.
            binding.bottomInput.likeView.bind(
                bean.score_id,
                bean.like_number,
                bean.is_like
            )
            binding.bottomInput.collectionView.bindCollect(
                bean.score_id,
                bean.coll_number,
                bean.is_coll,
                "score"
            )
            binding.bottomInput.commentCountText.setText(bean.reply_number.toString())
        }
    }

    override fun createMorePopup(): ComentMoreBubbleSelectPopup {
        // If no score has been bound, the shared bubblePopup is returned unchanged. Otherwise its
        // sender fields are set to the score's author, with mId as the object id.
        return bubblePopup.apply {
            currentUser?.let {
                mSendUserId = it.user_id
                mSendUserBean = it
                mSendPostId = 0
                mSendObjId = mId
                mSendCommentType = commentType
                // Editing opens the score editor, passing mId as mScoreId.
                mEditBlack = {
                    ARouter.getInstance().build("/activity/edit_book_score")
                        .withInt("mScoreId", mId)
                        .navigation()
                }
            }

        }
    }

    override fun loadListData(page: Int, isRefresh: Boolean) {
        // isRefresh is ignored, and the middle argument is always 0 here.
        commentListModel.listBookScorePost(mId, 0, page)
    }

    override fun initHeaderView() {
        // Inflated with no parent; bindScore later binds the score and book views inside this
        // header.
        mHeaderView = LayoutInflater.from(this).inflate(
            R.layout.header_comment_list_layout, null
        )
        // createMorePopup passes this value on as mSendCommentType.
        commentType = "score"
    }

}
