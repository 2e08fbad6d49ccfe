/*
 * Copies mBookId and mChapterId from the fragment's arguments bundle, and each field keeps its
 * current value when its key is missing.
 */
package com.taltedex.pushbook.ui.book.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route arguments into the @Autowired fields of [BookChapterFragment].
 */
class `BookChapterFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target that is not a BookChapterFragment throws here, and a fragment without arguments
        // throws on the !! below.
        val substitute = target as BookChapterFragment
        substitute.mBookId = substitute.arguments!!.getInt(
            "mBookId",
            substitute.mBookId
        )
        substitute.mChapterId = substitute.arguments!!.getInt(
            "mChapterId",
            substitute.mChapterId
        )
    }
}
