/*
 * Copies the mSearchString extra from the launching intent into SearchIndexActivity, keeping the
 * field's current value when extras or that key are absent.
 */
package com.taltedex.pushbook.ui.stackroom.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires the target to be a SearchIndexActivity; any other object throws
        // ClassCastException.
        val substitute = target as SearchIndexActivity
        substitute.mSearchString = substitute.intent.extras
            ?.getString("mSearchString", substitute.mSearchString)
            ?: substitute.mSearchString
    }
}
