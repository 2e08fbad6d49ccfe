/*
 * Calls muteUserInColumnByPostManager and suspends until ColumnRepository.await returns an untyped
 * BaseResultBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean

/**
 * Both userId and cancelMuteTimeLong go to the API unchanged, with no range check here.
 */
suspend fun muteUserInColumn(userId:Int,cancelMuteTimeLong:Int): BaseResultBean<Any> = ColumnRepository.let { it.await(ColumnApiProvider.INSTANCE.muteUserInColumnByPostManager(userId,cancelMuteTimeLong)) }
