/*
 * Turns column post requests into repository calls. Each public method stores its arguments in a
 * private MutableLiveData trigger. The paired LiveData, built with Transformations.switchMap,
 * calls a ColumnRepository, UserRepository or BookListRepository function with those values and
 * exposes the LiveData that function returns. Arguments travel as positional lists, so the index
 * order written in each method must match the order read in its lambda. A repository call only
 * runs once the paired LiveData has an active observer, and each new trigger value swaps in a
 * fresh repository LiveData in place of the previous one.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import java.io.File

class ColumPostModel : ViewModel() {
    /**
     * Holds [columnId, limit, postType], and indexes 0, 1 and 2 go to getPostList in that order.
     */
    private val listColumnPostByPostManagerData = MutableLiveData<List<Int>>()
    val listColumnPostByPostManagerLiveData =
        Transformations.switchMap(listColumnPostByPostManagerData) { listColumnPostByPostManagerData.value?.let { ColumnRepository.getPostList(it[0], it[1], it[2]) } }

    fun listColumnPostByPostManager(columnId: Int, limit: Int, postType: Int) {
        // Assigning value goes through setValue, so this must be called on the main thread.
        listColumnPostByPostManagerData.value = listOf(columnId, limit, postType)
    }

    /**
     * Holds [postId, isTor], passed to updateRead as it[0] and it[1].
     */
    private val stickyColumnPostByPostManagerData = MutableLiveData<List<Int>>()
    val stickyColumnPostByPostManagerLiveData =
        Transformations.switchMap(stickyColumnPostByPostManagerData) { stickyColumnPostByPostManagerData.value?.let { ColumnRepository.updateRead(it[0], it[1]) } }

    fun stickyColumnPostByPostManager(postId: Int, isTor: Int) {
        stickyColumnPostByPostManagerData.value = listOf(postId, isTor)
    }

    private val essenceColumnPostByPostManagerData = MutableLiveData<List<Int>>()
    val essenceColumnPostByPostManagerLiveData =
        Transformations.switchMap(essenceColumnPostByPostManagerData) { essenceColumnPostByPostManagerData.value?.let { ColumnRepository.updateStatus(it[0], it[1]) } }

    fun essenceColumnPostByPostManager(postId: Int, isTor: Int) {
        essenceColumnPostByPostManagerData.value = listOf(postId, isTor)
    }

    private val muteUserInColumnByPostManagerData = MutableLiveData<List<Int>>()
    val muteUserInColumnByPostManagerLiveData =
        Transformations.switchMap(muteUserInColumnByPostManagerData) { muteUserInColumnByPostManagerData.value?.let { ColumnRepository.updateColumnStatus(it[0], it[1]) } }

    fun muteUserInColumnByPostManager(
        columnId: Int, userId: Int
    ) {
        muteUserInColumnByPostManagerData.value = listOf(columnId, userId)
    }

    /**
     * Holds a single Int rather than a list, because the article id is passed straight to getPost.
     */
    private val delColumnArticlePostByPostManagerData = MutableLiveData<Int>()
    val delColumnArticlePostByPostManagerLiveData =
        Transformations.switchMap(delColumnArticlePostByPostManagerData) {
            delColumnArticlePostByPostManagerData.value?.let {
                ColumnRepository.getPost(
                    it
                )
            }
        }

    fun delColumnArticlePostByPostManager(articleID: Int) {
        delColumnArticlePostByPostManagerData.value = articleID
    }


    private val uploadImageData = MutableLiveData<List<Any>>()
    /**
     * The list mixes types, so each element is cast back; storing them in another order would
     * throw ClassCastException at it[0] or it[1].
     */
    val uploadImageLiveData = Transformations.switchMap(uploadImageData) {
        uploadImageData.value?.let {
            UserRepository.uploadImage(
                it[0] as File, it[1] as String
            )
        }
    }

    fun uploadImage(
        file: File, type: String
    ) {
        uploadImageData.value = mutableListOf(file, type)
    }


    /**
     * The order is content, imgName, pid, reply_post_id, matching the casts and the commentOnBook
     * arguments.
     */
    private val createBookScorePostData = MutableLiveData<List<Any>>()

    /**
     * 发布书评
     */
    val createBookScorePostLiveData = Transformations.switchMap(createBookScorePostData) {
        createBookScorePostData.value?.let {
            BookListRepository.commentOnBook(
                it[0] as String, it[1] as String, it[2] as Int, it[3] as Int

            )
        }
    }

    fun createBookScorePost(
        content: String,
        imgName: String,
        pid: Int,
        reply_post_id: Int = 0,
    ) {
        // When reply_post_id is omitted it is 0, so createBookScorePost(text, name, 5) stores
        // [text, name, 5, 0].
        createBookScorePostData.value = mutableListOf(
            content, imgName, pid, reply_post_id
        )


    }
}
