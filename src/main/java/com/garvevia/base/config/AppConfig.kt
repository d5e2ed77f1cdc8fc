package com.garvevia.base.config

import android.content.Context
import com.garvevia.base.data.bean.AppSwitch
import com.garvevia.base.data.net.BaseApi
import com.google.gson.Gson
import storage.sp

/**
 * The app's switches, read from the `apps` config that the splash fetches and caches (pref "apps"): a key is
 * enabled when its entry is on; its number is a count or a number of seconds.
 */
class AppConfig(val api: BaseApi, val context: Context) {
    /** The ad config index chosen in the channel/QA dialog. */
    var configAd: Int
        get() = context.sp().getInt("configAd", 0)
        set(value) = context.sp().edit().putInt("configAd", value).apply()

    /** Whether the VIP entry shows (switch "vip_show"). */
    val vipShow: Boolean get() = isEnabled("vip_show")

    private fun entry(key: String): AppSwitch? {
        val json = context.sp().getString("apps", null) ?: return null
        return runCatching { Gson().fromJson(json, Array<AppSwitch>::class.java) }.getOrNull()
            ?.firstOrNull { it.key == key }
    }

    fun isEnabled(key: String): Boolean = entry(key)?.enabled == true

    fun getBoolean(key: String): Boolean = isEnabled(key)

    fun getInt(key: String): Int = entry(key)?.value ?: 0
}
