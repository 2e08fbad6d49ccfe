package com.taltedex.pushbook.ui.mine.model

/**
 * A bare event reports up to date with an empty type.
 */
data class UpToDataEvent(
    var isUpToData: Boolean = true,
    var type :String =""
)
