/*
 * Lists a user's subscription-setting books by type and page, and sends batch removals to
 * NovelRepository, each through a private trigger and a public switchMap LiveData. Setters only
 * store values. The repository call runs when switchMap sees the new value, and its result
 * replaces the earlier request's source.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.taltedex.pushbook.logic.network.repository.NovelRepository

/**
 * 订阅设置模块
 */
class SubscribeSetModel : ViewModel() {

    // 列表订阅设置书籍信息数据
    private val listUserBookSubscribeSetData = MutableLiveData<List<Any>>()
    val listUserBookSubscribeSetLiveData = Transformations.switchMap(listUserBookSubscribeSetData) {
        listUserBookSubscribeSetData.value?.let {
            // The list holds a String and then an Int, so listUserBookSubscribeSet(t, 2) sends
            // type t and page 2. The casts fail if that order changes.
            NovelRepository.getBooksByType(
                it[0] as String, it[1] as Int
            )
        }
    }
    fun listUserBookSubscribeSet(type: String, page: Int) {
        listUserBookSubscribeSetData.value = listOf(type, page)
    }

    // 批量取消订阅无痕追踪信息数据
    private val userBatchCancelBookTracelessSubscribeData = MutableLiveData<String>()
    val userBatchCancelBookTracelessSubscribeLiveData =
        Transformations.switchMap(userBatchCancelBookTracelessSubscribeData) {
            userBatchCancelBookTracelessSubscribeData.value?.let {
                NovelRepository.removeBookmarks(it)
            }
        }
    /**
     * bookIds is passed to removeBookmarks unchanged, as a single String.
     */
    fun userBatchCancelBookTracelessSubscribe(bookIds: String) {
        userBatchCancelBookTracelessSubscribeData.value = bookIds
    }

    // 批量取消自动订阅信息数据
    private val userBatchCancelBookAutoSubscribeData = MutableLiveData<String>()
    val userBatchCancelBookAutoSubscribeLiveData =
        Transformations.switchMap(userBatchCancelBookAutoSubscribeData) {
            userBatchCancelBookAutoSubscribeData.value?.let {
                NovelRepository.removeBooks(it)
            }
        }
    fun userBatchCancelBookAutoSubscribe(bookIds: String) {
        userBatchCancelBookAutoSubscribeData.value = bookIds
    }

}
