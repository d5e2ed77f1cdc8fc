package com.garvevia.base.data.bean

/** One entry of the `apps` config: a switch by key, whether it is on, and its number (a count or seconds). */
data class AppSwitch(val key: String = "", val enabled: Boolean = false, val value: Int = 0)
