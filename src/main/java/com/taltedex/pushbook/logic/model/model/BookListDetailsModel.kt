/*
 * Exposes book-list detail operations to the UI as LiveData. Each operation pairs a private
 * MutableLiveData trigger with a public result stream built by Transformations.switchMap. A
 * request method packs its arguments into a list by position and sets it on the trigger. switchMap
 * then reads that list back, casts each slot to the repository's parameter type and returns the
 * repository's LiveData of Result. Results flow only while the public LiveData is observed, and
 * each new request replaces the previous repository source, so a later call's result supersedes an
 * earlier one. The operations share no state with one another.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.CommentBean
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsItem
import com.taltedex.pushbook.ui.booklist.model.BookListDetailsListBean
import com.taltedex.pushbook.ui.mine.model.ImageBean
import java.io.File

//书单详情
class BookListDetailsModel : ViewModel() {

    /**
     * 获取指定书单的书籍
     */
    private val listBookInBooklistData = MutableLiveData<List<Int>>()
    //bookId
    //bookListId

    val listBookInBooklistLiveData: LiveData<Result<BaseResultBean<BookListDetailsListBean>>> =
        Transformations.switchMap(listBookInBooklistData) {
            // The lambda ignores its parameter and reads the trigger's current value, which is the
            // list just set; if that value is null, no repository call is made. For example,
            // listBookInBooklist(12, 5) leads to getBookListDetails(12, 5).
            listBookInBooklistData.value?.let { it1 ->
                BookListRepository.getBookListDetails(it1[0], it1[1])
            }
        }

    fun listBookInBooklist(bookId: Int, bookListId: Int) {
        // LiveData.setValue must run on the main thread. Each call fires the switchMap again, even
        // when the IDs are the same as before.
        listBookInBooklistData.value = listOf(bookId, bookListId)
    }

    /**
     * 更新书单中书籍的备注
     */
    private val updateBookRemarkToBooklistData = MutableLiveData<List<Any>>()

    val updateBookRemarkToBooklistLiveData: LiveData<Result<BaseResultBean<BookListDetailsItem>>> =
        Transformations.switchMap(updateBookRemarkToBooklistData) {
            // Slots are read by position through unchecked casts: 0 is bookId, 1 is bookListId and
            // 2 is remark. This order must match the list built in updateBookRemarkToBooklist, or
            // a cast throws ClassCastException.
            updateBookRemarkToBooklistData.value?.let { it1 ->
                BookListRepository.updateBookRemark(
                    it1[0] as Int,
                    it1[1] as Int,
                    it1[2] as String
                )
            }
        }

    fun updateBookRemarkToBooklist(bookId: Int, bookListId: Int, remark: String) {
        updateBookRemarkToBooklistData.value =
            listOf<Any>(bookId, bookListId, remark)
    }

    /**
     * 从书单删除书籍
     */
    private val deleteBookToBooklistData = MutableLiveData<List<Int>>()

    val deleteBookToBooklistLiveData: LiveData<Result<BaseResultBean<Any>>> =
        Transformations.switchMap(deleteBookToBooklistData) {
            // Passes bookId and then bookListId, in that order, to the repository's deleteComment.
            deleteBookToBooklistData.value?.let { it1 ->
                BookListRepository.deleteComment(
                    it1[0], it1[1]
                )
            }
        }

    fun deleteBookToBooklist(bookId: Int, bookListId: Int) {
        deleteBookToBooklistData.value =
            listOf(bookId, bookListId)
    }

    /**
     * 获取书单帖子
     */
    private val listBooklistPostPostData = MutableLiveData<List<Any>>()

    val listBooklistPostPostLiveData: LiveData<Result<BaseResultBean<CommentBean>>> =
        Transformations.switchMap(listBooklistPostPostData) {
            // Slot 0 is postId, slot 1 is type and slot 2 is page, matching the order set in
            // listBooklistPostPost.
            listBooklistPostPostData.value?.let { it1 ->
                BookListRepository.getBookRecommendComments(
                    it1[0] as Int,
                    it1[1] as String,
                    it1[2] as Int
                )
            }
        }

    fun listBooklistPostPost(postId: Int, type: String, page: Int) {
        listBooklistPostPostData.value = listOf<Any>(postId, type, page)
    }

    /**
     * 创建书评
     */
    private val createBookScorePostData = MutableLiveData<MutableList<Any>>()

    val createBookScorePostLiveData: LiveData<Result<BaseResultBean<CommentData>>> =
        Transformations.switchMap(createBookScorePostData) {
            // Four slots, content, image, bookId and bookScore, are passed in that order to
            // replyToComment.
            createBookScorePostData.value?.let { it1 ->
                BookListRepository.replyToComment(
                    it1[0] as String,
                    it1[1] as String,
                    it1[2] as Int, it1[3] as Int
                )
            }
        }

    /**
     * bookScore defaults to 0 when omitted, so slot 3 always holds an Int for the cast above.
     */
    fun createBookScorePost(content: String, image: String, bookId: Int, bookScore: Int = 0) {
        createBookScorePostData.value =
            mutableListOf<Any>(content, image, bookId, bookScore)
    }

    /**
     * 评论帖子
     */
    private val createCommentPostData = MutableLiveData<MutableList<Any>>()

    val createCommentPostLiveData: LiveData<Result<BaseResultBean<Reply>>> =
        Transformations.switchMap(createCommentPostData) {
            // Slots are content, image and mPostId, forwarded in that order to commentOnReply.
            createCommentPostData.value?.let { it1 ->
                BookListRepository.commentOnReply(
                    it1[0] as String,
                    it1[1] as String,
                    it1[2] as Int
                )
            }
        }

    fun createCommentPost(content: String, image: String, mPostId: Int) {
        createCommentPostData.value = mutableListOf<Any>(content, image, mPostId)
    }

    /**
     * 更新帖子-书评
     */
    private val updateBookScorePostData = MutableLiveData<MutableList<Any>>()

    val updateBookScorePostLiveData: LiveData<Result<BaseResultBean<CommentData>>> =
        Transformations.switchMap(updateBookScorePostData) {
            // Slots are content, image and mPostId, forwarded in that order to publishComment.
            updateBookScorePostData.value?.let { it1 ->
                BookListRepository.publishComment(
                    it1[0] as String,
                    it1[1] as String,
                    it1[2] as Int
                )
            }
        }

    fun updateBookScorePost(content: String, image: String, mPostId: Int) {
        // The element type is inferred from the trigger's declared MutableList<Any>, so the
        // Strings and the Int fit in one list.
        updateBookScorePostData.value = mutableListOf(content, image, mPostId)
    }

    /**
     * 上传图片
     */
    private val uploadImageData = MutableLiveData<MutableList<Any>>()

    val uploadImageLiveData: LiveData<Result<BaseResultBean<ImageBean>>> =
        Transformations.switchMap(uploadImageData) {
            // Slot 0 must be a File and slot 1 the type String, as set in uploadImage.
            uploadImageData.value?.let { it1 ->
                UserRepository.uploadImage(
                    it1[0] as File, it1[1] as String
                )
            }
        }

    fun uploadImage(file: File, type: String) {
        uploadImageData.value = mutableListOf(file, type)
    }

}
