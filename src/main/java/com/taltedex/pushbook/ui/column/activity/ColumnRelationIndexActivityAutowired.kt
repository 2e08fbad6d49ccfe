/*
 * ARouter injector that copies intent extras into ColumnRelationIndexActivity's autowired fields,
 * which the activity's initEvent then reads. When an extra is absent, each field keeps its current
 * value.
 */
package com.taltedex.pushbook.ui.column.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ColumnRelationIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ColumnRelationIndexActivity
        val sonObj: Any? = target.intent.extras
        // With no extras bundle, the JSON field is left unchanged, and getString's default covers
        // a missing key.
        substitute.mRelationListJson = (if (null == sonObj) substitute.mRelationListJson else (sonObj as Bundle).getString(
            "mRelationListJson", substitute.mRelationListJson))
        substitute.isCollection = target.intent.getBooleanExtra("isCollection", substitute.isCollection)
    }
}
