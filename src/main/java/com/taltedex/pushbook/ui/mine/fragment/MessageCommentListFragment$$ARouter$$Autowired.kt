/*
 * Copies the "mCommonType" route argument from the fragment's arguments bundle into
 * MessageCommentListFragment when ARouter injects it. If the key is absent, the field keeps its
 * current value.
 */
package com.taltedex.pushbook.ui.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageCommentListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MessageCommentListFragment
        // Throws if the fragment was created without an arguments bundle, because of the non-null
        // assertion on getArguments().
        substitute.mCommonType = substitute.getArguments()!!.getString("mCommonType", substitute.mCommonType)
    }
}
