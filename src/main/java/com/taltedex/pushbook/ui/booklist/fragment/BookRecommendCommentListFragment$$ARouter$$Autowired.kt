/*
 * Fills a BookRecommendCommentListFragment's mListType from its "mListType" argument for ARouter
 * injection, and looks up ARouter's SerializationService.
 */
package com.taltedex.pushbook.ui.booklist.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookRecommendCommentListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BookRecommendCommentListFragment
        // The field's current value, "hot" unless already changed, is the default when the key is
        // absent; a fragment with no arguments throws here.
        substitute.mListType =
            substitute.arguments!!.getString("mListType", substitute.mListType)
    }
}
