/*
 * Bundles one group's Emoji list with its group key, group_name, icon and emoticon_number.
 */
package com.taltedex.pushbook.ui.forum.model

data class EmojiBean(
    val emoticon_number: Int,
    val group: String,
    val group_name: String,
    val icon: String,
    val list: List<Emoji>
)
