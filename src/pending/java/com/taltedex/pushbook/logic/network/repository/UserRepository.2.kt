package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.BaseRepository
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.CommentItemBean
import com.taltedex.pushbook.ui.mine.model.MessageCommentBean
import com.taltedex.pushbook.ui.mine.model.MessageCountBean
import com.taltedex.pushbook.ui.mine.model.MessageIndexBean
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean

/**
 * Each loader fixes its request arguments at construction and sends a new request on every invoke,
 * so one instance can be re-invoked to refresh; a different page or user needs a new instance.
 */
object UserRepository : BaseRepository() {
    class MessageIndexLoader {
        suspend operator fun invoke(): BaseResultBean<MessageIndexBean> {
            return UserRepository.await(userService.userMessageCenter())
        }
    }

    class MessageCountLoader {
        suspend operator fun invoke(): BaseResultBean<MessageCountBean> {
            return UserRepository.await(userService.userMessageNotice())
        }
    }

    class BookListLoader(private val userId: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<BookBean>> {
            return UserRepository.await(userService.listBookBrowseLog(userId))
        }
    }

    class MessageLikeListLoader(private val userId: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<MessageLikeItemBean>> {
            return UserRepository.await(userService.listMessageByColumnAt(userId))
        }
    }

    class MessageCommentListLoader(private val userId: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<MessageCommentBean>> {
            return UserRepository.await(userService.listMessageByScorePost(userId))
        }
    }

    class CommentListLoader(private val userId: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<CommentItemBean>> {
            return UserRepository.await(userService.listAuthorBlacklist(userId))
        }
    }

    /**
     * page goes to listMessageByScoreLike unchecked, so zero or negative values reach the service
     * as given.
     */
    class CommentItemPageLoader(private val page: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<CommentItemBean>> {
            return UserRepository.await(userService.listMessageByScoreLike(page))
        }
    }

    /**
     * Arguments pass positionally as feedback, title, type; swapping them still compiles because
     * all are String.
     */
    class TextPageLoader(private val feedback: String, private val title: String, private val type: String) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<String>> {
            return UserRepository.await(userService.createWriterFeedback(feedback,title,type))
        }
    }

    /**
     * Result type is Any, so callers can rely only on the BaseResultBean fields.
     */
    class ItemActionCall(private val id: Int) {
        suspend operator fun invoke(): BaseResultBean<Any> {
            return UserRepository.await(userService.deleteFeedback(id))
        }
    }

    class BookPageLoader(private val page: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<BookBean>> {
            return UserRepository.await(userService.getArticleDetail(page))
        }
    }
}
