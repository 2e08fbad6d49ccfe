/*
 * ARouter injector for ColumnBookListFragment: it copies four routed arguments into the fragment's
 * autowired fields. When a key is absent, each field keeps its current value.
 */
package com.taltedex.pushbook.ui.column.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ColumnBookListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ColumnBookListFragment
    // The arguments!! calls require the fragment to have an arguments Bundle; the fallback values
    // cover missing keys only, not a missing Bundle.
    substitute.mListType = substitute.arguments!!.getString("mListType", substitute.mListType)
    substitute.mFavoriteId = substitute.arguments!!.getInt("mFavoriteId", substitute.mFavoriteId)
    substitute.mType = substitute.arguments!!.getString("mType", substitute.mType)
    substitute.mId = substitute.arguments!!.getInt("mId", substitute.mId)
  }
}
