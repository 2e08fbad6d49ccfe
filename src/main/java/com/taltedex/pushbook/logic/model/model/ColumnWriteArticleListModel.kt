/*
 * Runs four independent requests for an author's article screen: a paged article list, an article
 * delete, a recycle-bin action and a column group list. Each public method stores its arguments in
 * a private MutableLiveData, and the matching public LiveData turns that value into a
 * ColumnRepository call through switchMap. The channels share no state and can be triggered in any
 * order, and results reach only observers of the public LiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean
import com.taltedex.pushbook.ui.column.model.ColumnBean
import kotlin.Result

/**
 * Each public LiveData is driven by a private trigger. switchMap drops the previous request's
 * source whenever the trigger changes, so only the latest call's result is delivered.
 */
class ColumnWriteArticleListModel : ViewModel() {

    /**
     * Holds userId, pageNum and pageSize in that order, and the switchMap reads them back by index
     * 0, 1 and 2, so the packing order and the reading order must match.
     */
    private val listColumnArticleByAuthorData =
        MutableLiveData<List<Int>>()

    val listColumnArticleByAuthorLiveData: LiveData<Result<BaseResultBean<PageListBean<ColumnArticleBean>>>> =
        Transformations.switchMap(listColumnArticleByAuthorData) { _ ->
            val resultLiveData = listColumnArticleByAuthorData.value?.let { value ->
                ColumnRepository.instance.getArticlesByAuthor(value[0], value[1], value[2])
            }
            // A null trigger value gives a null source, which switchMap treats as no source, so
            // nothing is emitted.
            resultLiveData
        }

    /**
     * Calls setValue, so it must run on the main thread. For example, (7, 1, 20) asks for page 1
     * of user 7 with 20 items.
     */
    fun listColumnArticleByAuthor(userId: Int, pageNum: Int, pageSize: Int) {
        listColumnArticleByAuthorData.value = listOf(userId, pageNum, pageSize)
    }

    private val deleteColumnArticleData =
        MutableLiveData<Int>()

    val deleteColumnArticleLiveData: LiveData<Result<BaseResultBean<Any>>> =
        Transformations.switchMap(deleteColumnArticleData) { _ ->
            val resultLiveData = deleteColumnArticleData.value?.let { value ->
                ColumnRepository.instance.deleteArticle(value)
            }
            resultLiveData
        }

    fun deleteColumnArticle(id: Int) {
        // Each call runs the switchMap lambda again, even with an id that was already sent, so a
        // repeated delete makes a new repository call.
        deleteColumnArticleData.value = id
    }

    private val recoverRecycleBinData =
        MutableLiveData<Int>()

    val recoverRecycleBinLiveData: LiveData<Result<BaseResultBean<Any>>> =
        Transformations.switchMap(recoverRecycleBinData) { _ ->
            val resultLiveData = recoverRecycleBinData.value?.let { value ->
                ColumnRepository.instance.deleteItem(value)
            }
            // The id goes to deleteItem, while deleteColumnArticle sends its id to deleteArticle.
            resultLiveData
        }

    fun recoverRecycleBin(id: Int) {
        recoverRecycleBinData.value = id
    }

    private val listColumnGroupData =
        MutableLiveData<Int>()

    val listColumnGroupLiveData: LiveData<Result<BaseResultBean<PageListBean<ColumnBean>>>> =
        Transformations.switchMap(listColumnGroupData) { _ ->
            val resultLiveData = listColumnGroupData.value?.let { value ->
                ColumnRepository.instance.getColumnGroupList(0, value)
            }
            // The first argument to getColumnGroupList is always 0, and only the user id changes
            // between calls.
            resultLiveData
        }

    fun listColumnGroup(userId: Int) {
        listColumnGroupData.value = userId
    }

}
