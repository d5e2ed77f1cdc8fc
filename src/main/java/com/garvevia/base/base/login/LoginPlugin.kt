package com.garvevia.base.base.login

import android.app.Activity

/** A third-party sign-in (WeChat, QQ) offered on the sign-in page. */
interface LoginPlugin {
    fun login(activity: Activity)
    fun cancel()
}
