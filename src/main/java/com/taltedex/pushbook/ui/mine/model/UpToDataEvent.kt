package com.taltedex.pushbook.ui.mine.model

/**
 * A bare event reports up to date with an empty type.
 */
data class UpToDataEvent(
    var isUpToData: Boolean = true,
    var type :String =""
) {
    /** The names the posting screens use for [type] (the screen to refresh) and [isUpToData]. */
    constructor(
        tag: String? = null, mType: String? = null, fromPage: String? = null, className: String? = null,
        fromWhich: String? = null, fragment: String? = null, mFragmentName: String? = null, status: Boolean = true
    ) : this(status, tag ?: mType ?: fromPage ?: className ?: fromWhich ?: fragment ?: mFragmentName ?: "")
}
