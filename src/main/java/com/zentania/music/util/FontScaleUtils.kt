/*
 * Maps a stored font-mode preference to a text scale factor and pushes it into Android resources.
 * It can update a context's configuration in place, set scaledDensity on display metrics, or wrap
 * a context in a new configuration. Each entry point rereads the preference, so a changed mode
 * takes effect on the next call.
 */
package com.zentania.music.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import com.garvevia.base.util.NavigationRequest

object FontScaleUtils {

    private const val KEY_FONT_MODE = "font_mode"
    private const val MODE_LARGE = 0
    private const val MODE_STANDARD = 1
    private const val MODE_COMPACT = 2

    /**
     * The SharedPreferences are not created until value is first read.
     */
    @Suppress("UNCHECKED_CAST")
    val preferences: Lazy<SharedPreferences> =
        lazy(NavigationRequest(5) as () -> SharedPreferences)

    /**
     * Returns the font scale factor based on user preference.
     */
    fun getFontScale(): Float {
        // A missing key defaults to standard, so an unset preference gives 1.0, and any unknown
        // stored number also falls through to 1.0.
        val mode = preferences.value.getInt(KEY_FONT_MODE, MODE_STANDARD)
        return when (mode) {
            // Example: with density 2.0, large mode gives scaledDensity 2.0 × 1.45 = 2.9.
            MODE_LARGE -> 1.45f
            MODE_COMPACT -> 0.8f
            else -> 1.0f
        }
    }

    /**
     * Applies the font scale to the context's resources and their display metrics.
     */
    fun applyFontScale(context: Context) {
        val fontScale = getFontScale()
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.fontScale = fontScale
        resources.updateConfiguration(config, resources.displayMetrics)
        // After the configuration update, scaledDensity is set directly from density times the
        // scale.
        applyScaledDensity(fontScale, resources.displayMetrics)
    }

    /**
     * Applies the font scaled density to the given resources.
     */
    @Suppress("DEPRECATION")
    fun applyFontScaleToResources(resources: Resources) {
        val fontScale = getFontScale()
        applyScaledDensity(fontScale, resources.displayMetrics)
    }

    /**
     * Sets DisplayMetrics.scaledDensity to the new value.
     */
    fun applyScaledDensity(fontScale: Float, metrics: DisplayMetrics) {
        val newScaledDensity = metrics.density * fontScale
        // The write is skipped when the value already matches.
        if (metrics.scaledDensity != newScaledDensity) {
            metrics.scaledDensity = newScaledDensity
        }
    }

    /**
     * Wraps a context with font scale.
     */
    fun wrapWithFontScale(context: Context): Context {
        val fontScale = getFontScale()
        val currentScale = context.resources.configuration.fontScale
        // Returns the same context when its scale already matches, avoiding an extra configuration
        // context.
        if (currentScale == fontScale) return context

        val config = Configuration(context.resources.configuration)
        config.fontScale = fontScale
        // The original context's resources are left untouched; only the returned context uses the
        // new scale.
        return context.createConfigurationContext(config)
    }
}
