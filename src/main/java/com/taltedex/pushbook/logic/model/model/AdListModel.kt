/*
 * Loads one page of ad entries from ForumRepository: listActivity sets the page number, and
 * listActivityLiveData emits the result for that page.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ForumRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.ADBean

class AdListModel : ViewModel() {
    private val listActivityData = MutableLiveData<Int>()
    val listActivityLiveData: LiveData<Result<BaseResultBean<PageListBean<ADBean>>>> =
        Transformations.switchMap(listActivityData) {
            // Setting the same page again still triggers a new load, because MutableLiveData emits
            // every assignment.
            listActivityData.value?.let { ForumRepository.loadAds(it) }
        }

    fun listActivity(page: Int) {
        listActivityData.value = page
    }
}
