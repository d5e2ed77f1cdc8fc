package com.garvevia.base.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import adapi.AdProvider
import app.res.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import prefs.PreferencesHelper

/**
 * The application base: keeps the open activities, gives the ad loader, starts the ad SDK once the privacy
 * consent is given (at once on later runs) and watches the process for a return from the background.
 */
abstract class BaseApplication : Application() {
    companion object {
        @JvmStatic
        lateinit var application: BaseApplication

        /** The context the ad code reads its settings (channel, prefs) from. */
        @JvmStatic
        val settings: BaseApplication get() = application

        /** Ad parameters sent with the config requests. */
        @JvmField
        val configMap: MutableMap<String, Any?> = mutableMapOf()

        /** Which ad SDK app the start initialises. */
        const val AD_APP_ID = "YOUR_ATSDK_APP_ID"
    }

    /** The activities created and not yet destroyed, oldest first. */
    val activities: MutableList<Activity> = mutableListOf()

    private var started = false

    override fun attachBaseContext(base: android.content.Context?) {
        super.attachBaseContext(base)
        application = this
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : BaseActivityLifecycleCallbacks(0) {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }
        })
        ProcessLifecycleOwner.get().lifecycle.addObserver(BackgroundLifecycleObserver(this))
        if (PreferencesHelper.sp(this).getBoolean("READ_AND_AGREE", false)) start()
    }

    /** The ad provider of the graph. */
    fun adProvider(): AdProvider =
        ((this as GeneratedComponentManager<*>).generatedComponent() as AppComponent).adProviderProvider.get() as AdProvider

    /** The ad calls of screens and fragments. */
    fun adLoader(): ads.AdManager = ads.AdManager.getInstance()

    /** The deferred start: the ad SDK, once, after the privacy consent. */
    fun start() {
        if (started) return
        started = true
        adProvider().init(this, AD_APP_ID)
        adProvider().initSdk()
    }

    /** The distribution channel (set by the channel config dialog, else "official"). */
    fun channel(): String = PreferencesHelper.encryptedSp(this).getString("channel", null) ?: "official"
}
