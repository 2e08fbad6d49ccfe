/*
 * Copies the launch intent's extras into ColumnArticleDetailsActivity's three @Autowired fields.
 * The two primitive fields keep their current values when an extra is missing.
 */
package com.taltedex.pushbook.ui.column.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.ui.column.model.ColumnArticleBean

class `ColumnArticleDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ColumnArticleDetailsActivity
        substitute.mArticleId = substitute.intent.getIntExtra("mArticleId", substitute.mArticleId)
        // Without a SerializationService the bean stays null, so the activity opens in normal mode
        // rather than preview mode.
        if (null != serializationService) {
            substitute.mColumnArticleBean = serializationService!!.parseObject(
                substitute.intent.getStringExtra("mColumnArticleBean"),
                object : TypeWrapper<ColumnArticleBean?>() {}.type
            ) as ColumnArticleBean?
        } else {
            Log.e(
                "ARouter::", "You want automatic inject the field 'mColumnArticleBean' in class 'ColumnArticleDetailsActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        substitute.mScrollToComment =
            substitute.intent.getBooleanExtra("mScrollToComment", substitute.mScrollToComment)
    }
}
