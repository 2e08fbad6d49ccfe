/*
 * Copies mStatus and mImageCount from the launching intent's int extras into an
 * ImageGalleryActivity, keeping the current field values as defaults when an extra is missing.
 */
package com.taltedex.pushbook.ui.column.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ImageGalleryActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any other object type.
        val targetContext = target as ImageGalleryActivity
        targetContext.mStatus = targetContext.intent.getIntExtra("mStatus", targetContext.mStatus)
        targetContext.mImageCount = targetContext.intent.getIntExtra("mImageCount", targetContext.mImageCount)
    }
}
