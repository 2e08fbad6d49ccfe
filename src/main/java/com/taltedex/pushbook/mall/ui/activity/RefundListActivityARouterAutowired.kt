/*
 * Copies RefundListActivity's routed arguments from its launch intent: orderSn from the "orderSn"
 * string extra and orderStatus from the "orderStatus" int extra. Each field keeps its default when
 * its extra is absent.
 */
package com.taltedex.pushbook.mall.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `RefundListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RefundListActivity
    // extras is checked first because getString is called on the Bundle rather than on the intent.
    substitute.orderSn = if (substitute.intent.extras == null) substitute.orderSn else
        substitute.intent.extras!!.getString("orderSn", substitute.orderSn)
    substitute.orderStatus = substitute.intent.getIntExtra("orderStatus",
        substitute.orderStatus)
  }
}
