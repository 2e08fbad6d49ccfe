/*
 * Copies the "mTitle" extra from the launching intent into an ArticleDetailsActivity when inject
 * is called. If the extras bundle or the key is missing, the field keeps the value it already
 * held.
 */
package com.taltedex.pushbook.ui.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through its class name
class `ArticleDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ArticleDetailsActivity
    substitute.mTitle = substitute.intent.extras?.getString("mTitle", substitute.mTitle) ?: substitute.mTitle
  }
}
