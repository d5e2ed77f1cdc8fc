/*
 * Hands out the running application object as a plain Context.
 */
package util

import android.content.Context
import com.garvevia.base.base.BaseApplication

/** The application context. */
object AppContexts {
    @JvmStatic
    fun get(): Context = BaseApplication.application
}
