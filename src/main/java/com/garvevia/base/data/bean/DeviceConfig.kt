package com.garvevia.base.data.bean

/** The device's config, and the request that asks for it. */
data class DeviceConfig(val forceNoAd: Boolean = false) {
    data class Req(
        val deviceId: String?, val width: Int, val height: Int, val dpi: Int, val osVersion: Int, val model: String?,
    )
}
