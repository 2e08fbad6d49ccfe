/*
 * Turns requests from an article-writing screen into repository calls whose results arrive through
 * LiveData. Each request pairs a private MutableLiveData trigger with a public LiveData built by
 * Transformations.switchMap. A public method sets the trigger, and switchMap calls a
 * UserRepository or ColumnRepository method with that value. Observers then receive the LiveData
 * that call returns. A newer trigger value replaces the earlier repository source, so observers
 * get results only for the latest request.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.logic.network.repository.UserRepository
import java.io.File

class WriteColumnArticleModel : ViewModel() {
    private val batchUploadImageData = MutableLiveData<List<File>>()

    /**
     * Reading the trigger's value gives the same list as the lambda argument. If it were null, the
     * lambda would return null and switchMap would emit nothing.
     */
    val batchUploadImageLiveData = Transformations.switchMap(batchUploadImageData) {
        batchUploadImageData.value?.let {
            UserRepository.instance.uploadImages(
                it,
                "column"
            )
        }
    }

    /**
     * Setting the value emits even when the list is the same as before, so each call starts a new
     * upload tagged "column".
     */
    fun batchUploadImage(image: List<File>) {
        batchUploadImageData.value = image
    }

    private val getColumnArticleDetailByAuthorData = MutableLiveData<Int>()
    val getColumnArticleDetailByAuthorLiveData =
        Transformations.switchMap(getColumnArticleDetailByAuthorData) {
            getColumnArticleDetailByAuthorData.value?.let { it1 ->
                ColumnRepository.instance.getArticleForEdit(
                    it1
                )
            }
        }

    fun getColumnArticleDetailByAuthor(id: Int) {
        getColumnArticleDetailByAuthorData.value = id
    }

    private val getColumnLastRelationData = MutableLiveData<Long>()
    val getColumnLastRelationLiveData =
        Transformations.switchMap(getColumnLastRelationData) {
            getColumnLastRelationData.value?.let {
                ColumnRepository.instance.getRelationList()
            }
        }

    fun getColumnLastRelation() {
        // The timestamp only fires the trigger, since getRelationList takes no argument. Each call
        // therefore fetches the relation list again.
        getColumnLastRelationData.value = System.currentTimeMillis()
    }

    private val createColumnArticleData = MutableLiveData<List<Any>>()

    // The list holds the arguments of createColumnArticle in their declared order
    val createColumnArticleLiveData = Transformations.switchMap(createColumnArticleData) {
        // The casts depend on the order set by createColumnArticle, so index 7 must be the Float
        // fee. A shifted or missing element throws ClassCastException or IndexOutOfBoundsException
        // when switchMap runs this lambda.
        createColumnArticleData.value?.let {
            ColumnRepository.instance.editArticle(
                it[0] as Int,
                it[1] as Int,
                it[2] as String,
                it[3] as String,
                it[4] as String,
                it[5] as String,
                it[6] as Int,
                it[7] as Float,
                it[8] as Int,
                it[9] as Int,
                it[10] as String,
                it[11] as String
            )
        }
    }

    /**
     * Packs the twelve arguments into one list so that a single trigger carries them all to
     * ColumnRepository.editArticle.
     */
    fun createColumnArticle(
        columnId: Int,
        type: Int,
        title: String,
        content: String,
        cover: String,
        tag: String,
        level: Int,
        fee: Float,
        order: Int,
        status: Int,
        publish_time: String,
        relation: String
    ) {
        val listData = ArrayList<Any>()

        listData.add(columnId)
        listData.add(type)
        listData.add(title)
        listData.add(content)
        listData.add(cover)
        listData.add(tag)
        listData.add(level)
        listData.add(fee)
        listData.add(order)
        listData.add(status)
        listData.add(publish_time)
        listData.add(relation)

        createColumnArticleData.value = listData
    }


    private val updateColumnArticleData = MutableLiveData<List<Any>>()

    // The list holds the arguments of updateColumnArticle in their declared order
    val updateColumnArticleLiveData = Transformations.switchMap(updateColumnArticleData) {
        // This follows the same positional rule with thirteen entries. Because id, columnId and
        // authorId fill indices 0 to 2, fee sits at index 8.
        updateColumnArticleData.value?.let {
            ColumnRepository.instance.publishArticle(
                it[0] as Int,
                it[1] as Int,
                it[2] as Int,
                it[3] as String,
                it[4] as String,
                it[5] as String,
                it[6] as String,
                it[7] as Int,
                it[8] as Float,
                it[9] as Int,
                it[10] as Int,
                it[11] as String,
                it[12] as String
            )
        }
    }

    /**
     * Builds the list that updateColumnArticleLiveData passes to ColumnRepository.publishArticle.
     */
    fun updateColumnArticle(
        id: Int,
        columnId: Int,
        authorId: Int,
        title: String,
        content: String,
        cover: String,
        tag: String,
        level: Int,
        fee: Float,
        order: Int,
        status: Int,
        publish_time: String,
        relation: String
    ) {
        val listData = ArrayList<Any>()

        listData.add(id)
        listData.add(columnId)
        listData.add(authorId)
        listData.add(title)
        listData.add(content)
        listData.add(cover)
        listData.add(tag)
        listData.add(level)
        listData.add(fee)
        listData.add(order)
        listData.add(status)
        listData.add(publish_time)
        listData.add(relation)

        updateColumnArticleData.value = listData
    }


}
