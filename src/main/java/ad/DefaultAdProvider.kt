/*
 * Implements every ad call with no SDK behind it. Loading the splash only builds its views, and
 * showing it finishes the activity. A rewarded video reports a reward at once, and the other calls
 * do nothing.
 */
package ad

import android.app.Application
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.base.BaseSplashActivity

/** The provider used when no ad SDK is configured: no ad shows, a reward is granted, the splash goes on. */
class DefaultAdProvider : AdProvider {
    override fun initSdk() {}

    override fun init(context: BaseApplication, adAppId: String) {}

    override fun showRewardVideo(lifecycleOwner: LifecycleOwner, keyName: String, onReward: (Boolean) -> Unit) =
        onReward(true)

    override fun showNativeAd(lifecycleOwner: LifecycleOwner, keyName: String, container: ViewGroup?) {}

    /**
     * With no ad to display, finishing the splash activity is how the splash is left.
     */
    override fun showSplashAd(baseSplashActivity: BaseSplashActivity) = baseSplashActivity.finish()

    /**
     * initViews runs directly instead of a load, so the splash never waits on an ad.
     */
    override fun loadSplashAds(baseSplashActivity: BaseSplashActivity) = baseSplashActivity.initViews()

    override fun showInterstitial(lifecycleOwner: LifecycleOwner, keyName: String) {}

    override fun registerActivityCallbacks(app: Application, list: Set<Class<*>>, matchCallback: (Any?) -> Any?) {}
}
