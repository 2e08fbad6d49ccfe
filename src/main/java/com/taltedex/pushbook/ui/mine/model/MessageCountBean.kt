/*
 * Holds a fixed set of integer counters as plain immutable properties, with no logic of its own.
 * Callers read the individual fields directly.
 */
package com.taltedex.pushbook.ui.mine.model

/**
 * As a data class, its equals, hashCode, toString and copy cover all forty properties. Two
 * instances are equal only when every count matches, and copy can change one count while keeping
 * the other thirty-nine.
 */
data class MessageCountBean(
    val article: Int,
    val article_post: Int,
    val article_post_like: Int,
    val at: Int,
    val booklist_like: Int,
    val booklist_like_total: Int,
    val booklist_post: Int,
    val booklist_post_at: Int,
    val booklist_post_like: Int,
    val column_article_post: Int,
    val column_article_post_at: Int,
    val column_article_post_like: Int,
    val feedback: Int,
    val like: Int,
    val new_message_total_number: Int,
    val post: Int,
    val score_at_total: Int,
    val score_at: Int,
    val score_like: Int,
    val score_like_total: Int,
    val score_post: Int,
    val book_chapter_post: Int,
    val book_segment_post: Int,
    val score_post_at: Int,
    val score_post_like: Int,
    val special_post: Int,
    val special_post_at: Int,
    val special_post_like: Int,
    val system: Int,
    val thread_at_total: Int,
    val thread_at: Int,
    val thread_like: Int,
    val thread_like_total: Int,
    val thread_post: Int,
    val thread_post_at: Int,
    val thread_post_like: Int,
    val book_chapter_post_like: Int,
    val book_segment_post_like: Int,
    val book_chapter_post_at: Int,
    val book_segment_post_at: Int
)
