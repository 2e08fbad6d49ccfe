/*
 * Wraps a single mobile number string as its only field.
 */
package com.taltedex.pushbook.ui.mine.model

data class MobileBean(
    val mobile: String
)
