/*
 * Calls clearMessageNotice with no arguments and returns the MessageCountBean response through
 * UserRepository.await.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.mine.model.MessageCountBean

internal suspend fun messageCountLambda(): BaseResultBean<MessageCountBean> = UserRepository.await(UserRepository.userApi.clearMessageNotice())
