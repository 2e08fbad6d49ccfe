/*
 * Holds two paged system-message queries, and each one is driven by its own page-number trigger.
 * Calling listMessageBySystem or listWriterSystemMessage sets that trigger. switchMap then swaps
 * in the LiveData that UserRepository.getSystemMessagesAlt or getSystemMessages returns for that
 * page, so observers see only the latest page's result.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.UserRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.SystemItemBean

class SystemMessageModel : ViewModel() {

    /**
     * Setting this value from listMessageBySystem, on the main thread, starts each fetch. For
     * example, page 2 leads to getSystemMessagesAlt(2).
     */
    private val listMessageBySystemData = MutableLiveData<Int>()
    val listMessageBySystemLiveData: LiveData<Result<BaseResultBean<PageListBean<SystemItemBean>>>> =
        Transformations.switchMap(listMessageBySystemData) {
            listMessageBySystemData.value?.let { page ->
                UserRepository.getSystemMessagesAlt(
                    page
                )
            }
        }

    /**
     * This trigger is separate, so writer messages page independently of the system list above.
     */
    private val listWriterSystemMessageData = MutableLiveData<Int>()
    val listWriterSystemMessageLiveData: LiveData<Result<BaseResultBean<PageListBean<SystemItemBean>>>> =
        Transformations.switchMap(listWriterSystemMessageData) {
            listWriterSystemMessageData.value?.let { page ->
                UserRepository.getSystemMessages(
                    page
                )
            }
        }

    fun listMessageBySystem(page: Int) {
        listMessageBySystemData.value = page
    }

    fun listWriterSystemMessage(page: Int) {
        listWriterSystemMessageData.value = page
    }

}
