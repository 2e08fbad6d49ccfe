/*
 * Each time it is invoked, returns the given activity's default ViewModel factory.
 */
package com.taltedex.pushbook.ui.book.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ReadDefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
