/*
 * Awaits userService.getUserSignDetail, which takes no arguments, and returns its result.
 */
package com.taltedex.pushbook.logic.network.repository

suspend//用户签到详情
fun signRequest() = UserRepository.instance.run {
    userService.getUserSignDetail().await()
}
