// Stand-in for Gson's TypeAdapters.newFactory (obfuscated r5.y_2): one adapter for a primitive and its box.
package r5

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class y_2(private val unboxed: Class<*>, private val boxed: Class<*>, private val adapter: TypeAdapter<*>) : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        if (type.rawType == unboxed || type.rawType == boxed) adapter as TypeAdapter<T> else null
}
