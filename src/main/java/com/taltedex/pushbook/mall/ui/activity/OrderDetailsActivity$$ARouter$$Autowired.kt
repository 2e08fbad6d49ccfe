/*
 * Fills OrderDetailsActivity.orderSn from the launching intent's extras when ARouter calls inject,
 * after fetching the serialization service.
 */
package com.taltedex.pushbook.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDetailsActivity$$ARouter$$Autowired` : ISyringe{
    private var service : SerializationService? = null
    override fun inject(`object`: Any?) {
        service = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as OrderDetailsActivity
        // If extras are missing or lack "orderSn", the field keeps its current value, which is an
        // empty string by default.
        substitute.orderSn = substitute.intent.extras?.getString("orderSn",substitute.orderSn)?:substitute.orderSn
    }

}
