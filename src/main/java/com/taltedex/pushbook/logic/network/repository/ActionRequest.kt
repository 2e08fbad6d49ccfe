/*
 * Awaits userService.cancelWearAvatarFrame(frameId) on the shared UserRepository.instance and
 * returns its result.
 */
package com.taltedex.pushbook.logic.network.repository

suspend//取消佩戴头像
fun actionRequest(frameId: Int) = UserRepository.instance.run {
    userService.cancelWearAvatarFrame(frameId).await()
}
