package com.garvevia.ad.taku

import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.garvevia.base.base.BaseSplashActivity
import com.garvevia.base.util.activityOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/** Shows the rewarded video once it has loaded; a failed load reports no reward. */
class RewardInitListener(
    val owner: LifecycleOwner, val host: LifecycleOwner, val adManager: AdManager, val onReward: (Boolean) -> Unit,
) : ATRewardVideoAutoLoadListener {
    override fun onRewardVideoAutoLoaded(placementId: String) =
        ATRewardVideoAutoAd.show(owner.activityOf(), placementId, RewardVideoListener(adManager, onReward))

    override fun onRewardVideoAutoLoadFail(placementId: String, error: AdError?) = onReward(false)
}

/** Keeps a loaded native ad's view; a failed one is taken out of its container. */
class NativeAdLoadListener(
    val nativeAd: Ref.ObjectRef<ATNative>, val adView: ATNativeAdView, val adManager: AdManager, val owner: LifecycleOwner,
) : ATNativeNetworkListener {
    override fun onNativeAdLoaded() {
        adManager.cache.put(owner, adView)
    }

    override fun onNativeAdLoadFail(error: AdError?) {
        (adView.parent as? android.view.ViewGroup)?.removeView(adView)
    }
}

/** The splash ad of a return from the background: shown once loaded; the splash finishes when it closes or fails. */
class SplashLoadListener(
    val activity: BaseSplashActivity, val splashAd: Ref.ObjectRef<ATSplashAd>, val host: BaseSplashActivity,
) : ATSplashAdListener {
    override fun onAdLoaded(isTimeout: Boolean) = splashAd.element.show(activity, host.provideRootView())

    override fun onNoAdError(error: AdError?) = host.finish()

    override fun onAdShow(info: ATAdInfo?) {}

    override fun onAdDismiss(info: ATAdInfo?) = host.finish()
}

/**
 * The splash ads of a start. Kind 1 (loading): [first] is the continuation that gets the loaded ad ([second]) or
 * null. Kind 0 (showing): [second] is the deferred that completes when the ad closes.
 */
class SplashAdListener(val kind: Int, val first: Any?, val second: Any?) : ATSplashAdListener {
    @Suppress("UNCHECKED_CAST")
    private fun loaded(ad: ATSplashAd?) {
        val continuation = first as CancellableContinuation<ATSplashAd?>
        if (continuation.isActive) continuation.resume(ad)
    }

    private fun closed() {
        (second as CompletableDeferred<Any>).complete(Unit)
    }

    override fun onAdLoaded(isTimeout: Boolean) = if (kind == 1) loaded(second as ATSplashAd) else Unit

    override fun onNoAdError(error: AdError?) = if (kind == 1) loaded(null) else closed()

    override fun onAdShow(info: ATAdInfo?) {}

    override fun onAdDismiss(info: ATAdInfo?) = if (kind == 0) closed() else Unit
}

/** Shows the interstitial once it has loaded, if it is still wanted. */
class InterstitialInitListener(
    val show: Ref.BooleanRef, val owner: LifecycleOwner, val adManager: AdManager,
) : ATInterstitialAutoLoadListener {
    override fun onInterstitialAutoLoaded(placementId: String) {
        if (!show.element) return
        show.element = false
        ATInterstitialAutoAd.show(owner.activityOf(), placementId, adManager.interstitialListener)
    }

    override fun onInterstitialAutoLoadFail(placementId: String, error: AdError?) {
        show.element = false
    }
}

/** The interstitials' show and close events, which need nothing done. */
class InterstitialListener : ATInterstitialAutoEventListener()

/** The rewarded videos' start and click events, which need nothing done. */
class RewardListener {
    fun onRewardedVideoAdPlayStart(info: ATAdInfo) {}

    fun onRewardedVideoAdPlayClicked(info: ATAdInfo) {}
}
