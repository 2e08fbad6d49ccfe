/*
 * Read-only settings for one column_id with no defaults, so every field must be supplied; copy()
 * is the way to change a value.
 */
package com.taltedex.pushbook.ui.column.model

data class SpeakSettingBean(
    val column_id: Int,
    val fans_exp: Int,
    val follow_days: Int,
    val is_all: Boolean,
    val user_exp_level: Int
)
