/*
 * Injects route extras into BaseCommentListActivity: inject casts its target, then reads the "mId"
 * and "mScrollToComment" intent extras, falling back to the fields' current values when an extra
 * is missing.
 */
package com.taltedex.pushbook.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaseCommentListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as BaseCommentListActivity
        substitute.mId = substitute.intent.getIntExtra("mId", substitute.mId)
        substitute.mScrollToComment = substitute.intent.getBooleanExtra(
            "mScrollToComment",
            substitute.mScrollToComment
        )
    }
}
