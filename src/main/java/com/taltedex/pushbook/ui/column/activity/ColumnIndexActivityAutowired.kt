/*
 * Copies the "columnId" intent extra into ColumnIndexActivity.columnId. When the extra is absent,
 * the field keeps its current value, which is 0 unless set earlier.
 */
package com.taltedex.pushbook.ui.column.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ColumnIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    

    override fun inject(`object`: Any?) {
        
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given anything other than a ColumnIndexActivity.
        val substitute = `object` as ColumnIndexActivity
        substitute.columnId = substitute.getIntent().getIntExtra("columnId", substitute.columnId)
    }
}
