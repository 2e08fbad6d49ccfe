/*
 * Loads the column groups and the articles of one group through ColumnRepository, with one
 * MutableLiveData trigger per request and a switchMap-derived LiveData that exposes the repository
 * result.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.pushbook.logic.network.repository.ColumnRepository

/**
 * 栏目所有分区文章的ViewModel
 */
class ColumSectionPostModel : ViewModel() {

    private val listColumnGroupByPostManagerData = MutableLiveData<Long>()
    val listColumnGroupByPostManagerLiveData =
        Transformations.switchMap(listColumnGroupByPostManagerData) {
            listColumnGroupByPostManagerData.value?.let {
                ColumnRepository.getGroupList()
            }
        }

    fun listColumnGroupByPostManager() {
        // getGroupList takes no arguments, so the current time is stored only as a non-null value
        // that fires the lambda, and the lambda never reads it.
        listColumnGroupByPostManagerData.value = System.currentTimeMillis()
    }


    private val listColumnArticleByPostMangerData = MutableLiveData<List<Int>>()
    val listColumnArticleByPostMangerLiveData =
        Transformations.switchMap(listColumnArticleByPostMangerData) { listColumnArticleByPostMangerData.value?.let { ColumnRepository.getFragmentList(it[0], it[1]) } }


    fun listColumnArticleByPostManger(columnId: Int, groupId: Int) {
        listColumnArticleByPostMangerData.value = listOf(columnId, groupId)
    }
}
