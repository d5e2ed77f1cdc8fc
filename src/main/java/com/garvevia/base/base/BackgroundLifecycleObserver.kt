/*
 * Relaunches the splash screen as an ad when the app returns to the foreground after being stopped
 * long enough. onStop stamps the time and onStart compares the elapsed time with a configured
 * number of seconds. The two callbacks share only lastStopTime, and the config is read once when
 * the observer is built.
 */
package com.garvevia.base.base

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.config.AppConfig
import com.garvevia.base.di.AppEntryPoint
import com.zentania.qcyyqk.module.activity.SplashActivity
import app.res.AppComponent
import core.AppAccess

class BackgroundLifecycleObserver(private val app: BaseApplication) : DefaultLifecycleObserver {
    private var lastStopTime: Long = 0
    private val config: AppConfig =
        (AppAccess.getEntryPoint(BaseApplication.application, AppEntryPoint::class.java) as AppComponent)
            .configProvider.get() as AppConfig

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // A zero lastStopTime skips the first start, and an open SplashActivity blocks a second
        // one. Both the seconds and the on/off flag are read from the "bg_splash_ad" key. For
        // example, with a value of 30 the limit is 30000 ms, so a 45 s absence passes.
        if (lastStopTime != 0L && app.activities.any { it::class.java == SplashActivity::class.java }
                .not()
            && (System.currentTimeMillis() - lastStopTime).let {
                it > config.getInt("bg_splash_ad") * 1000 && config.getBoolean("bg_splash_ad")
            }) {
            (Intent(app, SplashActivity::class.java)
                .setAction(BaseSplashActivity.BG_SPLASH_ACTION)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                .also { app.startActivity(it) }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        lastStopTime = System.currentTimeMillis()
    }
}
