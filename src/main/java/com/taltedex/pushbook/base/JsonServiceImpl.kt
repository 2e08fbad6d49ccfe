/*
 * Implements ARouter's SerializationService on a single Gson instance, registered under
 * /service/json so ARouter can look it up.
 */
package com.taltedex.pushbook.base

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The JSON service ARouter asks the app for when a screen passes an object with withObject and the
 * target reads it with @Autowired.
 */
@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {
    private val gson = Gson()

    /**
     * Nothing to prepare; the Gson is created with the object.
     */
    override fun init(context: Context?) {}

    /**
     * Malformed JSON makes Gson throw JsonSyntaxException, which reaches the caller.
     */
    override fun <T> json2Object(input: String?, clazz: Class<T>?): T = gson.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = gson.toJson(instance)

    override fun <T> parseObject(input: String?, clazz: Type?): T = gson.fromJson(input, clazz)
}
