// Stand-in for the QQ sign-in module (com.garvevia.login.qq, not served here): the manager the graph builds; its
// sign-in calls are added by the sign-in part.
package com.garvevia.login.qq

import android.app.Application
import com.garvevia.base.data.net.BaseApi

class QQLoginManager(val application: Application, val api: BaseApi)
