package textutil

import java.net.URL

/** Builds request addresses. */
object UrlBuilder {
    /**
     * base + n. When the system property "app.baseUrl" is set (runs and tests set it to the stand-in
     * server), it takes the place of the base's scheme and host; the written address is the default.
     */
    @JvmStatic
    fun buildUrl(n: Int, base: String): String {
        val standIn = System.getProperty("app.baseUrl") ?: return base + n
        return standIn.trimEnd('/') + URL(base).file + n
    }
}
