package com.garvevia.base.di

import com.garvevia.base.config.AppConfig

/** What code outside the Hilt classes reads from the application component. */
interface AppEntryPoint {
    fun configProvider(): m8.c<AppConfig>

    fun isDebuggable(): Boolean
}
