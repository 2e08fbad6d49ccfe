/*
 * Fills the two @Autowired fields of ColumnAddClassActivity from the intent that launched it.
 * mClassInfo is parsed into a ColumnBean from a string extra through a SerializationService, which
 * ARouter is asked for on every inject call. If no such service is registered, an error is logged
 * and mClassInfo keeps its current value. mColumnId is read as an int extra.
 */
package com.taltedex.pushbook.ui.column.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.ui.column.model.ColumnBean

class `ColumnAddClassActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ColumnAddClassActivity

        if (null != serializationService) {
            substitute.mClassInfo = serializationService!!.parseObject(substitute.intent.getStringExtra("mClassInfo"), object : TypeWrapper<ColumnBean>() {}.type) as ColumnBean?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mClassInfo' in class 'ColumnAddClassActivity' , then you should implement 'SerializationService' to support object auto inject!" )
        }

        // Passing the current value as the default keeps mColumnId at its initial 0 when the
        // launching intent has no such extra.
        substitute.mColumnId = substitute.intent.getIntExtra("mColumnId", substitute.mColumnId)
    }
}
