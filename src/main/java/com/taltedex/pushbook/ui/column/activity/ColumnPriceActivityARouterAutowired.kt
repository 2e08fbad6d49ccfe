/*
 * Fills ColumnPriceActivity.mColumnContent from the launching intent's "mColumnContent" string
 * extra when injected.
 */
package com.taltedex.pushbook.ui.column.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class ColumnPriceActivityARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ColumnPriceActivity
        // When the intent has no extras or no such key, the field keeps its current value, which
        // is empty by default.
        substitute.mColumnContent =
            substitute.intent.extras?.getString("mColumnContent", substitute.mColumnContent)
                ?: substitute.mColumnContent
    }
}
