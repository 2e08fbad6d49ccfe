/*
 * Drives book-list creation and push-book submission. Each public method writes its arguments to a
 * private trigger, and a paired switchMap hands them to BookListRepository or UserRepository and
 * exposes the returned LiveData. Arguments travel as positional lists, a Pair or a list of files,
 * so the order a setter writes must match the indexes its switchMap reads. Setters must run on the
 * main thread, and results arrive only while the public LiveData is observed. A newer call on the
 * same trigger replaces the earlier result stream.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.BookListRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import java.io.File

class BookListCreateModel : ViewModel() {
    //创建书单
    private val createBooklistData = MutableLiveData<List<String>?>()
    /**
     * Title and info sit at indexes 0 and 1, and createBookListFromForm receives them in that
     * order.
     */
    val createBooklistLiveData = Transformations.switchMap(createBooklistData) {
        createBooklistData.value?.let {
            BookListRepository.createBookListFromForm(
                it.get(0),
                it.get(1),
            )
        }
    }

    fun createBooklist(
        title: String,
        info: String
    ) {
        createBooklistData.value = listOf(
            title,
            info
        )
    }

    //编辑书单
    private val updateBooklistData = MutableLiveData<List<Any>?>()
    /**
     * The list mixes types, so items are cast back. Index 2 must stay the Int pageSize, or the
     * cast throws ClassCastException.
     */
    val updateBooklistLiveData = Transformations.switchMap(updateBooklistData) {
        updateBooklistData.value?.let {
            BookListRepository.createBookList(
                it[0] as String,
                it[1] as String,
                it[2] as Int
            )
        }
    }

    fun updateBooklist(
        title: String,
        info: String,
        pageSize: Int
    ) {
        updateBooklistData.value = listOf(
            title,
            info,
            pageSize
        )
    }

    //获取推书来源
    private val pushBookSourceListData = MutableLiveData<Any?>()
    /**
     * The stored value serves only as a signal, since the repository call takes no arguments.
     */
    val pushBookSourceListLiveData = Transformations.switchMap(pushBookSourceListData) {
        pushBookSourceListData.value?.let {
            BookListRepository.getPushBookSources()
        }
    }

    fun getPushBookSourceList() {
        // LiveData dispatches every set, so writing 1 again refreshes the sources even though the
        // value is unchanged.
        pushBookSourceListData.value = 1
    }

    // 获取推书配置
    private val pushBookApplyConfigData = MutableLiveData<Any?>()
    val pushBookApplyConfigDataLiveData = Transformations.switchMap(pushBookApplyConfigData) {
        pushBookApplyConfigData.value?.let { BookListRepository.getPushBookConfig() }
    }

    fun getPushBookApplyConfig() {
        pushBookApplyConfigData.value = 1
    }

    //创建推书来源
    private val createPushBookCrawlerListData = MutableLiveData<Pair<String, String>?>()
    /**
     * The Pair carries the source name first and the URL second, matching the argument order of
     * addPushBookSource.
     */
    val createPushBookCrawlerLiveData = Transformations.switchMap(createPushBookCrawlerListData) {
        createPushBookCrawlerListData.value?.let {
            BookListRepository.addPushBookSource(
                it.first,
                it.second
            )
        }
    }

    fun createPushBookCrawler(sourceName: String, sourceUrl: String) {
        createPushBookCrawlerListData.value = Pair(sourceName, sourceUrl)
    }

    //申请收录
    private val createPushBookApplyListData = MutableLiveData<List<String>?>()
    /**
     * Fourteen indexes map one to one onto createPushBookApply's parameters, from title at 0 to
     * cover at 13. Adding a field means changing both the list and this call.
     */
    val createPushBookApplyLiveData = Transformations.switchMap(createPushBookApplyListData) {
        createPushBookApplyListData.value?.let {
            BookListRepository.submitBookSource(
                it[0],
                it[1],
                it[2],
                it[3],
                it[4],
                it[5],
                it[6],
                it[7],
                it[8],
                it[9],
                it[10],
                it[11],
                it[12],
                it[13]

            )
        }
    }

    fun createPushBookApply(
        title: String,
        authorNickname: String,
        process: String,
        firstTypeId: String,
        secondTypeId: String,
        wordNumber: String,
        sourceName: String,
        createTime: String,
        lastChapterTime: String,
        tag: String,
        chapterNumber: String,
        info: String,
        remark: String,
        cover: String
    ) {
        createPushBookApplyListData.value = listOf(
            title,
            authorNickname,
            process,
            firstTypeId,
            secondTypeId,
            wordNumber,
            sourceName,
            createTime,
            lastChapterTime,
            tag,
            chapterNumber.ifEmpty { "0" },
            info,
            remark,
            cover
        )
    }

    //上传图片
    private val batchUploadImageData = MutableLiveData<List<File>?>()
    val batchUploadImageLiveData = Transformations.switchMap(batchUploadImageData) {
        batchUploadImageData.value?.let {
            // Every batch is uploaded with the fixed category "book", and an empty list is still
            // passed to the repository.
            UserRepository.uploadImages(it, "book")
        }
    }

    fun batchUploadImage(
        image: List<File>
    ) {
        batchUploadImageData.value = image
    }
}
