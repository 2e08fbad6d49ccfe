/*
 * Sets the fragment's status from the "status" argument when ARouter injects it, and keeps the
 * field's current value if the key is absent.
 */
package com.taltedex.pushbook.ui.column.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ColumnWriteArticleListFramgnt$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ColumnWriteArticleListFramgnt
    // Throws if the fragment has no arguments bundle.
    substitute.status = substitute.arguments!!.getInt("status", substitute.status)
  }
}
