package request

import android.content.Context

/** What a cached fetch asks for: the value is read by [read]. */
open class RequestContext(private val read: (Context?) -> String? = { null }) {
    open fun load(context: Context?): String? = read(context)
}
