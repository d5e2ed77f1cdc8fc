/*
 * Declares the app's server calls as suspend Retrofit functions. Each returns a BaseResponse whose
 * data may be null, and callers such as BuyVipViewModel turn a null into an error. @FormUrlEncoded
 * calls send their @Field values as a form body; the others use query parameters and, where given,
 * an @Body.
 */
package com.garvevia.base.data.net

import com.garvevia.base.data.bean.AppSwitch
import com.garvevia.base.data.bean.BaseResponse
import com.garvevia.base.data.bean.DeviceConfig
import retrofit2.http.Body
import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.base.data.bean.OrderCreate
import com.garvevia.commonbase.bean.MemberUserInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's server (base URL: the setting in app.res.ProviderFactory). */
interface BaseApi {
    /** The `apps` config: the ad and feature switches of this app. */
    @GET("apps")
    suspend fun fetchApps(@Query("app_id") appId: Int): BaseResponse<List<AppSwitch>>

    /**
     * The parameter map is sent as the request body. The answer has the same switch list as
     * fetchApps.
     */
    @POST("config/app")
    suspend fun requestAppConfig(@Query("app_id") appId: Int, @Body param: Map<String, Any?>): BaseResponse<List<AppSwitch>>

    @POST("config/device")
    suspend fun requestDeviceConfig(@Body req: DeviceConfig.Req): BaseResponse<DeviceConfig>

    /**
     * Retrofit leaves out a null query value, so a signed-out user sends no token parameter.
     */
    @POST("config/user")
    suspend fun requestUserConfig(
        @Query("token") token: String?, @Query("app_id") appId: Int, @Body param: Map<String, Any?>,
        @Query("type") type: Int,
    ): BaseResponse<Map<String, Any?>>

    /** Sign-in with the QQ open id. */
    @FormUrlEncoded
    @POST("member/login/qq")
    suspend fun loginByQQ(@Field("open_id") openId: String): BaseResponse<MemberUserInfo>

    /** Sign-in with the WeChat authorisation code. */
    @FormUrlEncoded
    @POST("member/login/wechat")
    suspend fun loginByWechat(@Field("code") code: String): BaseResponse<MemberUserInfo>

    /** The VIP goods of the purchase page. */
    @GET("member/vip/goods")
    suspend fun vipGoods(): BaseResponse<List<ChannelGroups>>

    /**
     * pay_type is 1 for Alipay and 2 for WeChat Pay, as BuyVipViewModel passes. A null token field
     * is left out of the form.
     */
    @FormUrlEncoded
    @POST("member/order/create")
    suspend fun createOrder(@Field("goods_id") goodsId: Int, @Field("pay_type") payType: Int, @Field("token") token: String?): BaseResponse<OrderCreate>

    /**
     * The status reports pay_status 1 when paid and 0 otherwise. BuyVipViewModel calls this right
     * after handing the order to the pay SDK, and again on check VIP.
     */
    @GET("member/order/status")
    suspend fun orderStatus(@Query("order_no") orderNo: String): BaseResponse<OrderCreate.OrderStatus>

    @FormUrlEncoded
    @POST("member/feedback")
    suspend fun feedback(@Field("content") content: String, @Field("contact") contact: String, @Field("token") token: String?): BaseResponse<Any?>
}
