/*
 * Holds an app update description that Gson fills from JSON, with each property bound to the key
 * named in its SerializedName annotation.
 */
package com.taltedex.pushbook.ui.mine.model

import com.google.gson.annotations.SerializedName

/**
 * Gson may leave these non-null properties null when a JSON key is missing.
 */
data class VersionBean(
    @SerializedName("isForcibly")
    val isForcibly: Boolean,
    @SerializedName("updateContent")
    val updateContent: String,
    @SerializedName("updateTitle")
    val updateTitle: String,
    @SerializedName("updateUrl")
    val updateUrl: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("versionString")
    val versionString: String,
    @SerializedName("upgradeTipType")
    val upgradeTipType: String
)
