package tools

import com.garvevia.base.base.AdConfig

/** The running application (its deferred start runs after the privacy consent). */
object AppHolder {
    @JvmStatic
    fun getContext(): AdConfig = AdConfig.application
}
