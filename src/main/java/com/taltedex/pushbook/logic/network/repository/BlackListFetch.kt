/*
 * Awaits userService.blackBook with the caller's page and size, returning its result.
 */
package com.taltedex.pushbook.logic.network.repository

suspend//黑名单
fun blackListFetch(page: Int, size: Int) = UserRepository.instance.run {
    userService.blackBook(page, size).await()
}
