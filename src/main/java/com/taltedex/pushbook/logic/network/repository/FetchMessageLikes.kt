/*
 * Turns a single p value into a no-argument suspend call that lists article-like messages via
 * UserRepository's service.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.MessageLikeItemBean

class FetchMessageLikes(private val p: Int):suspend () -> BaseResultBean<PageListBean<MessageLikeItemBean>> {
    /**
     * 获取文章点赞消息列表
     */
    override suspend operator fun invoke (): BaseResultBean<PageListBean<MessageLikeItemBean>>{
        val repository = UserRepository.instance
        // Only p varies between instances, and the trailing 20 never changes.
        return repository.await(repository.userService.listMessageByArticleLike(p, 20))
    }
}
