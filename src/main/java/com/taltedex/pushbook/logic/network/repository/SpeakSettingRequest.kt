/*
 * Calls getColumnPostSet without arguments and suspends until ColumnRepository.await returns the
 * SpeakSettingBean result.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.SpeakSettingBean

suspend fun getColumnPostSet(): BaseResultBean<SpeakSettingBean> = ColumnRepository.let { it.await(ColumnApiProvider.INSTANCE.getColumnPostSet()) }
