/*
 * Injects the route argument into a NovelFansActivity. It first looks up ARouter's serialization
 * service. It then reads the mBookId int extra from the activity's intent and keeps the field's
 * current value when the extra is absent.
 */
package com.taltedex.pushbook.ui.book.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `NovelFansActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as NovelFansActivity
        substitute.mBookId = substitute.intent.getIntExtra("mBookId", substitute.mBookId)
    }
}
