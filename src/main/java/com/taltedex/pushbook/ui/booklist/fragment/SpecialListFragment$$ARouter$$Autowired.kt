/*
 * Copies the fragment's arguments into SpecialListFragment's autowired fields through ARouter's
 * ISyringe hook, and a field keeps its current value when its key is missing. The arguments bundle
 * must be non-null, or inject throws.
 */
package com.taltedex.pushbook.ui.booklist.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SpecialListFragment$$ARouter$$Autowired` : ISyringe {
  private lateinit var
  serializationService: SerializationService
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SpecialListFragment
    substitute.mFavoriteId = substitute.arguments!!.getInt("mFavoriteId", substitute.mFavoriteId)
    substitute.mListType = substitute.arguments!!.getString("mListType", substitute.mListType)
  }
}
