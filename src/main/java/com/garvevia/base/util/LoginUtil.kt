package com.garvevia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.res.AppComponent
import appcore.getEntryPoint
import com.garvevia.commonbase.bean.MemberUserInfo
import com.google.gson.Gson
import util.AppContexts

/** The signed-in user (kept in preferences across starts), VIP state, app config and the sign-in page. */
object LoginUtil {
    private const val PREFS = "login_user"
    private const val KEY_USER = "user"

    private val prefs get() = AppContexts.get().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private val user: MutableLiveData<MemberUserInfo> by lazy {
        MutableLiveData<MemberUserInfo>(prefs.getString(KEY_USER, null)?.let { Gson().fromJson(it, MemberUserInfo::class.java) })
    }

    /** A member while the expiry time lies ahead; only the server's user info sets it. */
    @JvmField
    val isVip: Lazy<LiveData<Boolean>> = lazy { user.map { it != null && it.memberExpireTimeInLong > System.currentTimeMillis() } }

    /** The app config (com.garvevia.base.config.AppConfig) of the running application's component. */
    @JvmField
    val configLazy: Lazy<Any?> = object : Lazy<Any?> {
        override val value: Any? get() = AppContexts.get().getEntryPoint(AppComponent::class.java).configProvider.get()
        override fun isInitialized() = true
    }

    @JvmStatic
    fun userInfo(): MutableLiveData<MemberUserInfo>? = user

    @JvmStatic
    fun isLoggedIn(): Boolean = user.value != null

    /** Opens the activity class the request gives (4: the sign-in page). */
    @JvmStatic
    fun navigate(request: NavigationRequest) {
        val context = AppContexts.get()
        context.startActivity(Intent(context, request.invoke() as Class<*>).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Runs the action when signed in; else opens the sign-in page. */
    @JvmStatic
    fun login(action: () -> Any?) {
        if (isLoggedIn()) action() else navigate(NavigationRequest(4))
    }

    /** Keeps the user the sign-in endpoint answered and closes the sign-in page. */
    @JvmStatic
    fun onLoggedIn(info: MemberUserInfo, activity: Activity?) {
        prefs.edit(commit = true) { putString(KEY_USER, Gson().toJson(info)) }
        user.value = info
        activity?.finish()
    }

    @JvmStatic
    fun logout() {
        prefs.edit(commit = true) { remove(KEY_USER) }
        user.value = null
    }
}
