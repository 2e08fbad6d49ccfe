/*
 * Sets ColumnRankIndexActivity.mIndex from the launching intent's "mIndex" int extra when
 * injected.
 */
package com.taltedex.pushbook.ui.column.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class ColumnRankIndexActivityARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ColumnRankIndexActivity
        // A missing extra leaves the current value, 0 by default, so the first tab is shown.
        substitute.mIndex = substitute.intent.getIntExtra("mIndex", substitute.mIndex)
    }
}
