/*
 * A no-argument suspend function object that requests the avatar frame group title list and
 * returns the awaited result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.book.model.PageListBean
import com.taltedex.pushbook.ui.mine.model.AvatarFrameGroupTitle

class FetchAvatarFrameGroups : suspend () -> BaseResultBean<PageListBean<AvatarFrameGroupTitle>> {
    /**
     *获取头像框组列表
     */
    override suspend operator fun invoke(): BaseResultBean<PageListBean<AvatarFrameGroupTitle>> {
        val repository = UserRepository.instance
        // The arguments 1 and 20 are fixed, so every invocation makes the identical request.
        return repository.await(repository.userService.getAvatarFrameGroupTitleList(1, 20))
    }
}
