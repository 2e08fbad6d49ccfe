/*
 * Carries a user's profile values in mutable fields, with empty or false defaults and -1 for
 * cardCount. The secondary constructor maps other argument names onto these fields and chooses
 * between overlapping inputs.
 */
package com.taltedex.pushbook.ui.mine.model

/**
 * When built through the secondary constructor, gold takes goldBalance only if goldChange is true
 * and otherwise coins. home_bg uses homeBackground only when home_background is empty, mobile is
 * always empty, and bookType fills bookPreferenCeString.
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
) {
    /**
     * The names the posting screens use: a login, registration, binding or logoff asks for a
     * reload (isFresh); the others fill the fields above.
     */
    constructor(
        nickName: String = "", rename_card_number: Int = -1, sign: String = "", avatar: String = "",
        home_background: String = "", avatar_frame_image: String = "", coins: String = "",
        goldChange: Boolean = false, goldBalance: String = "", bookType: String = "",
        loginSuccess: Boolean = false, isLoginSuccess: Boolean = false, isLoggedIn: Boolean = false,
        isRegSuccess: Boolean = false, isSuccess: Boolean = false, isLogoff: Boolean = false,
        homeBackground: String = ""
    ) : this(
        nickName, rename_card_number, sign, avatar, avatar_frame_image,
        if (goldChange) goldBalance else coins, home_background.ifEmpty { homeBackground },
        loginSuccess || isLoginSuccess || isLoggedIn || isRegSuccess || isSuccess || isLogoff,
        "", bookType
    )
}
