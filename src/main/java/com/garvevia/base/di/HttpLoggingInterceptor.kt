package com.garvevia.base.di

import okhttp3.Interceptor
import okhttp3.Response

/** Logs requests and answers through the app's logger; BODY logs everything, NONE nothing (OkHttp's interceptor does it). */
class HttpLoggingInterceptor(logger: okhttp3.logging.HttpLoggingInterceptor.Logger) : Interceptor {
    enum class Level { NONE, BODY }

    private val delegate = okhttp3.logging.HttpLoggingInterceptor(logger)

    var level: Level = Level.NONE
        set(value) {
            field = value
            delegate.level = okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(value.name)
        }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
