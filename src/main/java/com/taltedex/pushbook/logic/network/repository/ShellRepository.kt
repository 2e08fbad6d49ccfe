/*
 * Exposes FavoriteApi calls as LiveData of Result-wrapped BaseResultBean responses. Each method
 * except the last passes a block to the inherited fire. That block awaits exactly one FavoriteApi
 * call, with the caller's arguments forwarded. Callers therefore observe LiveData instead of
 * calling the service themselves. The only state they share is the lazily created service.
 */
package com.taltedex.pushbook.logic.network.repository

import androidx.lifecycle.LiveData
import app.api.FavoriteApi
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.taltedex.baselib.network.BaseRepository
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.ServiceCreator
import com.taltedex.pushbook.ui.book.model.FavoriteItemBean
import com.taltedex.pushbook.ui.book.model.PageListBean

object ShellRepository:BaseRepository() {
    /**
     * Built by ServiceCreator on first use, then reused by every call on this object.
     */
    private val shellApi by lazy { ServiceCreator.createServiceFor(FavoriteApi::class.java) }


    fun fetchTypes(typeIds: String, type: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(shellApi.batchCancelColl(typeIds, type))
    }

    fun fetchTypeItems(typeIds: String, type: Int ,page:Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(
            shellApi.batchMoveFavorite(typeIds, type ,page)
        )
    }

    /**
     * The list is serialized to JSON twice: once for the debug log and once as the single string
     * argument. For example, listOf(hashMapOf("id" to 3)) becomes [{"id":3}].
     */
    fun postFavorites(favoriteIdList: List<HashMap<String, Int>>): LiveData<Result<BaseResultBean<Any>>> = fire {
        LogUtils.d(" Gson().toJson:" + Gson().toJson(favoriteIdList))

        await(
            shellApi.batchUpdateFavoriteSort(Gson().toJson(favoriteIdList).toString())
        )
    }

    fun updateFavoriteOrder(favoriteId: Int, type: Int,order: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(
            shellApi.collBook(favoriteId,type,order)
        )
    }
    fun updateFavorite(favoriteId: Int, type: Int,score: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(
            shellApi.collBookScore(favoriteId,type,score)
        )
    }
    fun removeFavorite(favoriteId: Int, type: Int,forumId: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(
            shellApi.collForumThread(favoriteId,type,forumId)
        )
    }

    fun addFavorite(title: String, type: String): LiveData<Result<BaseResultBean<FavoriteItemBean>>> = fire {
        await(
            shellApi.createFavorite(title,type)
        )
    }
    fun deleteFavoriteById(favoriteId: Int): LiveData<Result<BaseResultBean<Any>>> = fire {
        await(
            shellApi.deleteFavorite(favoriteId)
        )
    }

    /**
     * Page size is fixed at 20, so only type and page come from the caller.
     */
    fun loadFavoritePage(type: String,page:Int): LiveData<Result<BaseResultBean<PageListBean<FavoriteItemBean>>>> = fire {
        await(
            shellApi.listUserFavorite(type,page, 20)
        )
    }

    fun renameFavorite(favoriteId: Int, title: String): LiveData<Result<BaseResultBean<FavoriteItemBean>>> = fire {
        await(
            shellApi.updateFavorite(favoriteId, title)
        )
    }

    /**
     * favoriteId is passed as the type argument of fetchTypes, so it reaches the second parameter
     * of shellApi.batchCancelColl.
     */
    fun batchCancelColl(typeIds: String, favoriteId: Int) = fetchTypes(typeIds, favoriteId)
}
