package com.garvevia.base.data.net

import com.garvevia.base.data.bean.AppSwitch
import com.garvevia.base.data.bean.BaseResponse
import com.garvevia.base.data.bean.DeviceConfig
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's server (base URL: the setting in app.res.ProviderFactory). */
interface BaseApi {
    /** The `apps` config: the ad and feature switches of this app. */
    @GET("apps")
    suspend fun fetchApps(@Query("app_id") appId: Int): BaseResponse<List<AppSwitch>>

    @POST("config/app")
    suspend fun requestAppConfig(@Query("app_id") appId: Int, @Body param: Map<String, Any?>): BaseResponse<List<AppSwitch>>

    @POST("config/device")
    suspend fun requestDeviceConfig(@Body req: DeviceConfig.Req): BaseResponse<DeviceConfig>

    @POST("config/user")
    suspend fun requestUserConfig(
        @Query("token") token: String?, @Query("app_id") appId: Int, @Body param: Map<String, Any?>,
        @Query("type") type: Int,
    ): BaseResponse<Map<String, Any?>>
}
