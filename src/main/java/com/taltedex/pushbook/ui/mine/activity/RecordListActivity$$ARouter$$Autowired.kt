/*
 * Copies the "mRecordType" string extra from a RecordListActivity's launch intent into its
 * mRecordType field when ARouter injects it.
 */
package com.taltedex.pushbook.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RecordListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
        override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RecordListActivity
        // If extras are null or the key is missing, the field keeps its existing value.
        substitute.mRecordType = substitute.intent.extras?.getString("mRecordType", substitute.mRecordType) ?: substitute.mRecordType
    }
}
