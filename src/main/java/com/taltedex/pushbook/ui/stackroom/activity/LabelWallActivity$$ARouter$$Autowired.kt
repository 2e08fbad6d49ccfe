/*
 * Copies the "mTag" string extra from the launching intent into a LabelWallActivity. If the intent
 * has no extras bundle, or the bundle lacks the key, mTag keeps its current value.
 */
package com.taltedex.pushbook.ui.stackroom.activity

import com.alibaba.android.arouter.launcher.ARouter

class `LabelWallActivity$$ARouter$$Autowired` : com.alibaba.android.arouter.facade.template.ISyringe {
  private var serializationService : com.alibaba.android.arouter.facade.service.SerializationService?
      = null
  
  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
    val substitute = target as LabelWallActivity
    substitute.mTag = if(substitute.getIntent().getExtras() == null) substitute.mTag else substitute.getIntent().getExtras().getString("mTag", substitute.mTag)
  }
}
