/*
 * Fills AddAddressActivity's addressItemBean from the intent that launched it. inject looks up
 * ARouter's SerializationService, reads the "addressItemBean" string extra and parses it into an
 * AddressItemBean. Without that service the field keeps its current value and only an error is
 * logged.
 */
package com.taltedex.pushbook.mall.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.mall.bean.AddressItemBean

class `AddAddressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any) {
        // The service is looked up again on every inject call, so the field is filled only when a
        // SerializationService implementation is registered with ARouter.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given anything other than an
        // AddAddressActivity.
        val substitute = target as AddAddressActivity
        if (null != serializationService) {
            substitute.addressItemBean =
                serializationService!!.parseObject(
                    substitute.getIntent().getStringExtra("addressItemBean"),
                    object : TypeWrapper<AddressItemBean?>() {}.getType()
                )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'addressItemBean' in class 'AddAddressActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
