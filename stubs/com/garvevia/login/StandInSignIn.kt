// Part of the WeChat / QQ sign-in stand-ins (the SDKs are not served here): the install id that replaces the
// SDK's authorisation, and the sign-in call to the app's server whose user is kept by LoginUtil.
package com.garvevia.login

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.data.bean.BaseResponse
import com.garvevia.base.util.LoginUtil
import com.garvevia.commonbase.bean.MemberUserInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID

object StandInSignIn {
    fun installId(context: Context, platform: String): String {
        val prefs = context.getSharedPreferences("stand_in_sign_in", Context.MODE_PRIVATE)
        return prefs.getString(platform, null) ?: UUID.randomUUID().toString().also { prefs.edit().putString(platform, it).apply() }
    }

    fun run(activity: Activity, call: suspend () -> BaseResponse<MemberUserInfo>): Job =
        (activity as LifecycleOwner).lifecycleScope.launch {
            val user = runCatching { call().data }.getOrNull()
            if (user != null) LoginUtil.onLoggedIn(user, activity)
            else Toast.makeText(activity, "登录失败，请稍后重试", Toast.LENGTH_SHORT).show()
        }
}
