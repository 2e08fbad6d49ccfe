/*
 * Copies the orderSn and shippingCode extras from the launching intent into a ShipListActivity; a
 * missing extra, or a missing extras bundle, leaves each field at its current value, the empty
 * string by default.
 */
package com.taltedex.pushbook.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras into [ShipListActivity]; ARouter finds this class by its name.
 */
class `ShipListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not a ShipListActivity.
        val substitute = target as ShipListActivity
        substitute.orderSn = substitute.intent.extras?.getString(
            "orderSn", substitute.orderSn
        ) ?: substitute.orderSn
        substitute.shippingCode = substitute.intent.extras?.getString(
            "shippingCode", substitute.shippingCode
        ) ?: substitute.shippingCode
    }
}
