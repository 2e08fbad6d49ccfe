/*
 * Fills EditBookScoreActivity's routed fields from its launch intent. The book is parsed from a
 * string extra through the registered SerializationService, the tag list is read as a Serializable
 * extra, and the review id as an int extra.
 */
package com.taltedex.pushbook.ui.book.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.ui.book.model.BookBean

class `EditBookScoreActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        val service = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        serializationService = service
        val substitute = target as EditBookScoreActivity
        // Without a serialization service the book is left unchanged and only an error is logged.
        if (service != null) {
            substitute.mBookBean = service.parseObject(
                substitute.intent.getStringExtra("mBookBean"),
                object : TypeWrapper<BookBean?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'mBookBean' in class 'EditBookScoreActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // When the tag extra is missing, the activity's empty default list is kept.
        substitute.intent.getSerializableExtra("mTagList")?.let {
            substitute.mTagList = it as java.util.ArrayList<String>
        }
        // If the extra is absent, the field's current value, 0 by default, is kept.
        substitute.mScoreId = substitute.intent.getIntExtra("mScoreId", substitute.mScoreId)
    }
}
