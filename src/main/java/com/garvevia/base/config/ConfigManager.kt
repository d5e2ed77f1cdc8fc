package com.garvevia.base.config

import android.content.Context
import com.garvevia.base.data.net.BaseApi

/** Holds what the config requests need: the server API and the app context. */
class ConfigManager(val api: BaseApi, val context: Context)
