/*
 * Copies the "mCommonType" string from a MessageLikeListFragment's arguments into its field,
 * keeping the field's current value when the key is absent.
 */
package com.taltedex.pushbook.ui.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageLikeListFragment$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as MessageLikeListFragment

    // Throws if the fragment has no arguments bundle, because arguments is force-unwrapped.
    substitute.mCommonType = substitute.arguments!!.getString("mCommonType", substitute.mCommonType)
  }
}
