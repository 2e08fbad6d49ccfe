/*
 * Copies the isColumnWriter boolean from the launching intent's extras into a
 * CreateFeedbackActivity, keeping the field's current value when the extra is absent.
 */
package com.taltedex.pushbook.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateFeedbackActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not a CreateFeedbackActivity.
        val substitute = target as CreateFeedbackActivity
        substitute.isColumnWriter = substitute.getIntent().getBooleanExtra("isColumnWriter",
                substitute.isColumnWriter)
    }
}
