/*
 * Calls BaseRepository.await on real Retrofit services from ServiceCreator and checks each
 * outcome. Code 200 yields the body's data, another code becomes ApiException with the server's
 * code and message, and a connection failure becomes code 400. fire is checked through the
 * LiveData it returns.
 */
package com.taltedex.baselib.network

import app.api.UserApi2
import com.taltedex.baselib.base.BaseApplication
import com.taltedex.baselib.network.model.BaseResultBean
import com.taltedex.pushbook.logic.network.ServiceCreator
import com.taltedex.pushbook.logic.network.serviceapi.UserApi
import com.taltedex.pushbook.testing.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** BaseRepository.await's rules, through real Retrofit calls to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseRepositoryTest {
    private val repository = BaseRepository()

    @Before
    fun connect() {
        StubBackend.connect()
    }

    @Test
    fun code200GivesTheData() {
        val api = ServiceCreator.createService<UserApi2>()
        val result = StubBackend.await { repository.await(api.login("13800000001", "123456", "")) }
        assertEquals("书虫小白", result.getOrThrow().data.nickname)
    }

    @Test
    fun anotherCodeBecomesApiExceptionWithCodeAndMessage() {
        val api = ServiceCreator.createService<UserApi>()
        // No one is logged in, so getUserInfo is answered with 401 and 请先登录, which await turns
        // into a failure instead of data.
        val error = StubBackend.await { repository.await(api.getUserInfo()) }.exceptionOrNull() as ApiException
        assertEquals(401, error.code)
        assertEquals("请先登录", error.message)
    }

    @Test
    fun fireGivesAFailureForABeanWithAnotherCodeAndNoData() {
        var result: Result<BaseResultBean<Any?>>? = null
        // fire runs the block and publishes its Result. A bean with code 500 and null data gives a
        // failure carrying the bean's message.
        repository.fire { BaseResultBean<Any?>(500, null, "操作失败", null) }.observeForever { result = it }
        StubBackend.idleUntil { result != null }
        assertEquals("操作失败", result!!.exceptionOrNull()!!.message)
    }

    @Test
    fun unreachableServerBecomesCode400() {
        // Nothing normally listens on port 1 of the loopback address, so the call fails before any
        // response arrives and await maps that to 400.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(UserApi::class.java)
        val error = StubBackend.await { repository.await(api.getUserInfo()) }.exceptionOrNull() as ApiException
        assertEquals(400, error.code)
    }
}
