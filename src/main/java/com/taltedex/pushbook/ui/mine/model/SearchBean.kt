package com.taltedex.pushbook.ui.mine.model

/**
 * The search box's suggested word; MainActivity posts it so each tab's search box shows it.
 */
data class SearchBean(
    val title: String
)
