package com.taltedex.pushbook.ui.mine.model

/**
 * cardCount defaults to -1 rather than 0, unlike the empty-string fields.
 */
data class UserInfoEvent(
    var nickName: String = "",
    var cardCount :Int = -1,
    var sign:String ="",
    var avatar :String="",
    var avatarFrame :String ="",
    var gold: String = "",
    var home_bg: String = "",
    var isFresh : Boolean = false,

    var mobile: String = "",
    var bookPreferenCeString: String = "",
)
