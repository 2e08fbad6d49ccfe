/*
 * Awaits userService.listUserMedal for the given userId and returns its result.
 */
package com.taltedex.pushbook.logic.network.repository

suspend//勋章数据
fun medalRequest(userId:Int) = UserRepository.instance.run {
    userService.listUserMedal(userId).await()
}
