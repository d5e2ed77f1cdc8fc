// Stand-in for the QQ sign-in module (QQ Connect SDK, not served here): only the members the sign-in page calls.
// The QQ app's authorisation is replaced by this install's own id; the app's server signs the user in with it.
package com.garvevia.login.qq

import android.app.Application
import com.garvevia.base.data.net.BaseApi
import com.garvevia.login.StandInSignIn

class QQLoginManager(application: Application, private val api: BaseApi) : StandInSignIn(application, "qq") {
    override suspend fun signIn(installId: String) = api.loginByQQ(installId)
}
