package fetch

import android.content.Context
import callback.FetchCallback
import request.RequestContext
import java.util.concurrent.TimeUnit

/** The fetch that AppUtils' two fetch functions call (nothing calls them): it runs no loader and gives null. */
object CachedFetcher {
    @JvmStatic
    fun fetch(
        version: Int, ttl: Long, ttlUnit: TimeUnit, callback: FetchCallback, loader: Any,
        cacheNull: Boolean, timeout: Long, timeoutUnit: TimeUnit, request: RequestContext?, useCache: Boolean,
    ): Any? = null
}

/** The loaders AppUtils hands to the fetch. */
class ContextLoader(context: Context?)

class RequestLoader(context: Context?, request: RequestContext?)
