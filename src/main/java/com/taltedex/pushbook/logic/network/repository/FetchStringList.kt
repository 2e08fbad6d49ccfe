/*
 * Takes no arguments; awaits listReportReason and returns what UserRepository.await yields.
 */
package com.taltedex.pushbook.logic.network.repository

suspend fun fetchStringList() = UserRepository.await(UserRepository.userService.listReportReason())
