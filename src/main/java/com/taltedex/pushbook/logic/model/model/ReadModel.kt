/*
 * Turns reading-screen actions into repository requests, using one pattern for each action. A
 * public method packs its arguments into a private MutableLiveData trigger. A public switchMap
 * LiveData then reads that trigger, calls the matching NovelRepository or UserRepository method
 * and exposes the LiveData it returns. A request runs only while its result LiveData is observed,
 * and each new trigger drops the source of the previous request. Triggers with several arguments
 * hold positional lists, so the packing order and the index reads must stay in step.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.pushbook.logic.network.repository.FetchChapterRequest
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import java.io.File

class ReadModel : ViewModel() {
    /**
     * Holds [bookId, chapterId, preload, chapterPos] in that order, and the switchMap below reads
     * them back by index.
     */
    private val getBookChapterDetailData = MutableLiveData<List<Int>>()
    /**
     * With the defaults, getBookChapterDetail(5, 12) emits [5, 12, 0, 0]. Setting value here is a
     * main-thread call, and repeating equal arguments still emits because setValue does not
     * compare with the old value.
     */
    fun getBookChapterDetail(bookId: Int, chapterId: Int, preload: Int = 0, chapterPos: Int = 0) {
        getBookChapterDetailData.value = listOf(bookId, chapterId, preload, chapterPos)
    }

    val getBookChapterDetailLiveData =
        Transformations.switchMap(getBookChapterDetailData) {
            // Reads the trigger's current value instead of the lambda argument, and both hold the
            // latest list. A null value gives a null source, so switchMap leaves the result
            // without a source.
            getBookChapterDetailData.value?.let {
                NovelRepository.getBookDetails(
                    it[0],
                    it[1],
                    it[2],
                    it[3]
                )
            }

        }

    /**
     * Mixes an Int and a Boolean, so it is typed List<Any> and the switchMap casts each slot back.
     * Swapping the order in bookDirectory would fail at those casts with ClassCastException.
     */
    private val bookDirectoryData = MutableLiveData<List<Any>>()
    fun bookDirectory(novelId: Int, isChildren: Boolean = false) {
        bookDirectoryData.value = listOf(novelId, isChildren)
    }

    val bookDirectoryLiveData =
        Transformations.switchMap(bookDirectoryData) {
            bookDirectoryData.value?.let {
                NovelRepository.getChapters(
                    it[0] as Int,
                    it[1] as Boolean
                )
            }
        }

    private val updateUserBookReadLogData = MutableLiveData<Int>()
    fun updateUserBookReadLog(id: Int) {
        updateUserBookReadLogData.value = id
    }

    val updateUserBookReadLogLiveData =
        Transformations.switchMap(updateUserBookReadLogData) {
            // The LiveData returned by fire, which wraps the invoked FetchChapterRequest, becomes
            // the source of this result.
            updateUserBookReadLogData.value?.let {
                // The server takes the chapter alone; the book id is not sent.
                NovelRepository.fire { FetchChapterRequest(it)() }
            }
        }


    private val getBookInfoLogData = MutableLiveData<Int>()
    fun getBookInfo(id: Int) {
        getBookInfoLogData.value = id
    }

    val getBookInfoLiveData =
        Transformations.switchMap(getBookInfoLogData) {
            getBookInfoLogData.value?.let { NovelRepository.getNovelDetail(it) }
        }

    private val uploadImageData = MutableLiveData<List<Any>>()
    fun uploadImage(file: File, type: String) {
        // Packs the file first and the type second, matching the File and String casts in the
        // switchMap.
        val dataList = mutableListOf<Any>(file, type)
        uploadImageData.value = dataList
    }

    val uploadImageLiveData =
        Transformations.switchMap(uploadImageData) {
            // This request goes to UserRepository, while the other reading requests here use
            // NovelRepository.
            uploadImageData.value?.let { UserRepository.uploadImage(it[0] as File, it[1] as String) }
        }

    private val createBookSegmentPostData = MutableLiveData<List<Any>>()
    fun createBookSegmentPost(
        book_id:Int,
        chapter_sequence_num:Int,
        segmentContent:String,
        content:String,
        image:String
    ) {
        // The order here must match the five index casts in the switchMap below.
        createBookSegmentPostData.value = listOf(book_id,chapter_sequence_num,segmentContent,content,image)
    }

    val createBookSegmentPostLiveData =
        Transformations.switchMap(createBookSegmentPostData) {
            createBookSegmentPostData.value?.let {
                // The five packed values are passed through in order, followed by a fixed 0 as the
                // last argument.
                NovelRepository.postSegmentComment(
                    it[0] as Int,it[1] as Int,it[2] as String,it[3] as String,it[4] as String,0)
            }
        }

    private val listBookSegmentPostStatisticsData = MutableLiveData<List<Int>>()
    fun listBookSegmentPostStatistics(book_id: Int, chapter_sequence_num: Int) {
        listBookSegmentPostStatisticsData.value = listOf(book_id,chapter_sequence_num)
    }

    val listBookSegmentPostStatisticsLiveData =
        Transformations.switchMap(listBookSegmentPostStatisticsData) {
            listBookSegmentPostStatisticsData.value?.let {
                NovelRepository.getSegments(
                    it[0],
                    it[1]
                )
            }
        }

    private val listBookChapterPostData = MutableLiveData<List<Int>>()
    fun listBookChapterPost(book_id: Int, page: Int, size: Int) {
        listBookChapterPostData.value = listOf(book_id, page, size)
    }

    val listBookChapterPostLiveData =
        Transformations.switchMap(listBookChapterPostData) {
            listBookChapterPostData.value?.let {
                // sort is fixed at 0 and goes in as the second argument, so listBookChapterPost(7,
                // 1, 20) calls getChapterComments(7, 0, 1, 20).
                val sort=0
            NovelRepository.getChapterComments(
                it[0],
                sort,
                it[1],
                it[2]
            ) }
        }

    private val listBookMarkByChapterIdData = MutableLiveData<Int>()

    fun listBookMarkByChapterId(book_id: Int) {
        listBookMarkByChapterIdData.value = book_id
    }

    val listBookMarkByChapterIdLiveData = Transformations.switchMap(listBookMarkByChapterIdData) {
        listBookMarkByChapterIdData.value?.let {
            NovelRepository.getBookmarkPage(
                it
            )
        }
    }


    /**
     * chapterIds travels as a single String, and its format is left to subscribeBookChapter.
     */
    private val subscribeBookChapterData = MutableLiveData<List<Any>>()

    fun subscribeBookChapter(bookId: Int, chapterIds: String) {
        subscribeBookChapterData.value = listOf(bookId, chapterIds)
    }

    val subscribeBookChapterLiveData = Transformations.switchMap(subscribeBookChapterData) {
        subscribeBookChapterData.value?.let {
            NovelRepository.subscribeBookChapter(
                it[0] as Int,
                it[1] as String
            )
        }
    }

    private val userSetBookTracelessSubscribeData = MutableLiveData<Int>()

    fun userSetBookTracelessSubscribe(bookId: Int) {
        userSetBookTracelessSubscribeData.value = bookId
    }

    val userSetBookTracelessSubscribeLiveData =
        Transformations.switchMap(userSetBookTracelessSubscribeData) {
            userSetBookTracelessSubscribeData.value?.let {
                // The second argument is fixed at 1, so callers supply only the book id.
                NovelRepository.getPurchasedBooks(
                    it,
                    1
                )
            }
        }

    /**
     * The property shares its name with the function below, which Kotlin allows. It holds
     * [item_type, book_id] in that order.
     */
    private val usePropToBook = MutableLiveData<List<Int>>()
    fun usePropToBook(item_type: Int, book_id: Int) {
        usePropToBook.value = listOf(item_type, book_id)
    }

    val usePropToBookLiveData =
        Transformations.switchMap(usePropToBook) {
            usePropToBook.value?.let {
                // item_type and book_id go to getGoldMonthRank in the order they were packed.
                NovelRepository.getGoldMonthRank(
                    it[0],
                    it[1]
                )
            }
        }
}
