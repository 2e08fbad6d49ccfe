/*
 * Pairs a numeric group_id with its title string as immutable data.
 */
package com.taltedex.pushbook.ui.mine.model

data class AvatarFrameGroupTitle(val group_id: Int, val title: String)
