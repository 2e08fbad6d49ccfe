/*
 * Builds one Retrofit instance whose OkHttp client stamps identity and signature headers on every
 * request, and hands out service proxies from it. The base URL is read once from MMKV, defaulting
 * to the pre-release address. The retrofit field captures it at object initialization, so later
 * assignments to baseUrl do not reach services already built.
 */
package com.taltedex.pushbook.logic.network

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import com.taltedex.baselib.network.OkHttpManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates Retrofit service instance.
 */
object ServiceCreator {
    const val testBaseUrl = "https://service-test.example/"// 测试环境
    const val preBaseUrl = "https://service-pre.example/"//预发环境
    var baseUrl = MMKV.defaultMMKV().getString("mmkv_service_key", preBaseUrl) ?: preBaseUrl
    private val httpClientLazy = lazy { OkHttpManager.getInstance().getOkHttpClient() }
    private val interceptorLazy = lazy {
        object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                // Seconds since the epoch as a decimal string; the same value feeds the timestamp
                // header and the signature input.
                val timeStamp = (System.currentTimeMillis() / 1000).toInt().toString()
                val request = chain.request().newBuilder()
                    .addHeader("Authorization", "Bearer ${MMKV.defaultMMKV().decodeString("user_token")}")
                    .addHeader("deviceIdentify", DeviceUtils.getUniqueDeviceId())
                    .addHeader("timestamp", timeStamp)
                    .addHeader("signature", EncryptUtils.encryptMD5ToString(DeviceUtils.getUniqueDeviceId() + timeStamp + "YOUR_SIGNATURE_SALT"))
                    .addHeader("deviceType", "android")
                    .addHeader("appVersion", AppUtils.getAppVersionName())
                    .build()
                return chain.proceed(request)
            }
        }
    }

    private fun createHttpClient(): OkHttpClient {
        // newBuilder copies the shared client's configuration but adds the interceptor only to
        // this copy.
        return httpClientLazy.value.newBuilder().addInterceptor(createInterceptor()).build()
    }

    private fun createInterceptor(): Interceptor {
        return interceptorLazy.value
    }

    private val retrofit = Retrofit.Builder()
        .client(
            createHttpClient()
        )
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setDateFormat("HH:mm")
                    .create()
            )
        )
        .baseUrl(this.baseUrl)
        .build()

    /**
     * reified lets callers write createService<Api>() without passing the class.
     */
    inline fun <reified T : Any> createService(): T =
        createServiceFor(T::class.java)

    fun <T> createServiceFor(serviceClass: Class<T>): T =
        retrofit.create(serviceClass)
}
