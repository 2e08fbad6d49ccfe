/*
 * Fills mSocialType and mAccessToken of a BindingPhoneActivity from the launching intent's extras
 * of the same names. Each field keeps its current value when the extras bundle or its key is
 * missing. The cast throws if the target is any other type.
 */
package com.taltedex.pushbook.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through its class name
class `BindingPhoneActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BindingPhoneActivity
    substitute.mSocialType = substitute.intent.extras?.getString("mSocialType", substitute.mSocialType) ?: substitute.mSocialType
    substitute.mAccessToken = substitute.intent.extras?.getString("mAccessToken", substitute.mAccessToken) ?: substitute.mAccessToken
  }
}
