/*
 * As a function object, the factory builds a BookApi by handing its class to
 * ServiceCreator.createServiceFor each time it is invoked.
 */
package com.taltedex.pushbook.logic.network.repository

import app.api.BookApi
import com.taltedex.pushbook.logic.network.ServiceCreator

/**
 * Creates the service instance behind NovelRepository.novelService.
 */
internal object NovelServiceFactory : () -> BookApi {
    override fun invoke(): BookApi {
        return ServiceCreator.createServiceFor(BookApi::class.java)
    }
}
