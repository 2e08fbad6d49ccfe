/*
 * Copies route arguments into a NovelListFragment: inject casts the target, then reads four keys
 * from its argument Bundle, keeping each field's current value as the default when a key is
 * absent.
 */
package com.taltedex.pushbook.ui.book.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NovelListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val fragment = target as NovelListFragment
        // This throws if the fragment has no arguments Bundle, because each read asserts that the
        // Bundle is non-null.
        fragment.mFavoriteId = fragment.arguments!!.getInt("mFavoriteId", fragment.mFavoriteId)
        fragment.mListType = fragment.arguments!!.getString("mListType", fragment.mListType)
        fragment.mRankType = fragment.arguments!!.getString("mRankType", fragment.mRankType)
        fragment.mDateType = fragment.arguments!!.getString("mDateType", fragment.mDateType)
    }
}
