/*
 * Loads the app list for the splash screen. With no cached JSON it fetches and caches before
 * reporting; otherwise it reports at once and refreshes the cache in the background. Either way 1
 * is sent and the channel closed.
 */
package com.garvevia.base.base

import androidx.core.content.edit
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import storage.sp

// @formatter:off
/**
 * 闪屏页启动协程
 *
 * 功能：
 * 1. 从缓存或网络获取应用配置
 * 2. 发送启动结果
 */
object SplashStartupCoroutine {

    /**
     * 从网络获取应用配置并缓存，失败时忽略
     *
     * @param activity BaseSplashActivity 实例
     */
    suspend fun fetchAndCacheApps(activity: BaseSplashActivity) {
        // Any failure of the request, and null data, leave the stored value unchanged.
        runCatching {
            activity.netService.fetchApps(443).data
        }.getOrNull()?.also { apps ->
            // 缓存 apps 到 SharedPreferences
            val prefs = activity.sp()
            prefs.edit { putString("apps", Gson().toJson(apps)) }
        }
    }

    /**
     * 执行启动初始化逻辑
     *
     * @param activity BaseSplashActivity 实例
     */
    suspend fun ProducerScope<Int>.runSplashStartup(activity: BaseSplashActivity) {
        // 1. 尝试读取缓存 apps
        val prefs = activity.sp()
        val appsJson = prefs.getString("apps", null)

        if (appsJson.isNullOrEmpty()) {
            fetchAndCacheApps(activity)
        } else {
            // 已有缓存，直接返回成功，并在后台尝试刷新
            GlobalScope.launch { fetchAndCacheApps(activity) }
        }
        trySendBlocking(1)// 发送成功事件
        close()
        awaitClose()
    }
}
