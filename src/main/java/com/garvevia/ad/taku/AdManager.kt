/*
 * Connects the AdProvider interface to the AnyThink SDK. initSdk and init set up the SDK and its
 * Baidu, GDT, KS and TT network adapters. The show methods then request reward-video, native,
 * interstitial and splash ads. Each keyed show method first checks isAdEnabled. A placement that
 * is already ready is shown at once; otherwise an init or load call passes a listener object that
 * receives the result. loadSplashAds loads the enabled splash placements in parallel, shows them
 * one at a time, and then calls initViews.
 */
package com.garvevia.ad.taku

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.anythink.core.api.ATSDK
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.network.baidu.BaiduATInitManager
import com.anythink.network.gdt.GDTATInitManager
import com.anythink.network.ks.KSATInitManager
import com.anythink.network.toutiao.TTATInitManager
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.splashad.api.ATSplashAd
import com.baidu.mobads.sdk.api.BDAdConfig
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.base.BaseSplashActivity
import com.garvevia.base.di.AppEntryPoint
import com.garvevia.base.util.activityOf
import com.garvevia.base.util.contextOf
import android.app.Application
import adapi.ActivityCallbacks
import adapi.AdProvider
import appcore.getEntryPoint
import prefs.getPrefs
import caches.BoundedCache
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

class AdManager : AdProvider {


    companion object {
        val TAG: String = checkNotNull(AdManager::class.simpleName)

        @JvmStatic
        fun isAdEnabled(keyName: String): Boolean {
            val applicationContext = BaseApplication.settings.applicationContext
            val appComponent = applicationContext.getEntryPoint(AppEntryPoint::class.java)
            return appComponent.configProvider().get().isEnabled(keyName)
        }
    }

    /**
     * Native ad view cache, constructed with a bound of 7.
     */
    val cache = BoundedCache<ATNativeAdView>(7)

    override fun initSdk() {
        val context = BaseApplication.settings
        val appComponent = context.getEntryPoint(AppEntryPoint::class.java)
        val isDebug = appComponent.isDebuggable()
        // The SDK is started before the channel, sub-channel and log flags are applied.
        ATSDK.start()
        ATSDK.setChannel(context.channel())
        // The sub-channel comes from preferences; when the key is absent, no sub-channel is set.
        val subChannel = context.getPrefs().getString("sub_channel", null)
        subChannel?.let {
            ATSDK.setSubChannel(it)
        }
        ATSDK.setNetworkLogDebug(isDebug)
        // Integration checking runs only when the app reports itself as debuggable.
        if (isDebug) {
            ATSDK.integrationChecking(context)
        }
    }

    override fun init(context: BaseApplication, adAppId: String) {
        // Names these device fields as excluded from upload before ATSDK.init runs.
        ATSDK.deniedUploadDeviceInfo("mac", "imsi", "ip_v4")
        KSATInitManager.getInstance().setKSATCustomController(KsController())
        ATSDK.init(context, adAppId, "YOUR_ATSDK_APP_KEY")
        // The Baidu config builder gets both extra params as the string "false" before the Baidu
        // controller is attached.
        BaiduATInitManager.getInstance()
            .setBDAdConfigBuilder(BDAdConfig.Builder().apply {
                putExtraParam("pk_change_rc", "false")
                putExtraParam("mi_market_rc", "false")
            })
        BaiduATInitManager.getInstance().setBaiduATCustomController(BaiduController())

        GDTATInitManager.getInstance().setGDTATCustomController(GdtController())
        // 穿山甲自定义控制类
        TTATInitManager.getInstance().setTtCustomController(TtController())
    }

    override fun showRewardVideo(
        lifecycleOwner: LifecycleOwner,
        keyName: String,
        onReward: (Boolean) -> Unit
    ) {
        // A disabled key counts as a granted reward, so callers still unlock whatever the reward
        // gates without any ad.
        if (!isAdEnabled(keyName)) return onReward(true)
        val placement = "YOUR_REWARD_PLACEMENT_ID"
        // A ready placement is shown straight away on the owner's activity. Otherwise init starts
        // loading and RewardInitListener takes the owner, this manager and onReward to finish the
        // job.
        if (ATRewardVideoAutoAd.isAdReady(placement)) {
            ATRewardVideoAutoAd.show(
                lifecycleOwner.activityOf(), placement, RewardVideoListener(this, onReward))
            return
        }
        ATRewardVideoAutoAd.init(
            lifecycleOwner.contextOf(),
            arrayOf(placement),
            RewardInitListener(lifecycleOwner, lifecycleOwner, this, onReward)
        )
    }

    override fun showNativeAd(lifecycleOwner: LifecycleOwner, keyName: String, container: ViewGroup?) {
        if (!isAdEnabled(keyName)) return
        // The body runs only while the owner is resumed, so view lookup and requireView happen
        // against a live UI.
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            val placement = "YOUR_NATIVE_PLACEMENT_ID"
            // id 支持 Activity 和 Fragment
            val viewGroup = container ?: when (lifecycleOwner) {
                is Activity -> lifecycleOwner.findViewById<ViewGroup>(R.id.native_ad_view)
                is Fragment -> lifecycleOwner.requireView()
                    .findViewById<ViewGroup>(R.id.native_ad_view)

                else -> throw IllegalStateException("$lifecycleOwner 无法获取根布局")
            } ?: return@launchWhenResumed
            val context = lifecycleOwner.contextOf()
            val adView = ATNativeAdView(context)
            viewGroup.addView(adView)
            // The holder is passed to the listener before the ATNative exists, so the listener can
            // reach the instance that is assigned on the next step.
            val nativeAd = Ref.ObjectRef<ATNative>()
            nativeAd.element = ATNative(
                context,
                placement,
                NativeAdLoadListener(nativeAd, adView, this@AdManager, lifecycleOwner)
            )
            var screenWidth = lifecycleOwner.contextOf().resources.displayMetrics.widthPixels
            // The requested size is the full screen width with half that as height. For example,
            // 1080 px wide gives 1080 x 540. GDT gets WRAP_CONTENT as its height.
            nativeAd.element.setLocalExtra(
                mapOf(
                "key_width" to screenWidth,
                "key_height" to screenWidth / 2,
                "gdtad_height" to ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            nativeAd.element.makeAdRequest()
        }
    }


    override fun showSplashAd(baseSplashActivity: BaseSplashActivity) {
        // With no splash placement ids there is nothing to load, so the splash activity just
        // closes.
        if (baseSplashActivity.getSplashPlacementIds().isEmpty()) {
            return baseSplashActivity.finish()
        }
        // Filled in after construction so SplashLoadListener can reach the ad it was built for.
        val splashAdRef = Ref.ObjectRef<ATSplashAd>()
        val splashAd = ATSplashAd(
            baseSplashActivity,
            baseSplashActivity.getSplashPlacementIds().first(),
            SplashLoadListener(baseSplashActivity, splashAdRef, baseSplashActivity),
            5000
        )
        val screenWidth = baseSplashActivity.resources.displayMetrics.widthPixels
        val screenHeight = baseSplashActivity.resources.displayMetrics.heightPixels
        // The splash ad is sized to the full screen, for example 1080 x 2340.
        splashAd.setLocalExtra(
            mapOf(
                "key_width" to screenWidth,
                "key_height" to screenHeight
            )
        )
        splashAdRef.element = splashAd
        // A ready ad is shown into the activity's root view. Otherwise loadAd is called and
        // SplashLoadListener handles the outcome.
        if (splashAd.isAdReady()) {
            splashAd.show(
                baseSplashActivity,
                baseSplashActivity.provideRootView()
            )
        } else {
            splashAd.loadAd()
        }
    }

    override fun loadSplashAds(baseSplashActivity: BaseSplashActivity) {
        baseSplashActivity.lifecycleScope.launch {
            // Keeps only the ids whose index isSplashAdEnabled accepts.
            val loads = baseSplashActivity.getSplashPlacementIds().filterIndexed { index, _ ->
                baseSplashActivity.isSplashAdEnabled(index)
            }
            // Each enabled id loads in its own async block, which suspends until the
            // SplashAdListener in mode 1 resumes the continuation. awaitAll waits for every load,
            // and ids that yield null are dropped.
            loads.map { id ->
                async {
                    suspendCancellableCoroutine<ATSplashAd?> { continuation ->
                        val splashAd = ATSplashAd(baseSplashActivity, id, null, 5000)
                        splashAd.setAdListener(SplashAdListener(1, continuation, splashAd))
                        splashAd.loadAd()
                    }
                }
            }.awaitAll().filterNotNull().forEach {
                // Loaded ads are shown strictly one after another. Each gets a mode-0 listener
                // tied to its own deferred, and awaiting that deferred holds back the next ad.
                val complete = CompletableDeferred<Any>()
                it.setAdListener(SplashAdListener(0, baseSplashActivity, complete))
                // Clears the root view so the next splash does not stack on the previous one.
                baseSplashActivity.provideRootView()?.removeAllViews()
                // Showing waits until the activity is resumed.
                baseSplashActivity.lifecycle.whenResumed {
                    it.show(baseSplashActivity, baseSplashActivity.provideRootView())
                }
                complete.await()
            }
            // Runs after every loaded splash has completed, or straight away if none loaded.
            baseSplashActivity.initViews()
        }
    }

    override fun showInterstitial(lifecycleOwner: LifecycleOwner, keyName: String) {
        if (!isAdEnabled(keyName)) return
        val placement = "YOUR_INTERSTITIAL_PLACEMENT_ID"
        // The width is two thirds of the screen, for example 1080 gives 720. It is set before the
        // ready check, so both the show path and the init path use it.
        ATInterstitialAutoAd.setLocalExtra(
            placement,
            mapOf(
                "key_width" to lifecycleOwner.contextOf().resources.displayMetrics.widthPixels * 2 / 3
            )
        )
        if (ATInterstitialAutoAd.isAdReady(placement)) {
            ATInterstitialAutoAd.show(
                lifecycleOwner.activityOf(),
                placement,
                interstitialListener
            )
        } else {
            // A mutable flag that starts as true, shared with InterstitialInitListener.
            val show = Ref.BooleanRef()
            show.element = true
            ATInterstitialAutoAd.init(
                lifecycleOwner.activityOf(),
                arrayOf(placement),
                InterstitialInitListener(show, lifecycleOwner, this)
            )
        }
    }

    /**
     * Shared listener instances. The ready interstitial path passes interstitialListener, and
     * RewardVideoListener forwards events to rewardListener.
     */
    val interstitialListener = InterstitialListener()
    val rewardListener = RewardListener()

    override fun registerActivityCallbacks(
        app: Application,
        list: Set<Class<*>>,
        matchCallback: (Any?) -> Any?
    ) {
        // Registers one ActivityCallbacks instance built from the given class set and callback.
        app.registerActivityLifecycleCallbacks(
            ActivityCallbacks(
                list,
                matchCallback
            )
        )
    }

}
