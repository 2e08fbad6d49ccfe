package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.BaseRepository
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.CommentBean
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.booklist.model.BookListItemBean
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean

/**
 * Each nested class fixes its arguments at construction. Every invoke issues a fresh service call,
 * and fetching another page needs a new instance.
 */
object BookListRepository : BaseRepository() {

    class BookListItemRequest(private val name: String, private val intro: String) {
        suspend operator fun invoke(): BaseResultBean<BookListItemBean> {
            return await(bookListService.createBooklist(name, intro))
        }
    }

    class BookListItemPageRequest(private val id: Int, private val page: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<BookListItemBean>> {
            return await(bookListService.listCollBooklist(id, page))
        }
    }

    class CommentListRequest(
        private val id: Int,
        private val key: String,
        private val page: Int,
        private val size: Int
    ) {
        /**
         * page and size are both Int, so their positions must stay aligned with listBooklistPost.
         */
        suspend operator fun invoke(): BaseResultBean<CommentBean> {
            return await(bookListService.listBooklistPost(id, key, page, size))
        }
    }

    class CommentDataRequest(
        private val name: String,
        private val intro: String,
        private val id: Int,
        private val page: Int
    ) {
        suspend operator fun invoke(): BaseResultBean<CommentData> {
            return await(bookListService.createBooklistPostForBooklist(name, intro, id, page))
        }
    }

    class CommentDetailRequest(
        private val name: String,
        private val intro: String,
        private val id: Int,
        private val page: Int
    ) {
        /**
         * This calls the column-article post endpoint, not a booklist one. Arguments go through in
         * the order name, intro, id, page.
         */
        suspend operator fun invoke(): BaseResultBean<CommentData> {
            return await(
                bookListService.createColumnArticlePostToArticle(
                    name,
                    intro,
                    id,
                    page
                )
            )
        }
    }

    class ReplyListRequest(private val name: String, private val intro: String, private val id: Int) {
        suspend operator fun invoke(): BaseResultBean<Reply> {
            return await(bookListService.createBooklistPost(name, intro, id))
        }
    }

    class ReplyDetailRequest(private val name: String, private val intro: String, private val id: Int) {
        /**
         * Like CommentDetailRequest, this targets the column-article endpoint. It still returns
         * the same Reply type as ReplyListRequest.
         */
        suspend operator fun invoke(): BaseResultBean<Reply> {
            return await(bookListService.createColumnArticlePost(name, intro, id))
        }
    }

    class ColumnArticlePageRequest(private val id: Int, private val page: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<ColumnArticleBean>> {
            return await(bookListService.listCollColumnArticle(id, page))
        }
    }

    class BookPageByIdRequest(private val id: Int, private val sort: Int, private val page: Int) {
        /**
         * sort sits between id and page in the call. All three are Int, so a swapped order would
         * still compile.
         */
        suspend operator fun invoke(): BaseResultBean<PageListBean<BookBean>> {
            return await(bookListService.listCollBookByBooklist(id, sort, page))
        }
    }

    class BookPageRequest(private val id: Int, private val page: Int) {
        suspend operator fun invoke(): BaseResultBean<PageListBean<BookBean>> {
            return await(bookListService.listCollBook(id, page))
        }
    }

}
