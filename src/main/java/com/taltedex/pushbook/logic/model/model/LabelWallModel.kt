/*
 * Exposes tag-related StackRoomRepository results through the same trigger pattern. A request
 * method stores a value in a private MutableLiveData, Transformations.switchMap swaps in the
 * repository's LiveData, and the public LiveData forwards what it emits. The four streams share no
 * state, so each pair of request method and LiveData works alone and in any order.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.StackRoomRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.stackroom.model.FilterItemBean
import com.taltedex.pushbook.ui.stackroom.model.LabelWallItemBeanOld

import kotlin.Result

class LabelWallModel:ViewModel() {

    /**
     * Read by position as [tagId, page], and listTag writes exactly these two values in that
     * order. For example, listTag(5, 1) leads to getLabelWallPage(5, 1).
     */
    private val listTagData = MutableLiveData<List<Int>>() //tagId,page
    val listTagLiveData: LiveData<Result<BaseResultBean<PageListBean<LabelWallItemBeanOld>>>> =
        Transformations.switchMap(listTagData) {
            if (listTagData.value != null) {
                StackRoomRepository.getLabelWallPage(listTagData.value!![0],listTagData.value!![1] )
            } else {
                null
            }

        }

    private val listTagWallData = MutableLiveData<Int>()
    /**
     * The type is fully qualified because this class is itself named LabelWallModel, and the short
     * name would refer to the class rather than the model type.
     */
    val listTagWallLiveData: LiveData<Result<BaseResultBean<com.taltedex.pushbook.ui.stackroom.model.LabelWallModel>>> =
        Transformations.switchMap(listTagWallData) {
            if (listTagWallData.value != null) {
                StackRoomRepository.getLabelWall()
            } else {
                null
            }

        }

    private val tagFilterData = MutableLiveData<Int>()
    val tagFilterLiveData: LiveData<Result<BaseResultBean<List<FilterItemBean>>>> =
        Transformations.switchMap(tagFilterData) {
            if (tagFilterData.value != null) {
                StackRoomRepository.getFilterItems()
            } else {
                null
            }

        }
    private val listColumnUserTagData = MutableLiveData<Long>()//时间戳
    val listColumnUserTagLiveData: LiveData<Result<BaseResultBean<PageListBean<String>>>> =
        Transformations.switchMap(listColumnUserTagData) {
            if (listColumnUserTagData.value != null) {
                StackRoomRepository.getLabelNames()
            } else {
                null
            }

        }


        fun listTag(tagId: Int, page: Int) {
            listTagData.value = listOf(tagId, page )
        }

        /**
         * 堆堆房标签墙
         */
        fun listTagWall() {
            // getLabelWall takes no argument, so the 1 only fires the switchMap. Calling this
            // again re-runs the lambda and asks the repository again.
            listTagWallData.value = 1
        }

        fun getTagFilter() {
            tagFilterData.value = 1
        }



    fun listColumnUserTag() {
        // getLabelNames never reads the timestamp; it only serves as the trigger for the
        // switchMap.
        listColumnUserTagData.value = System.currentTimeMillis()
    }
}
