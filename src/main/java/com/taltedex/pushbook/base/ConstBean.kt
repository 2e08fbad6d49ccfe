/*
 * Holds values shared by the whole process: fixed agreement page addresses with getter functions
 * for callers that use method syntax, the emoji list and the current user. The two mutable fields
 * are plain fields that any screen may reassign.
 */
package com.taltedex.pushbook.base

import com.taltedex.pushbook.ui.forum.model.EmojiBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

/**
 * Values shared across screens: the addresses of the agreement pages opened in the web view, the
 * emoji groups loaded once from the server, and the user last shown on the mine page.
 * Reachable as ConstBean.x and as ConstBean.instance.x.
 */
object ConstBean {
    @JvmField
    val instance: ConstBean = this

    const val serviceUrl = "http://help.example/#/pages/detail/detail?ename=service"
    const val privacyUrl = "http://help.example/#/pages/detail/detail?ename=privacy"
    const val sdkPrivacyUrl = "http://help.example/#/pages/detail/detail?ename=sdk_privacy"
    const val columnProtocolUrl = "http://help.example/#/pages/detail/detail?ename=column_protocol"
    const val incentivePlanUrl = "http://help.example/#/pages/detail/detail?ename=incentive_plan"

    /** Empty until the emoji groups are loaded. */
    @JvmField
    var emojiList: MutableList<EmojiBean> = mutableListOf()

    /**
     * Null until some screen assigns it; nothing here reads it from storage.
     */
    @JvmField
    var currentUser: UserInfoBean? = null

    /**
     * sdkPrivacyUrl has no getter function; callers read the constant.
     */
    fun getServiceUrl(): String = serviceUrl

    fun getPrivacyUrl(): String = privacyUrl

    fun getColumnProtocol(): String = columnProtocolUrl

    fun getIncentivePlanUrl(): String = incentivePlanUrl

    /**
     * Returns the list itself, not a copy, so adding to it changes what every reader sees.
     */
    fun getEmojiList(): MutableList<EmojiBean> = emojiList
}
