package com.garvevia.ad.taku

/** Privacy controllers handed to the ad networks (Kuaishou, Baidu, GDT, Pangle). */
open class PrivacyController

class KsController : PrivacyController()

class BaiduController : PrivacyController()

class GdtController : PrivacyController()

class TtController : PrivacyController()
