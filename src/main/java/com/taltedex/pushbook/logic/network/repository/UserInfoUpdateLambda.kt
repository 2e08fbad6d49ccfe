/*
 * Forwards first, second and third to updateUserInfo in that same order and returns the
 * UserInfoBean response through UserRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

internal suspend fun userInfoUpdateLambda(first:String,second:String,third:String): BaseResultBean<UserInfoBean> = UserRepository.await(UserRepository.userApi.updateUserInfo(first, second, third))
