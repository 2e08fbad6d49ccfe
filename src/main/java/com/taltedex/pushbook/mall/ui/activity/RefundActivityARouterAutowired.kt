/*
 * Copies RefundActivity's routed arguments from its launch intent: orderSn from the "orderSn"
 * string extra and orderId from the "orderId" int extra. Each field keeps its current value when
 * its extra is missing.
 */
package com.taltedex.pushbook.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `RefundActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RefundActivity
    // getString is called on the Bundle itself, so the null check on extras has to come first.
    substitute.orderSn = if (substitute.intent.extras == null) substitute.orderSn else
        substitute.intent.extras!!.getString("orderSn", substitute.orderSn)
    substitute.orderId = substitute.intent.getIntExtra("orderId", substitute.orderId)
  }
}
