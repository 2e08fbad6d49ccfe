/*
 * Exposes book, review, comment and reply requests as one-line methods on a single shared object.
 * Each method passes its arguments unchanged to one BookReviewApi call, hands that call to await
 * and wraps the whole in fire from BaseRepository. The api client is built once, on first use,
 * through ServiceCreator, and every method then shares it. The list queries send a fixed count of
 * 20, so callers pass at most a page number.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.BaseRepository
import com.taltedex.pushbook.logic.network.ServiceCreator
import com.taltedex.pushbook.logic.network.serviceapi.BookReviewApi

object BookReviewRepository : BaseRepository() {
    /**
     * By lazy delays building the client until the first request, and Kotlin's default lazy is
     * synchronized, so concurrent first calls still create only one instance.
     */
    private val api by lazy { ServiceCreator.createServiceFor(BookReviewApi::class.java) }
    fun fetchHomeHot() = fire { await(api.listHotBookByAppHome()) }

    fun addReview(bookId: Int, content: String, tag: String, score: String, image: String) = fire {
        await(api.createBookScore(
            bookId,
            content,
            tag,
            score,
            image
        ))
    }

    fun addComment(content: String, image: String, reviewId: Int, commentId: Int) = fire {
        await(api.createBookScorePost(content, image, reviewId, commentId))
    }

    // 创建回复
    fun addReply(content: String, image: String, commentId: Int) = fire {
        await(api.createBookReply(
            content,
            image,
            commentId
        ))
    }

    fun fetchComments(reviewId: Int) = fire { await(api.deleteBookScorePost(reviewId)) }

    // 获取书籍详情
    fun fetchNovelDetail(bookId: Int) = fire { await(api.getBookDetail(bookId)) }

    // 查书评详情
    fun fetchScore(bookId: Int) = fire { await(api.getScoreDetailForUpdate(bookId)) }

    // 点赞书评
    fun praiseReview(reviewId: Int, userId: Int) = fire { await(api.likeBookScore(reviewId, userId)) }

    fun likeBookScorePost(reviewId: Int, userId: Int) = fire { await(api.likeBookScorePost(reviewId, userId)) }

    // 查推荐评论
    fun fetchRecommendComments(userId: Int, page: Int) = fire { await(api.listBookCommentByUserId(
        userId,
        page, 20
    )) }

    /**
     * Unlike the other list queries, this one sends no page number, only the count of 20 after the
     * sort order.
     */
    fun fetchReviewList(bookId: Int, type: String, sortField: String, order: Int) = fire {
        await(api.listBookScoreByBook(
            bookId,
            type,
            sortField,
            order, 20
        ))
    }

    fun fetchBookReview(bookId: Int, userId: Int) = fire { await(api.listBookScoreByUserId(bookId, userId, 20)) }

    // 查评论回复
    fun fetchCommentReplies(reviewId: Int, commentId: Int, page: Int) = fire {
        // Replies are asked for with the fixed sort key "most_new" and 20 per page.
        await(api.listBookScorePost(
            reviewId,
            commentId,
            page, 20, "most_new"
        ))
    }

    fun fetchUserReview(userId: Int, page: Int) = fire { await(
        api.listCollBookScore(
            userId,
            page, 20
        )
    ) }

    // 查询书籍列表
    fun fetchBookList(type: String, channel: String, page: Int) = fire {
        await(api.listHotBook(
            type,
            channel,
            page, 20
        ))
    }

    /**
     * Targets an existing review by reviewId, whereas addReview takes a bookId, but the other four
     * fields are sent the same way.
     */
    fun updateReview(reviewId: Int, content: String, tag: String, score: String, image: String) = fire {
        await(api.updateBookScore(
            reviewId,
            content,
            tag,
            score,
            image
        ))
    }

    // 改评论
    fun fetchReviewComments(content: String, image: String, commentId: Int) = fire {
        await(
            api.updateBookReply(content, image, commentId)
        )
    }

    /**
     * Returns this same object, so instance and BookReviewRepository refer to one shared
     * repository.
     */
    val instance get() = this
}
