package com.taltedex.pushbook.logic.network.repository

import app.api.BookApi
import com.taltedex.baselib.network.BaseRepository
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.BookBean
import com.taltedex.pushbook.ui.book.model.ChapterBean
import com.taltedex.pushbook.ui.book.model.FontBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.book.model.ShelfBean
import com.taltedex.pushbook.ui.column.model.PropListBean
import com.taltedex.pushbook.ui.mine.model.NovelCommentListBean

object NovelRepository : BaseRepository() {
    /**
     * The getter reads novelServiceLazy on every access instead of storing it in a field, so the
     * service is only resolved when a request is first made.
     */
    private val api: BookApi get() = novelServiceLazy.value

    suspend fun deleteBookMarks(ids:String):BaseResultBean<Any?>{
        return await(api.deleteBookMarks(ids))
    }

    //获取字体列表
    suspend fun listFonts(): BaseResultBean<FontBean> {
        return await(api.listFonts())
    }

    //目录
    suspend fun listDirectory(novelId:Int):BaseResultBean<PageListBean<ChapterBean>>{
        return await(api.listDirectory(novelId))
    }

    //获取书评列表
    suspend fun getNovelComments(novelId: Int): BaseResultBean<PageListBean<NovelCommentListBean>> {
        return await(api.listNovelComments(novelId))
    }

    //道具
    suspend fun propList(): BaseResultBean<List<PropListBean>> {
        return await(api.getPropList())
    }

    //获取书架列表
    suspend fun listShelf(category: String, userId: Int): BaseResultBean<PageListBean<ShelfBean>> {
        return await(api.listShelf(category, userId))
    }

    //猜你喜欢
    suspend fun getRecommend(): BaseResultBean<BookBean> {
        return await(api.getRecommend())
    }

    //根据id迁移分组
    suspend fun moveShelfGroup(
        mBookId: Int,
        mUserId: Int,
        groupName: String
    ): BaseResultBean<Any> {
        // Book id, user id and group name go through in this order, which must match
        // moveShelfGroup.
        return await(
            api.moveShelfGroup(
                mBookId,
                mUserId,
                groupName
            )
        )
    }

    //小说推荐页
    suspend fun listRecommend(category: Int): BaseResultBean<PageListBean<ShelfBean>> {
        return await(api.listRecommend(category))
    }

    //删除书籍
    //根据id移除书籍
    suspend fun removeBookShelf(category: String, userId: Int): BaseResultBean<Any> {
        // Takes the same category and userId pair as listShelf.
        return await(api.removeBookShelf(category, userId))
    }

    //回复
    suspend fun postReplyToComment(fId: String, text: String, commentId: Int): BaseResultBean<Reply> {
        // Arguments are passed positionally, so reordering fId, text and commentId here must match
        // createChapterReply.
        return await(api.createChapterReply(fId, text, commentId))
    }
}
