package util

import android.content.Context
import com.garvevia.base.base.AdConfig

/** The application context. */
object AppContexts {
    @JvmStatic
    fun get(): Context = AdConfig.application
}
