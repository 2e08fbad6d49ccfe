/*
 * Loads forum categories on demand. listThreadCategory writes the current time into a trigger
 * LiveData, and the switchMap maps each new value to a loadCategories request, whose result
 * observers read through listThreadCategoryLiveData.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ForumRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.forum.model.CategoryBean

import kotlin.Result

class CategoryIndexModel : ViewModel() {

    /**
     * Stays empty until listThreadCategory first runs, so no category load happens before that.
     */
    private val listThreadCategoryData = MutableLiveData<Long>()

    /**
     * The timestamp acts only as a trigger and is never read. Every call reloads categories with
     * the fixed "all" argument.
     */
    val listThreadCategoryLiveData: LiveData<Result<BaseResultBean<PageListBean<CategoryBean>>>> = Transformations.switchMap(listThreadCategoryData) {
        listThreadCategoryData.value?.let {
            ForumRepository.instance.loadCategories("all")
        }
    }

    /**
     * Call on the main thread. A repeat call replaces any load still pending for observers.
     */
    fun listThreadCategory() {
        listThreadCategoryData.value = System.currentTimeMillis()
    }

}
