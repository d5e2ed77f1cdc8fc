// Stand-in for the QQ sign-in module (QQ Connect SDK, not served here): only the members the sign-in page calls.
// The QQ app's authorisation is replaced by this install's own id; the app's server signs the user in with it.
package com.garvevia.login.qq

import android.app.Activity
import android.app.Application
import com.garvevia.base.base.login.LoginPlugin
import com.garvevia.base.data.net.BaseApi
import com.garvevia.login.StandInSignIn
import kotlinx.coroutines.Job

class QQLoginManager(val application: Application, val api: BaseApi) : LoginPlugin {
    private var job: Job? = null

    override fun login(activity: Activity) {
        val openId = StandInSignIn.installId(application, "qq")
        job = StandInSignIn.run(activity) { api.loginByQQ(openId) }
    }

    override fun cancel() {
        job?.cancel()
    }
}
