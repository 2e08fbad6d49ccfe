/*
 * Copies the "mType" string from ColumnListFragment's arguments bundle into its mType field, and
 * keeps the field's current value when the bundle has no such key.
 */
package com.taltedex.pushbook.ui.column.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ColumnListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: ColumnListFragment = target as ColumnListFragment
    // The !! throws if the fragment has no arguments bundle, and the field's existing value serves
    // as the fallback default.
    substitute.mType = substitute.arguments!!.getString("mType", substitute.mType)
  }
}
