// Stand-in for the WeChat sign-in module (com.garvevia.login.wechat, not served here): the manager the graph builds;
// its sign-in calls are added by the sign-in part.
package com.garvevia.login.wechat

import android.app.Application
import com.garvevia.base.data.net.BaseApi
import wechat.WechatApi

class WechatLoginManager(val application: Application, val wechatApi: WechatApi, val api: BaseApi)
