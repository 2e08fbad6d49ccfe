package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.serviceapi.UserApi
import com.taltedex.pushbook.ui.book.model.CommentBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.mine.model.CommentItemBean
import com.taltedex.pushbook.ui.mine.model.LotteryResultBean
import com.taltedex.pushbook.ui.mine.model.MessageCommentBean
import com.taltedex.pushbook.ui.mine.model.UserExpBean

object UserRepository : BaseRepository() {

    /**
     * Built once, on first access to UserRepository, and shared by every call.
     */
    private val apiService: UserApi = ServiceCreator.create(UserApi::class.java)

    suspend fun getLotteryResult(): com.taltedex.baselib.network.model.BaseResultBean<LotteryResultBean> =
        executeHttp {
            apiService.getLotteryResult().await()
        }

    suspend fun postArticle(
        title: String,
        content:String,
        type:Int
    ): com.taltedex.baselib.network.model.BaseResultBean<Reply> =
        executeHttp {
            // title and content are both String; keep the order createPostArticle expects.
            apiService.createPostArticle(title,content,type).await()
        }


    suspend fun getCommentList(bookId: Int ,type:String,sort:Int,page:Int) : com.taltedex.baselib.network.model.BaseResultBean<CommentBean> =
        executeHttp {
            // sort and page are both Int, so swapping them would still compile.
            apiService.listArticlePost(bookId,type,sort,page).await()
        }

    suspend fun getMessageCommentList(page:Int) : com.taltedex.baselib.network.model.BaseResultBean<PageListBean<MessageCommentBean>> =
        executeHttp {
            apiService.listMessageByColumnPost(page).await()
        }

    suspend fun getUserCommentList(page:Int) : com.taltedex.baselib.network.model.BaseResultBean<PageListBean<CommentItemBean>> =
        executeHttp {
            apiService.listUserReleaseByColumnPost(page).await()
        }


    suspend fun getUserExp() : com.taltedex.baselib.network.model.BaseResultBean<UserExpBean> =
        executeHttp {
            apiService.userExpProcessDetail().await()
        }

    suspend fun createFeedback(content:String,contact:String,accessories_URL:String): com.taltedex.baselib.network.model.BaseResultBean<PageListBean<String>> =
        executeHttp {
            // All three arguments are String and passed by position, so their order must match
            // createFeedback.
            apiService.createFeedback(content,contact,accessories_URL).await()
        }

    /**
     * The return type is inferred from executeHttp, so changing listAuthorBlacklist's result type
     * changes this signature without an error here.
     */
    suspend fun getAuthorBlacklist(index: Int)= executeHttp {
        apiService.listAuthorBlacklist(index).await()
    }

    suspend fun getMessageLikeList(index: Int)= executeHttp {
        apiService.listMessageByScoreAt(index).await()
    }
    suspend fun getUserLikeList(index: Int, type: Int)= executeHttp {
        apiService.listUserReleaseByScorePost(index,type).await()
    }

}
