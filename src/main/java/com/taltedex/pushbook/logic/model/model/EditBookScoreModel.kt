package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.BookReviewRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.ScoreBean
import com.taltedex.pushbook.ui.mine.model.ImageListBean
import java.io.File
import kotlin.Result

class EditBookScoreModel : ViewModel() {

    private val createBookScoreData =
        MutableLiveData<List<Any>>()

    val createBookScoreLiveData: LiveData<Result<BaseResultBean<Any>>> =
        Transformations.switchMap(createBookScoreData) { _ ->
            val resultLiveData =
                BookReviewRepository.instance.addReview(
                    createBookScoreData.value?.get(0) as Int,
                    createBookScoreData.value?.get(1) as String,
                    createBookScoreData.value?.get(2) as String,
                    createBookScoreData.value?.get(3) as String,
                    createBookScoreData.value?.get(4) as String,
                )
            resultLiveData
        }

    fun createBookScore(
        bookId: Int,
        content: String, tag: String,
        score: String, image: String
    ) {
        // score is passed as a String, so no numeric range is checked here.
        createBookScoreData.value = listOf(bookId, content, tag, score, image)
    }

    /**
     * 更新书评
     */
    private val updateBookScoreData =
        MutableLiveData<List<Any>>()

    val updateBookScoreLiveData: LiveData<Result<BaseResultBean<Any>>> =
        Transformations.switchMap(updateBookScoreData) { _ ->
            val resultLiveData =
                BookReviewRepository.instance.updateReview(
                    updateBookScoreData.value?.get(0) as Int,
                    updateBookScoreData.value?.get(1) as String,
                    updateBookScoreData.value?.get(2) as String,
                    updateBookScoreData.value?.get(3) as String,
                    updateBookScoreData.value?.get(4) as String,
                )
            resultLiveData
        }

    fun updateBookScore(
        bookId: Int,
        content: String, tag: String,
        score: String, image: String
    ) {
        updateBookScoreData.value = listOf(bookId, content, tag, score, image)
    }

    private val batchUploadImageData =
        MutableLiveData<List<File>>()

    val batchUploadImageLiveData: LiveData<Result<BaseResultBean<ImageListBean>>> =
        Transformations.switchMap(batchUploadImageData) { value ->
            val resultLiveData = batchUploadImageData.value?.let { value ->
                UserRepository.instance.uploadImages(value, "score")
            }
            resultLiveData
        }

    fun batchUploadImage(image: List<File>) {
        batchUploadImageData.value = image
    }

    /**
     * 查询书评
     */
    private val bookScoreDetailData =
        MutableLiveData<Int>()

    val bookScoreDetailLiveData: LiveData<Result<BaseResultBean<ScoreBean>>> =
        Transformations.switchMap(bookScoreDetailData) { _ ->
            val resultLiveData =
                bookScoreDetailData.value?.let { value ->
                    BookReviewRepository.instance.fetchScore(value)
                }
            resultLiveData
        }

    fun bookScoreDetail(bookId: Int) {
        // An unset id returns null and yields no emission. Setting a new id drops any earlier
        // fetchScore source.
        bookScoreDetailData.value = bookId
    }

}
