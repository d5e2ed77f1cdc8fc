/*
 * Serves as a Gson adapter for nullable booleans. kind is stored but not read.
 */
package com.garvevia.base.data.net

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Reads a boolean sent as true/false, 0/1 or "0"/"1"/"true"; writes true/false. */
class BooleanTypeAdapter(val kind: Int) : TypeAdapter<Boolean?>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): Boolean? = when (reader.peek()) {
        // nextNull consumes the JSON null, so the reader moves on before null is returned.
        JsonToken.NULL -> reader.nextNull().let { null }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        // Any nonzero number, such as 2 or -1, reads as true.
        JsonToken.NUMBER -> reader.nextInt() != 0
        else -> reader.nextString().let { it == "1" || it.equals("true", ignoreCase = true) }
    }
}
