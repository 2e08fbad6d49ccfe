/*
 * Suspends until UserRepository.await returns the getRechargeOrderPayStatus result for orderId.
 */
package com.taltedex.pushbook.logic.network.repository

suspend fun fetchPayResult(orderId: String) =
    UserRepository.await(UserRepository.userService.getRechargeOrderPayStatus(orderId))
