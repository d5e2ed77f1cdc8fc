package com.garvevia.base.di

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/** Writes the HTTP log lines to logcat while enabled. */
class HttpLogger : HttpLoggingInterceptor.Logger {
    var enabled: Boolean = false

    override fun log(message: String) {
        if (enabled) Log.d("HttpLogger", message)
    }
}
