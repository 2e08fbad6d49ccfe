/*
 * Turns Retrofit calls into suspending results and wraps request blocks in LiveData that emits a
 * single Result. await enqueues a Call and resumes the coroutine with either the body or an
 * ApiException. fireX runs a block on a dispatcher, checks the returned BaseResultBean and emits
 * success or failure. The alias and request overloads all route into these two methods.
 */
package com.taltedex.baselib.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonParseException
import com.tencent.bugly.crashreport.CrashReport
import com.taltedex.baselib.ext.isNotNullOrEmpty
import com.taltedex.baselib.ext.showToast
import com.taltedex.baselib.network.model.BaseResultBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException
import java.text.ParseException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.experimental.ExperimentalTypeInference

@OptIn(ExperimentalTypeInference::class)
open class BaseRepository {
    companion object {
        private const val logTag = "NETWORK_ERROR_TAG"
    }

    /**
     * Suspends until Retrofit's asynchronous callback fires; every failure path resumes with an
     * ApiException, so callers catch one exception type.
     */
    suspend fun <T : Any> await(call: Call<T>): T {
        return suspendCoroutine { continuation ->
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    LogUtils.d(t.message + ":", logTag)
                    // Unknown-host and HTTP errors become code 400 with a network message. Only
                    // parse failures (JsonParseException, JSONException, ParseException) are sent to Bugly first.
                    if (t is HttpException || t is UnknownHostException) {
                        continuation.resumeWithException(ApiException(400, "网络错误，请检查网络"))
                    } else if (t is JsonParseException || t is JSONException || t is ParseException) {
                        CrashReport.postCatchedException(t)
                        continuation.resumeWithException(ApiException(400, "解析错误，请稍后重试"))
                    } else {
                        continuation.resumeWithException(ApiException(400, "请求出错了，请稍后重试"))
                    }
                }

                // Retrofit gives a null body for non-2xx responses, so those resume here with code
                // 400.
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    if (body != null) {
                        // Only BaseResultBean bodies have their code checked; any other type
                        // resumes with the body unchanged.
                        if (body is BaseResultBean<*>) {
                            // The server message is toasted whenever it is non-empty, on success
                            // as well as on error codes.
                            if (body.message.isNotNullOrEmpty()) {
                                body.message.showToast()
                            }
                            // Any code other than 200 resumes with the server's own code and
                            // message, so code 401 becomes ApiException(401, message).
                            if (body.code != 200) {
                                LogUtils.d(body.message)
                                continuation.resumeWithException(ApiException(body.code, body.message))
                            } else {
                                continuation.resume(body)
                            }
                        } else {
                            continuation.resume(body)
                        }
                    } else {
                        continuation.resumeWithException(ApiException(400, "请求错误"))
                    }
                }
            })
        }
    }


    /** Forms of [await] and [fireX] that the repositories call. */
    @JvmName("awaitCall")
    suspend fun <T : Any> Call<T>.await(): T = await(this)
    suspend fun <T : Any> await2(call: Call<T>): T = await(call)
    suspend fun <T : Any> requestResultBean(call: Call<T>): T = await(call)
    /**
     * Runs the block directly, with no error handling or dispatcher switch.
     */
    suspend fun <T> executeHttp(block: suspend () -> T): T = block()
    /**
     * httpEvent is forwarded as extra, so it lands in the bean's callBackData on success.
     */
    fun <T : Any> fire(httpEvent: Any? = null, block: suspend () -> T) = fireX(extra = httpEvent, block = block)

    /** The block returns either the awaited bean or the Call itself; the lambda's type picks the form. */
    @OverloadResolutionByLambdaReturnType
    fun <T : BaseResultBean<*>> request(block: suspend () -> T) = fireX(block = block)
    @OverloadResolutionByLambdaReturnType @JvmName("requestCall")
    fun <T : Any> request(block: suspend () -> Call<T>) = fireX { await(block()) }
    fun <T : BaseResultBean<*>> request(params: Any?, block: suspend () -> T) = fireX(extra = params, block = block)

    /**
     * 请求开始发射
     * @return LiveData<Result<T>>
     */
    fun <T : Any> fireX(context: CoroutineContext = Dispatchers.IO, extra: Any? = null, block: suspend () -> T): LiveData<Result<T>> =
        liveData(context) {
            val result = try {
                val data = block()
                if (data is BaseResultBean<*>) {
                    // Success needs code 200 or non-null data. Code 500 with null data fails with
                    // the server message, while code 500 with data present still succeeds.
                    if (data.code == 200 || data.data != null) {
                        // Writes extra onto the returned bean so observers can read what the
                        // caller passed with the request.
                        data.callBackData = extra
                        Result.success(data)
                    } else {
                        throw RuntimeException(if (data is BaseResultBean<*>) data.message else "请求失败")
                    }
                } else {
                    // A block returning anything other than a BaseResultBean is emitted as a
                    // failure.
                    throw  RuntimeException("请求失败")
                }
            } catch (e: ApiException) {
                // ApiException and other exceptions become Result.failure. Cancellation propagates
                // out of the liveData block.
                Result.failure(e)
            } catch (e: Exception) {
                // Rethrown so the liveData builder can cancel the block instead of emitting
                // cancellation as a failure.
                if (e is CancellationException) throw e
                Result.failure(e)
            }
            emit(result)
        }
}
