/*
 * Forwards productId and productType, in that order, to recharge and awaits it.
 */
package com.taltedex.pushbook.logic.network.repository

suspend fun sendStringPair(productId: String, productType: String) =
    UserRepository.await(UserRepository.userService.recharge(productId, productType))
