/*
 * Copies the two routed intent extras onto a ReplyFeedbackListActivity when ARouter injects it,
 * and fetches a SerializationService into a field that nothing here reads.
 */
package com.taltedex.pushbook.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's @Autowired fields from its intent extras
class `ReplyFeedbackListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val parent = target as ReplyFeedbackListActivity
        // Each lookup falls back to the field's current value, so a missing extra keeps the
        // default (0 or false).
        parent.mFeedbackId = parent.intent.getIntExtra("mFeedbackId", parent.mFeedbackId)
        parent.mIsColumn = parent.intent.getBooleanExtra("mIsColumn", parent.mIsColumn)
    }
}
