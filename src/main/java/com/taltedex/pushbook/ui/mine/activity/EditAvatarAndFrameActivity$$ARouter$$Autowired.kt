/*
 * Restores the mUserInfoBean field of an EditAvatarAndFrameActivity from the intent's "arg1"
 * string extra, parsing it into a UserInfoBean with the SerializationService looked up through
 * ARouter. When no such service is available, the field is left unchanged and an error is logged
 * instead.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

class `EditAvatarAndFrameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditAvatarAndFrameActivity

        val restore = substitute.getIntent().getStringExtra("arg1")
        // The anonymous TypeWrapper subclass carries UserInfoBean as the generic target type
        // handed to parseObject.
        val typeWrapper = object : TypeWrapper<UserInfoBean>() {}
        serializationService?.let {
            substitute.mUserInfoBean = it.parseObject(restore, typeWrapper.type) as UserInfoBean?
        } ?: Log.e("ARouter::","You want automatic inject the field '${"mUserInfoBean"}' in class '${ "EditAvatarAndFrameActivity"}' , then you should implement 'SerializationService' to support object auto inject!")
    }
}
