package fetch

import android.content.Context
import android.provider.Settings
import request.RequestContext
import java.util.concurrent.Callable

/** Loads the device's ANDROID_ID. */
class ContextLoader(private val context: Context?) : Callable<String?> {
    override fun call(): String? =
        context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }
}

/** Loads the value a request reads. */
class RequestLoader(private val context: Context?, private val request: RequestContext?) : Callable<String?> {
    override fun call(): String? = request?.load(context)
}
