/*
 * Copies the launch intent's extras into the fields of CommentReplyListActivity. Each field keeps
 * its current value when its extra is absent. mType keeps its default when the intent carries no
 * extras bundle at all. inject must run before the activity reads these fields.
 */
package com.taltedex.pushbook.ui.book.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommentReplyListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommentReplyListActivity
        substitute.mPostId = substitute.intent.getIntExtra("mPostId", substitute.mPostId)
        substitute.mShowBookHeader = substitute.intent.getBooleanExtra("mShowBookHeader", substitute.mShowBookHeader)
        substitute.mReplyNumber = substitute.intent.getIntExtra("mReplyNumber", substitute.mReplyNumber)
        substitute.mReturnId = substitute.intent.getIntExtra("mReturnId", substitute.mReturnId)
        substitute.mType = if (substitute.intent.extras == null) substitute.mType else substitute.intent.extras!!.getString("mType", substitute.mType)
    }
}
