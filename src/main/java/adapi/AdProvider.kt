/*
 * Declares the ad operations that screens call; each implementation, such as DefaultAdProvider,
 * decides what each call does.
 */
package adapi

import android.app.Application
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.BaseApplication
import com.garvevia.base.base.BaseSplashActivity

/** The app's ad calls (the ad SDK behind them is chosen by the graph). */
interface AdProvider {
    fun initSdk()

    fun init(context: BaseApplication, adAppId: String)

    /**
     * onReward receives whether the reward was earned.
     */
    fun showRewardVideo(lifecycleOwner: LifecycleOwner, keyName: String, onReward: (Boolean) -> Unit)

    fun showNativeAd(lifecycleOwner: LifecycleOwner, keyName: String, container: ViewGroup?)

    fun showSplashAd(baseSplashActivity: BaseSplashActivity)

    /**
     * Loading comes before showSplashAd in the splash flow.
     */
    fun loadSplashAds(baseSplashActivity: BaseSplashActivity)

    fun showInterstitial(lifecycleOwner: LifecycleOwner, keyName: String)

    /**
     * list names the fragment classes to watch, and matchCallback receives each matched object.
     */
    fun registerActivityCallbacks(app: Application, list: Set<Class<*>>, matchCallback: (Any?) -> Any?)
}
