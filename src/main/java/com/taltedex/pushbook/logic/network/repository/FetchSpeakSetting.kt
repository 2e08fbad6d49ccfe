/*
 * When invoked, submits the stored user id, column id, post number and geTuiQd value to the column
 * service's post-setting call and returns the awaited SpeakSettingBean.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.ui.column.model.SpeakSettingBean

internal class FetchSpeakSetting(
    private val userId: Int,
    private val columnId: Int,
    private val postNo: Int,
    private val geTuiQd: Int
) {
    suspend operator fun invoke(): BaseResultBean<SpeakSettingBean> {
        val service = ColumnRepository.instance.columnService()
        return ColumnRepository.instance.await(
            service.columnPostSet(
                userId, columnId, postNo, geTuiQd
            )
        )
    }
}
