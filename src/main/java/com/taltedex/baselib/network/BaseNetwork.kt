/*
 * Bridges Retrofit's callback API to coroutines. awaitResponse enqueues the call and suspends
 * until ContinuationCallback resumes it, either with the body or with an exception for a network
 * failure or a null body. When the body is a BaseResultBean whose code is not 200, its message is
 * shown as a toast, but the body is still returned to the caller.
 */
package com.taltedex.baselib.network

import com.blankj.utilcode.util.LogUtils
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.network.model.BaseResultBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object BaseNetwork {

    private const val networkErrorTag = "NETWORK_ERROR_TAG"

    suspend fun <T : Any> Call<T>.awaitResponse(): T {
        return suspendCoroutine { continuation ->
            enqueue(ContinuationCallback(continuation))
        }
    }

    class ContinuationCallback<T>(
        private val continuation: Continuation<T>
    ) : Callback<T> {

        override fun onFailure(call: Call<T>, t: Throwable) {
            LogUtils.d(t.message + ":",networkErrorTag)
            continuation.resumeWithException(t)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // A null body, such as one from a non-2xx response, becomes a RuntimeException.
            if (body == null) {
                continuation.resumeWithException(RuntimeException("response body is null"))
            } else {
                (body as? BaseResultBean<*>)?.let {
                    if (it.code != 200) it.message?.showToast()
                }
                continuation.resume(body)
            }
        }
    }

}
