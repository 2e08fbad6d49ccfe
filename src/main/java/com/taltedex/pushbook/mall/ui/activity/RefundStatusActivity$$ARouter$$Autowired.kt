/*
 * Copies the refundSn and orderStatus extras from the launching intent into a
 * RefundStatusActivity, keeping each field's current value when its extra is missing.
 */
package com.taltedex.pushbook.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras into [RefundStatusActivity]; ARouter finds this class by its name.
 */
class `RefundStatusActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a RefundStatusActivity.
        val substitute = target as RefundStatusActivity
        // When the extras bundle itself is null, the safe call yields null and the elvis restores
        // the field's own value.
        substitute.refundSn = substitute.intent.extras?.getString(
            "refundSn", substitute.refundSn
        ) ?: substitute.refundSn
        // The field's value is passed as the default, 0 unless set.
        substitute.orderStatus = substitute.intent.getIntExtra(
            "orderStatus",
            substitute.orderStatus
        )
    }
}
