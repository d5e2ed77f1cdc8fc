/*
 * getApp and getContext return the same BaseApplication.application object, and getEntryPoint
 * passes the context and type on to the appcore extension.
 */
package core

import android.app.Application
import android.content.Context
import appcore.getEntryPoint
import com.garvevia.base.base.BaseApplication

/** Reaches the running application and its component from anywhere. */
object AppAccess {
    @JvmStatic
    fun getApp(): Application = BaseApplication.application

    @JvmStatic
    fun getContext(): Context = BaseApplication.application

    @JvmStatic
    fun getEntryPoint(context: Context, type: Class<*>): Any = context.getEntryPoint(type)
}
