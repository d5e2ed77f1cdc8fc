package com.garvevia.base.di

import com.garvevia.base.config.AppConfig

/** What code outside the Hilt classes reads from the application component. */
interface AppEntryPoint {
    fun configProvider(): hilt.Provider<AppConfig>

    fun isDebuggable(): Boolean
}
