/*
 * Holds the column article screen's server requests, each built from a private MutableLiveData
 * trigger and a public LiveData made with Transformations.switchMap. A public method writes its
 * arguments into the trigger, and switchMap then calls a ColumnRepository, BookListRepository or
 * UserRepository function and exposes the returned LiveData of Result. Requests with several
 * arguments pack them into a List in a fixed order, and the matching switchMap lambda casts them
 * back by index. Results only flow while the public LiveData is observed. The setters use
 * setValue, so they must be called on the main thread.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.CommentBean
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean
import com.taltedex.pushbook.ui.column.model.ColumnBean
import com.taltedex.pushbook.ui.column.model.GoldMonthBean
import com.taltedex.pushbook.ui.column.model.PropListBean
import com.taltedex.pushbook.ui.mine.model.ImageBean

import java.io.File

/**
 * Description: 专栏文章详情ViewModel
 */
class ColumnArticleDetailsModel : ViewModel() {
    /**
     * Trigger holding the article content id; each new value starts a fresh getArticle request.
     */
    private val getColumnArticleDetailData = MutableLiveData<Int>()
    val getColumnArticleDetailLiveData: LiveData<Result<BaseResultBean<ColumnArticleBean>>> =
        Transformations.switchMap(getColumnArticleDetailData) {
            // The lambda reads the trigger's current value, which is the same value switchMap
            // passes in. If that value is null, let yields null and switchMap attaches no new
            // source.
            getColumnArticleDetailData.value?.let { ColumnRepository.getArticle(it) }
        }

    private val subscribeColumnArticleData = MutableLiveData<Int>()
    val subscribeColumnArticleLiveData: LiveData<Result<BaseResultBean<GoldMonthBean>>> =
        Transformations.switchMap(subscribeColumnArticleData) {
            subscribeColumnArticleData.value?.let { ColumnRepository.getGoldMonth(it) }
        }

    /**
     * Positional arguments: 0 articleId (Int), 1 type (String), 2 offset (Int), 3 limit (Int). The
     * order must match listColumnArticlePost, or the casts throw ClassCastException.
     */
    private val listColumnArticlePostData = MutableLiveData<List<Any>>()
    val listColumnArticlePostLiveData: LiveData<Result<BaseResultBean<CommentBean>>> =
        Transformations.switchMap(listColumnArticlePostData) {
            listColumnArticlePostData.value?.let {
                BookListRepository.listColumnArticlePosts(
                    it[0] as Int,
                    it[1] as String,
                    it[2] as Int,
                    it[3] as Int
                )
            }
        }

    /**
     * Positional arguments passed to commentOnBook: 0 content, 1 image, 2 pin, 3 threadId.
     */
    private val createColumnArticlePostData = MutableLiveData<List<Any>>()
    val createColumnArticlePostLiveData: LiveData<Result<BaseResultBean<CommentData>>> =
        Transformations.switchMap(createColumnArticlePostData) {
            createColumnArticlePostData.value?.let {
                BookListRepository.commentOnBook(
                    it[0] as String,
                    it[1] as String,
                    it[2] as Int,
                    it[3] as Int
                )
            }
        }

    /**
     * Positional arguments passed to replyToReply: 0 content, 1 image, 2 threadId.
     */
    private val createColumnArticleCommentPost = MutableLiveData<List<Any>>()
    val createColumnArticleCommentPostLiveData: LiveData<Result<BaseResultBean<Reply>>> =
        Transformations.switchMap(createColumnArticleCommentPost) {
            createColumnArticleCommentPost.value?.let {
                BookListRepository.replyToReply(
                    it[0] as String,
                    it[1] as String,
                    it[2] as Int
                )
            }
        }

    /**
     * Positional arguments passed to publishReply: 0 content, 1 image, 2 postId.
     */
    private val updateColumnArticlePostData = MutableLiveData<List<Any>>()
    val updateColumnArticlePostLiveData: LiveData<Result<BaseResultBean<CommentData>>> =
        Transformations.switchMap(updateColumnArticlePostData) {
            updateColumnArticlePostData.value?.let {
                BookListRepository.publishReply(
                    it[0] as String,
                    it[1] as String,
                    it[2] as Int
                )
            }
        }

    /**
     * Positional arguments: 0 the File to send, 1 the type String, both forwarded to
     * UserRepository.uploadImage.
     */
    private val uploadImageData = MutableLiveData<List<Any>>()
    val uploadImageLiveData: LiveData<Result<BaseResultBean<ImageBean>>> = Transformations.switchMap(uploadImageData) {
        uploadImageData.value?.let { UserRepository.uploadImage(it[0] as File, it[1] as String) }
    }

    private val authorGetColumnInfoData = MutableLiveData<Int>()
    val authorGetColumnInfoLiveData: LiveData<Result<BaseResultBean<ColumnBean>>> =
        Transformations.switchMap(authorGetColumnInfoData) {
            authorGetColumnInfoData.value?.let { ColumnRepository.getColumn(it) }
        }

    /**
     * The Long stored here is never passed on, because getPropList takes no arguments. Only the
     * non-null value matters, as it makes switchMap start a request.
     */
    private val columnPropListData = MutableLiveData<Long>()
    val columnPropListLiveData: LiveData<Result<BaseResultBean<List<PropListBean>>>> =
        Transformations.switchMap(columnPropListData) {
            columnPropListData.value?.let {
                ColumnRepository.getPropList()
            }
        }

    /**
     * Holds [columnId, changeNum], forwarded in that order to getGoldMonthSummary.
     */
    private val voteMonthTicketToColumnArticleData = MutableLiveData<List<Int>>()
    val voteMonthTicketToColumnArticleLiveData: LiveData<Result<BaseResultBean<GoldMonthBean>>> =
        Transformations.switchMap(voteMonthTicketToColumnArticleData) {
            voteMonthTicketToColumnArticleData.value?.let {
                ColumnRepository.getGoldMonthSummary(it[0], it[1])
            }
        }

    /**
     * Holds [columnId, propId], forwarded in that order to getGoldMonthRecord.
     */
    private val usePropToColumnArticleData = MutableLiveData<List<Int>>()
    val usePropToColumnArticleLiveData: LiveData<Result<BaseResultBean<GoldMonthBean>>> =
        Transformations.switchMap(usePropToColumnArticleData) {
            usePropToColumnArticleData.value?.let {
                ColumnRepository.getGoldMonthRecord(it[0], it[1])
            }
        }

    /**
     * Sets the trigger so that getColumnArticleDetailLiveData switches to a new request. A later
     * call replaces the source, and any result from the earlier one is then no longer delivered.
     */
    fun getColumnArticleDetail(contentId: Int) {
        getColumnArticleDetailData.value = contentId
    }

    fun subscribeColumnArticle(columnId: Int) {
        subscribeColumnArticleData.value = columnId
    }

    fun listColumnArticlePost(
        articleId: Int,
        type: String,
        offset: Int,
        limit: Int
    ) {
        listColumnArticlePostData.value = listOf(articleId, type, offset, limit)
    }

    /**
     * threadId defaults to 0 when the caller passes none. The list built here must keep the order
     * that the createColumnArticlePostLiveData casts expect.
     */
    fun createColumnArticlePost(content: String, image: String, pin: Int, threadId: Int = 0) {
        createColumnArticlePostData.value = mutableListOf<Any>(
            content,
            image,
            pin,
            threadId
        )
    }

    /**
     * The three values are stored in the order content, image, threadId, which the replyToReply
     * lambda reads by index.
     */
    fun createColumnArticleCommentPost(content: String, image: String, threadId: Int) {
        createColumnArticleCommentPost.value = mutableListOf<Any>(
            content,
            image,
            threadId
        )
    }

    /**
     * postId is stored third, which is where the publishReply lambda reads it.
     */
    fun updateColumnArticlePost(content: String, image: String, postId: Int) {
        updateColumnArticlePostData.value = mutableListOf<Any>(
            content,
            image,
            postId
        )
    }

    fun uploadImage(file: File, type: String) {
        uploadImageData.value = mutableListOf<Any>(file, type)
    }

    fun authorGetColumnInfo(authorId: Int) {
        authorGetColumnInfoData.value = authorId
    }

    /**
     * The current time in milliseconds is stored only as a non-null value, so that each call
     * starts a new getPropList request.
     */
    fun columnPropList() {
        columnPropListData.value = System.currentTimeMillis()
    }

    /**
     * changeNum is stored second, after columnId, for getGoldMonthSummary.
     */
    fun voteMonthTicketToColumnArticle(columnId: Int, changeNum: Int) {
        voteMonthTicketToColumnArticleData.value = listOf(columnId, changeNum)
    }

    /**
     * propId is stored second, after columnId, for getGoldMonthRecord.
     */
    fun usePropToColumnArticle(columnId: Int, propId: Int) {
        usePropToColumnArticleData.value = listOf(columnId, propId)
    }

}
