// Part of the WeChat / QQ sign-in stand-ins (the SDKs are not served here): the sign-in both run. This install's own id
// replaces the SDK's authorisation; the app's server signs the user in with it, and LoginUtil keeps the user.
package com.garvevia.login

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.base.login.LoginPlugin
import com.garvevia.base.data.bean.BaseResponse
import com.garvevia.base.util.LoginUtil
import com.garvevia.commonbase.bean.MemberUserInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID

abstract class StandInSignIn(private val application: Application, private val platform: String) : LoginPlugin {
    private var job: Job? = null

    /** The platform's sign-in call to the app's server with this install's id. */
    protected abstract suspend fun signIn(installId: String): BaseResponse<MemberUserInfo>

    override fun login(activity: Activity) {
        val id = installId()
        job = (activity as LifecycleOwner).lifecycleScope.launch {
            val user = runCatching { signIn(id).data }.getOrNull()
            if (user != null) LoginUtil.onLoggedIn(user, activity)
            else Toast.makeText(activity, "登录失败，请稍后重试", Toast.LENGTH_SHORT).show()
        }
    }

    override fun cancel() {
        job?.cancel()
    }

    private fun installId(): String {
        val prefs = application.getSharedPreferences("stand_in_sign_in", Context.MODE_PRIVATE)
        return prefs.getString(platform, null) ?: UUID.randomUUID().toString().also { prefs.edit().putString(platform, it).apply() }
    }
}
