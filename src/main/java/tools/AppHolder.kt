package tools

import com.garvevia.base.base.BaseApplication

/** The running application (its deferred start runs after the privacy consent). */
object AppHolder {
    @JvmStatic
    fun getContext(): BaseApplication = BaseApplication.application
}
