/*
 * Copies route arguments into a ColumnRelationListFragment: inject looks up the serialization
 * service, then reads mListType and mFavoriteId from the fragment's arguments. Each field keeps
 * its current value when its key is absent.
 */
package com.taltedex.pushbook.ui.column.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Parameter auto load.
 */
class `ColumnRelationListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is another type, and the arguments must not be null.
        val substitute = target as ColumnRelationListFragment
        substitute.mListType = substitute.arguments!!.getString("mListType", substitute.mListType)
        substitute.mFavoriteId = substitute.arguments!!.getInt("mFavoriteId", substitute.mFavoriteId)
    }
}
