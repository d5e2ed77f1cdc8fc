/*
 * Reapplies the font scale through FontScaleUtils to the App instance on every configuration
 * change; low-memory events do nothing.
 */
package app.res

import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.zentania.qcyyqk.App
import com.zentania.music.util.FontScaleUtils

/**
 * 配置变更 Callback
 */
class ConfigChangeListener(val app: App) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        FontScaleUtils.applyFontScale(app)
    }

    override fun onLowMemory() {}
}
