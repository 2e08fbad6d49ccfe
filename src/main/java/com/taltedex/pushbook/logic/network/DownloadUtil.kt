/*
 * Downloads a URL through Retrofit and streams the response body into a local file, reporting
 * through a RequestCallback. download builds a Retrofit whose callbacks run on a new single-thread
 * executor, enqueues FileApi.downloadFile, and hands a non-null body to saveResponseBody.
 * saveResponseBody passes the body's stream and length to writeToFile. writeToFile creates missing
 * directories and the file, copies in chunks while reporting percent progress, and ends with
 * success carrying the absolute path or with an error message.
 */
package com.taltedex.pushbook.logic.network

import app.api.FileApi
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executors
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

object DownloadUtil {
    /**
     * Size of each chunk read from the body and written to the file.
     */
    private const val bufferSize = 8192
    // 输出流写文件
    private fun writeToFile(file: File, `is`: InputStream, fileSize: Long, callback: RequestCallback) {
        // onComplete fires before any bytes are written, so callers see it ahead of onProgress and
        // onSuccess.
        callback.onComplete()
        if (!file.exists()) {
            if (!file.parentFile.exists()) file.parentFile.mkdirs()
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                callback.onError("createNewFile IOException")
            }
        }
        var os: OutputStream? = null
        try {
            var count: Long = 0
            var n: Int
            os = BufferedOutputStream(FileOutputStream(file))
            val buffer = ByteArray(bufferSize)
            // read returns the byte count or -1 at end of stream; storing it in n makes the write
            // copy exactly that many bytes.
            while (`is`.read(buffer, 0, bufferSize).also { n = it } != -1) {
                os.write(buffer, 0, n)
                count += n.toLong()
                // Long arithmetic multiplies before dividing to keep precision, e.g. 16384 of
                // 65536 bytes gives 100*16384/65536 = 25.
                callback.onProgress((100 * count / fileSize).toInt())
            }

            callback.onSuccess(file.absolutePath)
        } catch (e: IOException) {
            e.printStackTrace()
            callback.onError("IOException")
        } finally {
            try {
                `is`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    // 保存文件
    private fun saveResponseBody(path: String, response: Response<ResponseBody>, callback: RequestCallback) {
        val file = File(path)
        // The !! relies on onResponse having already checked that the body is non-null.
        val `is` = response.body()!!.byteStream()
        val total = response.body()!!.contentLength()
        writeToFile(file, `is`, total, callback)
    }

    //文件下载
    fun download(url: String, path: String, downloadListener: RequestCallback) {
        // A new Retrofit is built per download, so onResponse and the whole file write run on its
        // own executor thread.
        val mRetrofit = Retrofit.Builder() // 创建retrofit
                .baseUrl("http://www.xxx.com") // baseUrl域名
                .callbackExecutor(Executors.newSingleThreadExecutor()) // 线程池
                .build()
        val downloadApi: FileApi =
            mRetrofit.create(FileApi::class.java) // 动态代理实例化具体的接口service

        val call: Call<ResponseBody> = downloadApi.downloadFile(url)
        call.enqueue(object : Callback<ResponseBody> {

            override fun onFailure(call: Call<ResponseBody>?, e1: Throwable?) {
                // Falls back to a fixed message when the throwable or its message is null.
                val message = e1?.message ?: "下载失败～"
                downloadListener.onError(message)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.body() != null) {
                    saveResponseBody(path, response, downloadListener)
                } else onFailure(call, Throwable(response.message()))
            }
        }) // 异步
    }
}
