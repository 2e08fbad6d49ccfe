package com.taltedex.pushbook.logic.network.repository

import com.taltedex.pushbook.logic.network.ServiceCreator
import com.taltedex.pushbook.logic.network.serviceapi.UserApi

object UserServiceFactory : () -> UserApi {
    override fun invoke(): UserApi {
        // Each call goes back to ServiceCreator; any reuse depends on createServiceFor.
        return ServiceCreator.createServiceFor(UserApi::class.java)
    }
}
