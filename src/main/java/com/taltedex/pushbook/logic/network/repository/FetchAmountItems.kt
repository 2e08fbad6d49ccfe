/*
 * Suspends on UserRepository.await for listRechargeProduct and returns the awaited result.
 */
package com.taltedex.pushbook.logic.network.repository

suspend fun fetchAmountItems() = UserRepository.await(UserRepository.userService.listRechargeProduct())
