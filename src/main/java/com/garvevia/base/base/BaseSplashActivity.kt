/*
 * Abstract splash screen that picks one of three flows from the privacy-consent flag and the
 * launch intent's action. Subclasses supply the layout, root view, ad placement ids and per-index
 * ad switches.
 */
package com.garvevia.base.base

import ad.AdProvider
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.config.AppConfig
import com.garvevia.base.data.net.BaseApi
import core.AppAccess
import javax.inject.Inject
import kotlinx.coroutines.launch
import prefs.PreferencesHelper

@SuppressLint("CustomSplashScreen")
abstract class BaseSplashActivity : BaseActivity() {
    companion object {
        /**
         * Built from the package name. BackgroundLifecycleObserver sets this same action, so the
         * two must stay in step.
         */
        @JvmField
        val BG_SPLASH_ACTION = "${AppAccess.getApp().packageName}.bg_splash_ad"
    }

    @Inject
    lateinit var netService: BaseApi

    @Inject
    lateinit var adProvider: AdProvider

    @Inject
    lateinit var config: AppConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusbar.StatusBars.transparentStatusBar(this)
        // Going through BaseActivity.setContentView also wires any toolbar in the layout.
        setContentView(getLayoutId())

        // The flag defaults to false, so a fresh install shows the privacy flow first.
        val isAgreePrivacy =
            PreferencesHelper.sp(this).getBoolean("READ_AND_AGREE", false)

        if (isAgreePrivacy) {
            // A return from the background shows only the splash ad and skips the normal
            // loadSplashFlow.
            if (intent.action == BG_SPLASH_ACTION) {
                adProvider.showSplashAd(this)
            } else {
                lifecycleScope.launch { loadSplashFlow(this@BaseSplashActivity) }
            }
        } else {
            lifecycleScope.launch { showPrivacyFlow(this@BaseSplashActivity) }
        }

    }

    abstract fun getLayoutId(): Int

    abstract fun provideRootView(): ViewGroup?

    abstract fun getSplashPlacementIds(): Array<out String?>

    abstract fun initViews()

    abstract fun isSplashAdEnabled(index: Int): Boolean

}
