/*
 * Binds p and groupId at construction and, when invoked, requests that group's avatar frames
 * through UserRepository.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.AvatarFrameBean

class FetchAvatarFrames(private val p: Int,private val groupId: Int):suspend () -> BaseResultBean<PageListBean<AvatarFrameBean>> {
    /**
     *选择头像框
     */
    override suspend operator fun invoke(): BaseResultBean<PageListBean<AvatarFrameBean>>{
        // The constructor takes p before groupId, the reverse of the service call below, so
        // callers must pass p first.
        val repository = UserRepository.instance
        // groupId goes first and p second, the order getAvatarFrameByGroup declares.
        return repository.await(repository.userService.getAvatarFrameByGroup(groupId, p, 20))
    }
}
