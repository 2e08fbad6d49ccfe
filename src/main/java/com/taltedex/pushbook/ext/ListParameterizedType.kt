/*
 * Builds a reflective List<clazz> type with no owner type, for code that needs a generic list type
 * at runtime.
 */
package com.taltedex.pushbook.ext

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * [ParameterizedType] describing `List<clazz>`.
 */
class ListParameterizedType(private val clazz: Class<*>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(clazz)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        // MutableList maps to java.util.List at runtime.
        return MutableList::class.java
    }
}
