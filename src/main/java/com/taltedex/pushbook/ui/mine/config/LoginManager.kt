/*
 * Keeps a lazily created listener value behind a private accessor.
 */
package com.taltedex.pushbook.ui.mine.config

object LoginManager {

    private val mTokenResultListener by lazy {

    }

    private fun initTokenResultListener() = mTokenResultListener
}
