/*
 * Posts a list of string-to-int maps, serialized by Gson as one JSON string, with replyId to
 * batchUpdateBooklistBookSort.
 */
package com.taltedex.pushbook.logic.network.repository

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.taltedex.baselib.network.model.BaseResultBean

internal suspend fun BookListRepository.postBookListFilter(
    list: List<HashMap<String, Int>>,
    replyId: Int
):
        BaseResultBean<Any> {

    // Logs the same JSON string that is sent below.
    LogUtils.d(" Gson().toJson:" + Gson().toJson(list))
    return bookListService.batchUpdateBooklistBookSort(
        replyId,
        Gson().toJson(list).toString()
    ).await()
}
