package com.garvevia.base.config

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Receives the result of a config request made from Java (the continuation of the suspending call). */
open class ConfigCallback(private val onResult: (Result<Any?>) -> Unit = {}) : Continuation<Any?> {
    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) = onResult(result)
}
