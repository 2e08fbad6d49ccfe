/*
 * Builds a BookListApi client via ServiceCreator for the BookListRepository extensions to call.
 */
package com.taltedex.pushbook.logic.network.repository

import com.taltedex.pushbook.logic.network.ServiceCreator
import com.taltedex.pushbook.logic.network.serviceapi.BookListApi

internal fun BookListRepository.bookListApiFactory(): BookListApi = ServiceCreator.createServiceFor(BookListApi::class.java)
