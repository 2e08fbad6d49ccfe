/*
 * Copies the "mIsColumn" boolean intent extra into a FeedbackListActivity when ARouter injects it,
 * keeping the field's current value if the extra is missing.
 */
package com.taltedex.pushbook.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FeedbackListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as FeedbackListActivity
        substitute.mIsColumn = substitute.intent.getBooleanExtra("mIsColumn", substitute.mIsColumn)
    }
}
