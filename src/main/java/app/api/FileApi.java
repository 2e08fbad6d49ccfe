/*
 * Fetches whatever URL is passed at call time; @Streaming leaves the body unbuffered, so the
 * caller must read and close it.
 */
package app.api;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FileApi {
    //文件下载
    @GET
    @Streaming
    @NotNull
    Call<ResponseBody> downloadFile(@Url @NotNull String url);
}
