/*
 * Immutable record of a scan login's uuid, platform and expire value.
 */
package com.taltedex.pushbook.ui.mine.model

data class ScanLoginBean(
    val expire: Int,
    val platform: String,
    val uuid: String
)
