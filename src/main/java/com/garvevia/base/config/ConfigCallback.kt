package com.garvevia.base.config

import kotlin.coroutines.Continuation

/** Receives the result of a config request made from Java (the continuation of the suspending call). */
interface ConfigCallback : Continuation<Any?>
