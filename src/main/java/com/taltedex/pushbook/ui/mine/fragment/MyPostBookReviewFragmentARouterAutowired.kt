/*
 * Copies the mBookId integer from a MyPostBookReviewFragment's argument bundle into its field,
 * keeping the field's current value when the key is missing.
 */
package com.taltedex.pushbook.ui.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyPostBookReviewFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as MyPostBookReviewFragment
        // The fragment must have an arguments bundle; without one, the !! throws a
        // NullPointerException here.
        substitute.mBookId = substitute.arguments!!.getInt("mBookId", substitute.mBookId)
    }

}
