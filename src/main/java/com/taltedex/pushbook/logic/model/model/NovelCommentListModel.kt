/*
 * Loads the comment list for one novel. listReleaseBookPostDirectory stores the novel id in a
 * private trigger. The public LiveData, built with switchMap, calls
 * NovelRepository.getNovelComments with that id and forwards its result in place of any earlier
 * request's LiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.NovelRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.NovelCommentListBean
import kotlin.Result

class NovelCommentListModel : ViewModel() {
    private val listReleaseBookPostDirectoryData =
        MutableLiveData<Int>()
    val listReleaseBookPostDirectoryLiveData: LiveData<Result<BaseResultBean<PageListBean<NovelCommentListBean>>>> =
        Transformations.switchMap(listReleaseBookPostDirectoryData) { param ->
            listReleaseBookPostDirectoryData.value?.let {
                NovelRepository.getNovelComments(
                    listReleaseBookPostDirectoryData.value!!
                )
            }
        }

    /**
     * This must run on the main thread because it assigns value, and nothing is fetched until the
     * result LiveData has an active observer.
     */
    fun listReleaseBookPostDirectory(novelId: Int) {
        listReleaseBookPostDirectoryData.value = novelId
    }
}
