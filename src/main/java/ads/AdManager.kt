package ads

import android.app.Application
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.garvevia.base.base.BaseApplication

/** The ad calls of screens and fragments; each goes to the graph's ad provider (com.garvevia.ad.taku.AdManager). */
class AdManager private constructor() {
    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance
    }

    private val provider get() = BaseApplication.application.adProvider()

    /** The interstitial calls. */
    fun getInterstitialAd(): AdManager = this

    /** Shows the interstitial of a key (when the config enables it). */
    fun show(owner: LifecycleOwner, key: String) = provider.showInterstitial(owner, key)

    /** The interstitial of a fragment's ad hook. */
    fun loadAd(owner: LifecycleOwner, key: String) = provider.showInterstitial(owner, key)

    /** The native ad of a fragment's ad hook, into the container or the page's native_ad_view. */
    fun showAd(owner: LifecycleOwner, key: String, container: ViewGroup?) = provider.showNativeAd(owner, key, container)

    /** Runs the handler for the fragments of the listed classes as they resume. */
    fun register(app: Application, fragments: Set<Class<*>>, handler: (Any?) -> Any?) =
        provider.registerActivityCallbacks(app, fragments, handler)

    /** The ad parameters of the app config request. */
    fun getAppConfigParam(): Map<String, Any?> = BaseApplication.configMap + ("channel" to BaseApplication.application.channel())

    /** The ad parameters of the user config request. */
    fun getUserConfigParam(): Map<String, Any?> = getAppConfigParam()
}
