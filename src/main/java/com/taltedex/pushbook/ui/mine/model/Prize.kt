/*
 * Immutable record pairing an integer prize_id with icon and title strings.
 */
package com.taltedex.pushbook.ui.mine.model

data class Prize(val icon: String, val prize_id: Int, val title: String)
