/*
 * Splash screen that applies the stored font scale to its base context and its Resources. It
 * supplies the layout, the ad container and the splash ad settings to its base class, and it
 * advances a progress bar while it runs. initViews starts MainActivity and finishes this activity.
 */
package com.zentania.qcyyqk.module.activity

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.util.ContextUtils
import com.zentania.qcyyqk.module.main.MainActivity
import com.zentania.music.util.FontScaleUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.res.LayoutRes
import app.res.ViewIds

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(FontScaleUtils.wrapWithFontScale(newBase))}

    override fun getResources(): Resources {
        val resources = super.getResources()
        // This runs on every getResources call, so every Resources object returned here has the
        // font scale applied again.
        FontScaleUtils.applyFontScaleToResources(resources)
        return resources
    }

    override fun provideRootView(): ViewGroup? {
        return findViewById(ViewIds.ad_layout)}

    override fun getLayoutId(): Int {
        return LayoutRes.activity_splash}

    override fun initViews() {
        val context = ContextUtils.getContext(this)
        val intent = Intent(context, MainActivity::class.java)
        startActivity(intent, null)
        finish()}

    override fun isSplashAdEnabled(index: Int): Boolean {
        // An index passes while it does not exceed the configured count and the "splash_ad" switch
        // is on; if getInt returns 2, index 2 passes and 3 fails.
        return config.isEnabled("splash_ad") && index <= config.getInt("splash_ad")}

    override fun getSplashPlacementIds(): Array<String> {
        return arrayOf("YOUR_SPLASH_PLACEMENT_ID_1", "YOUR_SPLASH_PLACEMENT_ID_2")}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            val progressBar = findViewById<ProgressBar>(ViewIds.progress_bar)
            // The loop stops once progress passes 90. With steps of 0 to 4 the bar ends between 91
            // and 94, and lifecycleScope cancels the loop when the activity is destroyed; a
            // missing bar skips the loop.
            while (isActive && progressBar != null && progressBar.getProgress() <= 90) {
                val progress = progressBar.getProgress()
                progressBar.setProgress(progress + Random.nextInt(5))
                delay(150)
            }
        }
    }}
