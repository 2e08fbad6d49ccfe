/*
 * Wraps the forum endpoints of ForumApi in calls that return LiveData, so UI layers can create,
 * edit, delete and like threads and replies, and list them. One service instance is built lazily
 * on first use and then shared by every method. Each method passes a block that awaits one request
 * to the inherited fire builder, and the returned LiveData carries a Result wrapping the
 * BaseResultBean. Nothing is cached here, so each call issues its own request. List methods fix
 * the page size at 20, so callers supply only ids, filters and page numbers.
 */
package com.taltedex.pushbook.logic.network.repository

import androidx.lifecycle.LiveData
import com.taltedex.baselib.network.BaseRepository
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.ServiceCreator
import com.taltedex.pushbook.logic.network.serviceapi.ForumApi
import com.taltedex.pushbook.ui.book.model.CommentBean
import com.taltedex.pushbook.ui.book.model.CommentData
import com.taltedex.pushbook.ui.book.model.ForumHomePageListBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.book.model.Reply
import com.taltedex.pushbook.ui.forum.model.CategoryBean
import com.taltedex.pushbook.ui.forum.model.EmojiBean
import com.taltedex.pushbook.ui.forum.model.ForumItemBean
import com.taltedex.pushbook.ui.mine.model.ADBean

/**
 * Declared as an object, so every caller shares this single repository and its one lazily created
 * service.
 */
object ForumRepository : BaseRepository() {
    /**
     * Built only when the first request method runs, not when the object loads; every later call
     * reuses this same service.
     */
    private val forumService by lazy {
        ServiceCreator.createServiceFor(ForumApi::class.java)
    }

    /**
     * 创建回复
     */
    fun addReply(
        content: String,
        image: String,
        id: Int
    ): LiveData<Result<BaseResultBean<Reply>>> = fire {
        // Arguments are passed by position, so their order must match createPost in ForumApi:
        // content, image, then id.
        await(
            forumService.createPost(
                content,
                image,
                id
            )
        )
    }

    /**
     * 创建评论
     */
    fun addComment(
        content: String,
        image: String,
        id: Int,
        replyId: Int
    ): LiveData<Result<BaseResultBean<CommentData>>> = fire {
        // replyId goes fourth, after id; both are Int, so swapping them at a call site compiles
        // without complaint.
        await(
            forumService.createThreadPost(
                content,
                image,
                id,
                replyId
            )
        )
    }

    /**
     * 创建帖子
     */
    fun createPost(
        id: Int,
        title: String,
        content: String
    ): LiveData<Result<BaseResultBean<Any>>> = fire {
        // The order here is id, title, content, unlike addReply, which puts content first.
        await(
            forumService.createThread(
                id,
                title,
                content
            )
        )
    }

    /**
     * 删除回复
     */
    fun loadReplies(id: Int): LiveData<Result<BaseResultBean<CommentData>>> = fire {
        // The request actually sent is forumService.deletePost for the given id.
        await(
            forumService.deletePost(
                id
            )
        )
    }

    /**
     * 删除帖子
     */
    fun loadCommentDetail(id: Int): LiveData<Result<BaseResultBean<CommentData>>> = fire {
        // Sends forumService.deleteThread for the id and types the response body as CommentData.
        await(
            forumService.deleteThread(
                id
            )
        )
    }

    /**
     * 获取指定帖子
     */
    fun loadForumItem(id: Int): LiveData<Result<BaseResultBean<ForumItemBean>>> = fire {
        // Fetches one thread by id as a single ForumItemBean rather than a page.
        await(
            forumService.getThreadDetail(
                id
            )
        )
    }

    /**
     * 点赞帖子
     */
    fun likeItem(
        id: Int,
        pid: Int
    ): LiveData<Result<BaseResultBean<Any>>> = fire {
        // Both id and pid are forwarded unchanged to likeThread.
        await(
            forumService.likeThread(
                id,
                pid
            )
        )
    }

    /**
     * 点赞回复
     */
    fun likePost(
        id: Int,
        pid: Int
    ): LiveData<Result<BaseResultBean<Any>>> = fire {
        // Same shape as likeItem but targets the likePost endpoint.
        await(
            forumService.likePost(
                id,
                pid
            )
        )
    }

    /**
     * 获取广告列表
     */
    fun loadAds(id: Int): LiveData<Result<BaseResultBean<PageListBean<ADBean>>>> = fire {
        // Only the id and a fixed size of 20 are sent; no page argument exists, so callers cannot
        // request further pages here.
        await(
            forumService.listActivity(
                id, 20
            )
        )
    }

    /**
     * Pages the listCollThread results; loadForumItems(5, 2) asks for page 2 of id 5 with size 20.
     */
    fun loadForumItems(
        id: Int,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<ForumItemBean>>>> = fire {
        await(
            forumService.listCollThread(
                id,
                page, 20
            )
        )
    }

    /**
     * 获取表情列表
     */
    fun loadEmojis(): LiveData<Result<BaseResultBean<PageListBean<EmojiBean>>>> = fire {
        // Takes no arguments, so every call requests the same emoticon list.
        await(forumService.listEmoticons())
    }

    /**
     * 获取回复列表
     */
    fun loadCommentList(
        id: Int,
        type: String,
        pageSize: Int,
        page: Int = 0
    ): LiveData<Result<BaseResultBean<CommentBean>>> = fire {
        // page is sent before the caller's pageSize and then the constant 20; omitting page gives
        // 0, so loadCommentList(7, "hot", 10) sends 7, "hot", 0, 10, 20.
        await(
            forumService.listPosts(
                id,
                type,
                page,
                pageSize, 20
            )
        )
    }

    /**
     * 获取首页指定帖子列表
     */
    fun loadHomePage(type: String, page: Int): LiveData<Result<BaseResultBean<ForumHomePageListBean>>> = fire {
        // The type string is forwarded verbatim to listThread along with page and size 20.
        await(
            forumService.listThread(
                type,
                page, 20
            )
        )
    }

    /**
     * 根据分类id获取分区帖子的列表数据
     */
    fun loadSortedItems(
        id: Int,
        sortField: String,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<ForumItemBean>>>> = fire {
        // sortField is passed through as a raw string, so its accepted values depend on the
        // server.
        await(
            forumService.listThreadByCategory(
                id,
                sortField,
                page, 20
            )
        )
    }

    /**
     * 获取用户帖子
     */
    fun loadUserPosts(
        id: Int,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<ForumItemBean>>>> = fire {
        // Pages the threads of the user with this id, 20 per request.
        await(
            forumService.listThreadByUserId(
                id,
                page, 20
            )
        )
    }

    /**
     * 获取分类
     */
    fun loadCategories(type: String): LiveData<Result<BaseResultBean<PageListBean<CategoryBean>>>> = fire {
        // No paging arguments are sent, yet the categories arrive wrapped in a PageListBean.
        await(
            forumService.listCategories(
                type
            )
        )
    }

    fun loadTopicItems(id: Int): LiveData<Result<BaseResultBean<PageListBean<ForumItemBean>>>> = fire {
        // Like loadAds, sends only the id and size 20, with no page number.
        await(
            forumService.listUserReleaseByThread(
                id, 20
            )
        )
    }

    /**
     * 关键字搜索
     */
    fun searchItems(
        searchValue: String,
        page: Int
    ): LiveData<Result<BaseResultBean<PageListBean<ForumItemBean>>>> = fire {
        // searchValue is forwarded unmodified, including when it is empty.
        await(
            forumService.searchThread(
                searchValue,
                page, 20
            )
        )
    }

    /**
     * 编辑回复
     */
    fun updateComment(
        content: String,
        image: String,
        id: Int
    ): LiveData<Result<BaseResultBean<CommentData>>> = fire {
        // Edits a reply by id; the response is typed as CommentData, as in addComment.
        await(
            forumService.updatePost(
                content,
                image,
                id
            )
        )
    }

    /**
     * 编辑帖子
     */
    fun updatePost(
        id: Int,
        title: String,
        content: String
    ): LiveData<Result<BaseResultBean<Any>>> = fire {
        // Uses the same argument order as createPost: id, title, content.
        await(
            forumService.updateThread(
                id,
                title,
                content
            )
        )
    }

    /**
     * Pure alias that passes userId as the id argument of loadForumItems, so the request goes to
     * listCollThread.
     */
    fun loadCommentListPlaceholder(userId: Int, page: Int) = loadForumItems(userId, page)

    /**
     * Returns the object itself, so ForumRepository.instance is the same reference as
     * ForumRepository.
     */
    val instance get() = this
}
