/*
 * Loads one page of gift messages from a ColumnRepository method chosen by mType.
 * columnGiftMessageList stores the page, and the switchMap picks which call to make at that
 * moment.
 */
package com.taltedex.pushbook.logic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.repository.ColumnRepository
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.column.model.GiftListBean

class ColumnMessageGiftModel : ViewModel() {

    /**
     * Read only when a page is requested, so changing it has no effect until columnGiftMessageList
     * is called again.
     */
    var mType = "reward"
    //获取专栏礼物消息列表
    private val columnGiftMessageListData = MutableLiveData<Int>()
    val columnGiftMessageListLiveData: LiveData<Result<BaseResultBean<PageListBean<GiftListBean>>>> = Transformations.switchMap(columnGiftMessageListData) {
        if (columnGiftMessageListData.value != null) {
            // With the default "reward" this calls getGiftsSent, and any value other than the
            // three listed falls back to getGiftsPage.
            when (mType) {
                "reward" -> ColumnRepository.getGiftsSent(columnGiftMessageListData.value!!)
                "gift" -> ColumnRepository.getGifts(columnGiftMessageListData.value!!)
                "urge"->ColumnRepository.getGiftsReceived(columnGiftMessageListData.value!!)
                else -> ColumnRepository.getGiftsPage(columnGiftMessageListData.value!!)
            }
        } else null
    }

    fun columnGiftMessageList(page: Int) {
        columnGiftMessageListData.value = page
    }
}
