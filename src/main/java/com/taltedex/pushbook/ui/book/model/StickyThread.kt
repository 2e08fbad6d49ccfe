/*
 * Pairs a thread id with its title, compared by value.
 */
package com.taltedex.pushbook.ui.book.model

data class StickyThread(
    val thread_id: Int,
    val title: String
)
