/*
 * Bundles a list of MessageIndexItem entries, a list of ADBean entries and two integer counts.
 */
package com.taltedex.pushbook.ui.mine.model

data class MessageIndexBean(
    val ad_list: List<ADBean>,
    val `data`: List<MessageIndexItem>,
    val new_message_total_number: Int,
    val total: Int
)
