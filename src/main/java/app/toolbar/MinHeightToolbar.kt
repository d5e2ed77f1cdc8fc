/*
 * Keeps a Toolbar's minimum height, and the private maximum height its buttons may take, equal to
 * the theme's actionBarSize. Both are recomputed on every configuration change. The title and
 * subtitle text appearances are reapplied at the same point, so they follow the new configuration
 * too.
 */
package app.toolbar

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import androidx.appcompat.R
import androidx.appcompat.widget.Toolbar
import app.resources.TypedValueCache
import app.security.TypedValueChecks
import app.threading.MainThread
import kotlin.LazyThreadSafetyMode

/**
 * defStyle defaults to toolbarStyle and no AttributeSet is passed, so only the theme and that
 * style attribute shape the view.
 */
class MinHeightToolbar @JvmOverloads constructor(context: Context, defStyle: Int = R.attr.toolbarStyle) : Toolbar(context, null, defStyle) {
    /**
     * Reflective handle to Toolbar's private mMaxButtonHeight field, looked up once on first use.
     * NONE mode adds no synchronization to that first lookup.
     */
    private val lazyMaxBtHeightField by lazy(LazyThreadSafetyMode.NONE) {
        val field = Toolbar::class.java.getDeclaredField("mMaxButtonHeight")
        field.isAccessible = true
        field
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setTitleTextAppearance(context, R.style.TextAppearance_Widget_AppCompat_Toolbar_Title)
        setSubtitleTextAppearance(context, R.style.TextAppearance_Widget_AppCompat_Toolbar_Subtitle)
        // Resolves actionBarSize from the current theme and converts it to whole pixels with the
        // current display metrics. An attribute that can't be resolved throws NotFoundException.
        val minHeight = with(androidx.appcompat.R.attr.actionBarSize) {
            // 主线程直接使用共享的 TypedValue，其他线程加锁使用
            if (MainThread.thread === Thread.currentThread()) {
                TypedValueCache.mainThreadValue.run {
                    if (!context.theme.resolveAttribute(this@with, this, true)) {
                        throw Resources.NotFoundException("Couldn't resolve attribute resource #0x${Integer.toHexString(this@with)} from the theme of this Context.")
                    }
                    TypedValueChecks.ensureValid(this)
                    TypedValue.complexToDimensionPixelSize(data, context.resources.displayMetrics)
                }
            } else {
                // Off the main thread the shared TypedValue stays locked for both the resolve and
                // the conversion, because resolveAttribute writes into it.
                TypedValueCache.sharedValue.run {
                    synchronized(this) {
                        if (!context.theme.resolveAttribute(this@with, this, true)) {
                            throw Resources.NotFoundException("Couldn't resolve attribute resource #0x${Integer.toHexString(this@with)} from the theme of this Context.")
                        }
                        TypedValueChecks.ensureValid(this)
                        TypedValue.complexToDimensionPixelSize(data, context.resources.displayMetrics)
                    }
                }
            }
        }
        setMinimumHeight(minHeight)
        // Writing the same pixel value into mMaxButtonHeight keeps toolbar buttons within the new
        // minimum bar height.
        lazyMaxBtHeightField.set(this, minHeight)
    }
}
