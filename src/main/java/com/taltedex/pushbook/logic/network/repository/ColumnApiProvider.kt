/*
 * Holds one shared ColumnApi instance, which every request function in this package uses for its
 * calls.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.pushbook.logic.network.ServiceCreator
import com.taltedex.pushbook.logic.network.serviceapi.ColumnApi

object ColumnApiProvider {
    /**
     * ServiceCreator runs only on the first read, and default lazy initialization is synchronized,
     * so concurrent first reads still create the service once.
     */
    val INSTANCE: ColumnApi by lazy { ServiceCreator.createServiceFor(ColumnApi::class.java) }
}
