package com.taltedex.pushbook.logic.network.repository

/**
 * Suspends for the calendar response and takes no paging or user arguments.
 */
suspend
fun calendarListRequest() = UserRepository.instance.run {
    userService.calendar().await()
}
