/*
 * Loads a user's favorites page, sends a batch of favorite sort entries and deletes a favorite,
 * each through ShellRepository. The public functions set private MutableLiveData triggers on the
 * main thread; the paired LiveData use switchMap on those triggers and start the repository call
 * once observed, replacing any earlier call's source.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ShellRepository
import com.taltedex.pushbook.ui.book.model.FavoriteItemBean
import com.taltedex.pushbook.ui.book.model.PageListBean

class CollectionListModel : ViewModel() {

    private val listUserFavoriteData = MutableLiveData<List<Any>>()

    /**
     * Holds [type, sort] by position; listUserFavorite keeps that order, so index 0 casts to
     * String and index 1 to Int.
     */
    val listUserFavoriteLiveData: LiveData<Result<BaseResultBean<PageListBean<FavoriteItemBean>>>> = Transformations.switchMap(listUserFavoriteData) {
        listUserFavoriteData.value?.let {
            ShellRepository.loadFavoritePage(it[0] as String, it[1] as Int)
        }
    }

    private val batchUpdateUserFavoriteSortData = MutableLiveData<List<HashMap<String, Int>>>()

    /**
     * The list of maps reaches postFavorites as passed in; this model builds none of its keys.
     */
    val batchUpdateUserFavoriteSortLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(batchUpdateUserFavoriteSortData) {
        batchUpdateUserFavoriteSortData.value?.let {
            ShellRepository.postFavorites(it)
        }
    }

    private val deleteFavoriteData = MutableLiveData<Int>()

    val deleteFavoriteLiveData: LiveData<Result<BaseResultBean<Any>>> = Transformations.switchMap(deleteFavoriteData) {
        deleteFavoriteData.value?.let {
            ShellRepository.deleteFavoriteById(it)
        }
    }

    fun listUserFavorite(type: String, sort: Int) {
        listUserFavoriteData.value = listOf(type, sort)
    }

    fun batchUpdateUserFavoriteSort(favoriteIdList: List<HashMap<String, Int>>) {
        batchUpdateUserFavoriteSortData.value = favoriteIdList
    }

    fun deleteFavorite(favoriteId: Int) {
        deleteFavoriteData.value = favoriteId
    }

}
