/*
 * Fills PaySelectedActivity's mOrderBean from the launching intent: inject looks up ARouter's
 * SerializationService and uses it to parse the JSON string extra "mOrderBean" into an
 * OrderItemBean. When no service is registered, it only logs an error and leaves the field as it
 * was.
 */
package com.taltedex.pushbook.mall.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.mall.bean.OrderItemBean

class `PaySelectedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PaySelectedActivity
        serializationService?.apply {
                substitute.mOrderBean =
                    parseObject(substitute.intent.getStringExtra("mOrderBean"),
                        object :
                            TypeWrapper<OrderItemBean>() {}.type) as OrderItemBean?
            } ?: run {
            // Reached only when the service lookup returned null, because apply hands back its
            // non-null receiver.
            Log.e("ARouter::",
                "You want automatic inject the field 'mOrderBean' in class 'PaySelectedActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
