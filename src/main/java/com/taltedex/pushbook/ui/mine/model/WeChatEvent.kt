package com.taltedex.pushbook.ui.mine.model

/**
 * Posted by the WeChat entry screen after a sign-in attempt: the auth code, or "" when it failed.
 */
data class WeChatEvent(
    val code: String = ""
)
