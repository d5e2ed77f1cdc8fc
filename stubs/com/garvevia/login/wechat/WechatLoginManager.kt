// Stand-in for the WeChat module (WeChat OpenSDK sign-in and WeChat Pay, not served here): only the called members.
// Sign-in uses this install's own id in place of the SDK's authorisation code; payment always answers unpaid.
package com.garvevia.login.wechat

import android.app.Activity
import android.app.Application
import com.garvevia.base.data.net.BaseApi
import com.garvevia.login.StandInSignIn
import wechat.WechatApi

class WechatLoginManager(application: Application, wechatApi: WechatApi, private val api: BaseApi) :
    StandInSignIn(application, "wechat") {
    override suspend fun signIn(installId: String) = api.loginByWechat(installId)

    /** WeChat Pay: answers the SDK's "user cancelled" code, so the order stays unpaid. */
    fun pay(activity: Activity, payInfo: String): Int = ERR_USER_CANCEL

    companion object {
        const val ERR_USER_CANCEL = -2
    }
}
