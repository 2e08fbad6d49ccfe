/*
 * Copies the three Int extras of the launching Intent into the fields of a
 * ChapterMarkIndexActivity when ARouter injects it.
 */
package com.taltedex.pushbook.ui.book.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChapterMarkIndexActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChapterMarkIndexActivity
        // The field's current value is passed as the fallback, so a missing extra leaves the
        // declared default of 0 in place.
        substitute.mBookId = substitute.intent.getIntExtra("mBookId", substitute.mBookId)
        substitute.mChapterId = substitute.intent.getIntExtra("mChapterId", substitute.mChapterId)
        substitute.mIndex = substitute.intent.getIntExtra("mIndex", substitute.mIndex)
    }
}
