/*
 * Sends nickname to updateUserNickname and returns the UserInfoBean response, wrapped in
 * BaseResultBean, through UserRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

internal suspend fun userInfoByNameLambda(nickname:String): BaseResultBean<UserInfoBean> = UserRepository.await(UserRepository.userApi.updateUserNickname(nickname))
