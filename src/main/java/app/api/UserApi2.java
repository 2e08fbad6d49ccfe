/*
 * Declares the Retrofit endpoints for account handling. They cover login by password, by
 * third-party token or one-click token, registration, password reset, SMS codes, mobile binding
 * and updating, and log-off. Methods marked @FormUrlEncoded send their @Field values in a form
 * body, while the others, including several POSTs, put mobile, code and token values in the URL
 * query string. Each method returns an unexecuted Call whose result arrives wrapped in
 * BaseResultBean.
 */
package app.api;

import com.taltedex.baselib.network.model.BaseResultBean;
import com.taltedex.pushbook.ui.mine.model.MobileBean;
import com.taltedex.pushbook.ui.mine.model.UserInfoBean;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi2 {
    //手机号绑定
    @POST("/api/userBindMobile")
    @NotNull
    Call<BaseResultBean<MobileBean>> bindMobile(@Query("mobile") @NotNull String mobile, @Query("code") @NotNull String code);

    //注销
    @GET("/api/logoff")
    @NotNull
    Call<BaseResultBean<Object>> logoff();

    //注册
    @FormUrlEncoded
    @POST("/api/register")
    @NotNull
    Call<BaseResultBean<UserInfoBean>> register(@Field("mobile") @NotNull String mobile,
                                                @Field("password") @NotNull String pwd,
                                                @Field("code") @NotNull String code);

    //第三方登录
    @FormUrlEncoded
    @POST("/api/thirdLogin")
    @NotNull
    Call<BaseResultBean<UserInfoBean>> thirdLogin(@Field("social_type") @NotNull String socialType,
                                                  @Field("code") @NotNull String code,
                                                  @Field("access_token") @NotNull String accessToken);

    //找回密码
    @FormUrlEncoded
    @POST("/api/forgetPassword")
    @NotNull
    Call<BaseResultBean<UserInfoBean>> forgetPassword(@Field("mobile") @NotNull String mobile,
                                                      @Field("password") @NotNull String pwd,
                                                      @Field("code") @NotNull String code);

    //登录
    @FormUrlEncoded
    @POST("/api/login")
    @NotNull
    Call<BaseResultBean<UserInfoBean>> login(@Field("mobile") @NotNull String mobile,
                                             @Field("password") @NotNull String pwd,
                                             @Field("dx_token") @NotNull String token);

    //第三方注册
    @FormUrlEncoded
    @POST("/api/thirdRegister")
    @NotNull
    Call<BaseResultBean<UserInfoBean>> thirdRegister(@Field("social_type") @NotNull String type,
                                                     @Field("access_token") @NotNull String accToken,
                                                     @Field("mobile") @NotNull String mobile,
                                                     @Field("verify") @NotNull String verify,
                                                     @Field("phone_access_token") @NotNull String phoneAccToken);

    //更新手机号
    @POST("/api/userUpdateMobile")
    @NotNull
    Call<BaseResultBean<MobileBean>> updateMobile(@Query("mobile") @NotNull String mobile,
                                                  @Query("code") @NotNull String code);
    //获取短信验证码
    @POST("/api/sendSmsCode")
    @NotNull
    Call<BaseResultBean<Object>> sendSmsCode(@Query("mobile") @NotNull String mobile,
                                             @Query("type") @NotNull String type,
                                             @Query("dx_token") @NotNull String token);

    //一键登录
    @POST("/api/userOneClickLogin")
    @NotNull
    Call<BaseResultBean<UserInfoBean>> oneClickLogin(@Query("access_token") @NotNull String accToken);
}
