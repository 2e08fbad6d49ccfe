package com.taltedex.pushbook.logic.network.repository

/**
 * isActivity goes to getMyAvatarFrameList as an Int, not a Boolean.
 */
suspend fun fetchAvatarFrames2(isActivity: Int) =
    UserRepository.await(UserRepository.userService.getMyAvatarFrameList(isActivity, 20))
