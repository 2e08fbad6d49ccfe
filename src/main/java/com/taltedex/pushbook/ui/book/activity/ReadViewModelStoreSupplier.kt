/*
 * Each time it is invoked, returns the given activity's ViewModelStore.
 */
package com.taltedex.pushbook.ui.book.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ReadViewModelStoreSupplier(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
