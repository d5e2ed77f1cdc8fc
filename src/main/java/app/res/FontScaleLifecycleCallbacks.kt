package app.res

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import com.garvevia.base.base.BaseActivityLifecycleCallbacks
import com.zentania.music.util.FontScaleUtils

/**
 * 字体大小提前应用的 ActivityLifecycleCallbacks
 * 在 Activity 创建前提前应用字体缩放设置及 density
 */
class FontScaleLifecycleCallbacks(type: Int = 0) : BaseActivityLifecycleCallbacks(type) {
    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        val fontScale = FontScaleUtils.getFontScale()

        // 检查应用的 fontScale 是否已经正确设置 (read from the base context: the activity's own
        // resources must not exist yet for applyOverrideConfiguration)
        val currentFontScale = activity.baseContext.resources.configuration.fontScale

        if (currentFontScale != fontScale) {
            // fontScale 不匹配，需要应用
            runCatching {
                val config = Configuration()
                config.fontScale = fontScale
                activity.applyOverrideConfiguration(config)
            }.onFailure {
                // 降级方案：直接修改 Activity 的 Resources
                activity.resources.apply {
                    val configuration = Configuration(this.configuration)
                    configuration.fontScale = fontScale
                    updateConfiguration(configuration, displayMetrics)
                }
            }
        }

        // 无论 fontScale 是否变化，都要确保 density 正确应用
        val scale = FontScaleUtils.getFontScale()
        val activityDm = activity.resources.displayMetrics
        FontScaleUtils.applyScaledDensity(scale, activityDm)

        val appDm = activity.applicationContext.resources.displayMetrics
        FontScaleUtils.applyScaledDensity(scale, appDm)

        statusbar.StatusBars.transparentStatusBar(activity)
        statusbar.StatusBars.darkStatusBarIcons(activity)
        super.onActivityPreCreated(activity, savedInstanceState)
    }
}
