/*
 * Turns UI calls into repository requests for book list details, posts and image uploads, each
 * through its own pair of a private MutableLiveData trigger and a public switchMap result. A
 * setter packs its arguments into a positional list. switchMap then unpacks that list by index,
 * casts each entry back and forwards it to BookListRepository or UserRepository, so results reach
 * only observers of the matching public LiveData. The pairs are independent, and a new call on one
 * of them replaces that pair's earlier request source.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import java.io.File

class SpecialDetailsModel : ViewModel() {

    // 书单详情列表数据
    private val listSpecialBookDataData = MutableLiveData<List<Int>>()
    /**
     * Reads the trigger's current value instead of the lambda parameter. For example,
     * listSpecialBookData(7, 3) stores [7, 3], which is sent as id 7 and page 3.
     */
    val listSpecialBookDataLiveData = Transformations.switchMap(listSpecialBookDataData) {
        listSpecialBookDataData.value?.let {
            BookListRepository.getSpecialDetails(
                it[0], it[1]
            )
        }
    }
    fun listSpecialBookData(id: Int, page: Int) {
        listSpecialBookDataData.value = listOf(id, page)
    }

    // 创建书单评论Idea（帖子）数据
    private val createSpecialPostData = MutableLiveData<List<Any>>()
    /**
     * Entries are cast in the order the setter stores them, so reordering either side throws
     * ClassCastException, for example when a String reaches an Int cast.
     */
    val createSpecialPostLiveData = Transformations.switchMap(createSpecialPostData) {
        createSpecialPostData.value?.let {
            BookListRepository.reportComment(
                it[0] as String, it[1] as String, it[2] as Int, it[3] as Int
            )
        }
    }
    /**
     * sort defaults to 0, so createSpecialPost(text, img, 1) stores [text, img, 1, 0].
     */
    fun createSpecialPost(content: String, image: String, type: Int,sort:Int=0) {
        createSpecialPostData.value = mutableListOf(content, image, type,sort)
    }

    // 创建书单评论IdeaComments（评论帖子）数据
    private val createSpecialCommentPostData = MutableLiveData<List<Any>>()
    val createSpecialCommentPostLiveData = Transformations.switchMap(createSpecialCommentPostData) {
        createSpecialCommentPostData.value?.let {
            BookListRepository.likeReview(it[0] as String, it[1] as String, it[2] as Int)
        }
    }
    fun createSpecialCommentPost(content: String, image: String, type: Int) {
        createSpecialCommentPostData.value = mutableListOf(content, image, type)
    }

    // 列表书单评论IdeaComments（评论帖子）数据
    private val listSpecialPostData = MutableLiveData<List<Any>>()
    val listSpecialPostLiveData = Transformations.switchMap(listSpecialPostData) {
        listSpecialPostData.value?.let {
            BookListRepository.getSpecialPosts(
                it[0] as Int,
                it[1] as String,
                it[2] as Int,
                it[3] as Int,
            )
        }
    }
    fun listSpecialPost(id: Int, type: String, page: Int, size: Int) {
        listSpecialPostData.value = listOf(id, type, page, size)
    }

    // 更新书单评论Ideas（主帖）数据
    private val updateSpecialPostData = MutableLiveData<List<Any>>()
    val updateSpecialPostLiveData = Transformations.switchMap(updateSpecialPostData) {
        updateSpecialPostData.value?.let {
            BookListRepository.editComment(
                it[0] as String, it[1] as String, it[2] as Int
            )
        }
    }
    fun updateSpecialPost(content: String, image: String, type: Int) {
        updateSpecialPostData.value = mutableListOf(content, image, type)
    }

    // 上传图片数据
    private val uploadImageData = MutableLiveData<List<Any>>()
    val uploadImageLiveData = Transformations.switchMap(uploadImageData) {
        uploadImageData.value?.let {
            UserRepository.uploadImage(it[0] as File, it[1] as String)
        }
    }
    /**
     * Assigning value must happen on the main thread, because MutableLiveData.setValue throws on
     * any other thread.
     */
    fun uploadImage(file: File, type: String) {
        uploadImageData.value = mutableListOf(file, type)
    }
}
