// Stand-in for the WeChat module (WeChat OpenSDK sign-in and WeChat Pay, not served here): only the called members.
// Sign-in uses this install's own id in place of the SDK's authorisation code; payment always answers unpaid.
package com.garvevia.login.wechat

import android.app.Activity
import android.app.Application
import com.garvevia.base.base.login.LoginPlugin
import com.garvevia.base.data.net.BaseApi
import com.garvevia.login.StandInSignIn
import kotlinx.coroutines.Job
import wechat.WechatApi

class WechatLoginManager(val application: Application, val wechatApi: WechatApi, val api: BaseApi) : LoginPlugin {
    private var job: Job? = null

    override fun login(activity: Activity) {
        val code = StandInSignIn.installId(application, "wechat")
        job = StandInSignIn.run(activity) { api.loginByWechat(code) }
    }

    override fun cancel() {
        job?.cancel()
    }

    /** WeChat Pay: answers the SDK's "user cancelled" code, so the order stays unpaid. */
    fun pay(activity: Activity, payInfo: String): Int = ERR_USER_CANCEL

    companion object {
        const val ERR_USER_CANCEL = -2
    }
}
