package fetch

import callback.FetchCallback
import request.RequestContext
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Fetches a value with a time limit and keeps it, per cache slot, for a time to live. */
object CachedFetcher {
    private class Entry(val value: Any?, val version: Int, val until: Long)

    private val cache = HashMap<Int, Entry>()
    private val executor = Executors.newCachedThreadPool { Thread(it, "cached-fetch").apply { isDaemon = true } }

    @JvmStatic
    fun fetch(
        version: Int, ttl: Long, ttlUnit: TimeUnit, callback: FetchCallback, loader: Callable<*>,
        cacheNull: Boolean, timeout: Long, timeoutUnit: TimeUnit, request: RequestContext?, useCache: Boolean,
    ): Any? {
        val now = System.currentTimeMillis()
        synchronized(cache) {
            val entry = cache[callback.kind]
            if (useCache && entry != null && entry.version == version && entry.until > now) return entry.value
        }
        val value = try {
            executor.submit(loader).get(timeout, timeoutUnit)
        } catch (e: Exception) {
            return null
        }
        if (value != null || cacheNull) {
            synchronized(cache) { cache[callback.kind] = Entry(value, version, now + ttlUnit.toMillis(ttl)) }
        }
        return value
    }
}
