/*
 * Copies the "mAuthorId" int extra from the launching intent into an AuthorActivity, keeping the
 * field's current value when the extra is absent. It also looks up the router's serialization
 * service beforehand.
 */
package com.taltedex.pushbook.ui.stackroom.activity

import com.alibaba.android.arouter.launcher.ARouter

class `AuthorActivity$$ARouter$$Autowired` : com.alibaba.android.arouter.facade.template.ISyringe {
  private var serializationService : com.alibaba.android.arouter.facade.service.SerializationService?
      = null
  
  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
    // Any target that is not an AuthorActivity makes this cast throw.
    val substitute = target as AuthorActivity
    substitute.mAuthorId = substitute.getIntent().getIntExtra("mAuthorId", substitute.mAuthorId)
  }
}
