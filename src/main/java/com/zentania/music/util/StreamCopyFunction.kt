/*
 * Copies the held input stream fully into a given output stream; a null input throws.
 */
package com.zentania.music.util

import java.io.InputStream
import java.io.OutputStream

class StreamCopyFunction(
    private val input: InputStream?,
) : (OutputStream) -> Unit {
    override fun invoke(output: OutputStream) {
        input!!.copyTo(output)
    }
}
