/*
 * Fills EditInfoActivity's mUserInfoBean when the activity is opened through ARouter. It looks up
 * ARouter's SerializationService and uses it to parse the "arg1" string extra into a UserInfoBean.
 * Without that service it only logs an error, and the field stays null.
 */
package com.taltedex.pushbook.ui.mine.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.taltedex.pushbook.ui.mine.model.UserInfoBean

class `EditInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        // The service is fetched again on every inject call instead of being cached across calls.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw a ClassCastException.
        val target = `object` as EditInfoActivity
        if (null != serializationService) {
            target.mUserInfoBean = serializationService!!.parseObject<Any>(
                target.intent.getStringExtra("arg1"),
                object : TypeWrapper<UserInfoBean>() {}.type
            ) as UserInfoBean?
        } else {
            // In this branch nothing is assigned, so initView skips filling the form.
            Log.e("ARouter::", "You want automatic inject the field 'mUserInfoBean' in class 'EditInfoActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
