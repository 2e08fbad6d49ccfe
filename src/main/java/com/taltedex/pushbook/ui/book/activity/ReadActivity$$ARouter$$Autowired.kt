/*
 * Injects ReadActivity's route arguments. After looking up ARouter's serialization service, it
 * reads the mBookId, mChapterId and mSegmentId int extras from the intent. Each field keeps its
 * current value when its extra is missing.
 */
package com.taltedex.pushbook.ui.book.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `ReadActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target other than a ReadActivity.
        val substitute = target as ReadActivity
        substitute.mBookId = substitute.intent.getIntExtra("mBookId", substitute.mBookId)
        substitute.mChapterId = substitute.intent.getIntExtra("mChapterId", substitute.mChapterId)
        substitute.mSegmentId = substitute.intent.getIntExtra("mSegmentId", substitute.mSegmentId)
    }
}
