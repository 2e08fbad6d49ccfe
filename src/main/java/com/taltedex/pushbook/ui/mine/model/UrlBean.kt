package com.taltedex.pushbook.ui.mine.model

/**
 * A page address the server hands out (contract signing, withdrawal), opened in the web view.
 */
data class UrlBean(
    val url: String
)
