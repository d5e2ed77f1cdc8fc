/*
 * Application entry point that applies FontScaleUtils scaling when the base context attaches, on
 * each getResources call and at creation, then registers configuration and activity lifecycle
 * listeners and passes fragment-to-ad-key maps to adManager().
 */
package com.zentania.qcyyqk

import android.content.Context
import android.content.res.Resources
import app.res.ActionHandler
import app.res.ConfigChangeListener
import app.res.FontScaleLifecycleCallbacks
import com.zentania.music.module.home.HomeFragment
import com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment
import com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddFragment
import com.zentania.qcyyqk.module.mine.MineFragment
import com.zentania.music.util.FontScaleUtils
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * The scaling comes after super, since the context is not usable before the base is attached.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        FontScaleUtils.applyFontScale(this)
    }

    /**
     * Scaling runs on every call, before the same object from super is returned.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        FontScaleUtils.applyFontScaleToResources(resources)
        return resources
    }

    override fun onCreate() {
        super.onCreate()
        FontScaleUtils.applyFontScale(this)
        // 监听系统配置变化
        registerComponentCallbacks(ConfigChangeListener(this))
        // 监听activity的生命周期
        registerActivityLifecycleCallbacks(FontScaleLifecycleCallbacks())

        // Interstitial ad keys per fragment; native slot keys follow.
        val adMap = mapOf<Class<*>, String>(
            HomeFragment::class.java to "inter_ad_home",
            MusicPlayFragment::class.java to "inter_ad_music_play",
            InspirationAddFragment::class.java to "inter_ad_inspiration_add",
        )
        // Set union drops duplicates, so HomeFragment, in both maps, appears once among the four
        // registered classes.
        val slotIds = mapOf<Class<*>, String>(
            HomeFragment::class.java to "home_native",
            MineFragment::class.java to "mine_native",
        )
        // Register every fragment that shows either an interstitial or a native ad
        adManager().register(
            this,
            adMap.keys + slotIds.keys,
            ActionHandler(
                adMap = adMap, fragmentSlotIds = slotIds
            )
        )
    }


    companion object {
        const val INITIAL_INDEX = 0
    }
}
