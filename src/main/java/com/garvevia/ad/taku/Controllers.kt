package com.garvevia.ad.taku

/** Privacy controllers handed to the ad networks (Kuaishou, Baidu, GDT, Pangle): no device identifier may be read. */
open class PrivacyController {
    open fun canReadLocation(): Boolean = false

    open fun canUsePhoneState(): Boolean = false

    open fun canUseMacAddress(): Boolean = false
}

class KsController : PrivacyController()

class BaiduController : PrivacyController()

class GdtController : PrivacyController()

class TtController : PrivacyController()
