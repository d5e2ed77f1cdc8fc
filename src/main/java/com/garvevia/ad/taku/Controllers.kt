package com.garvevia.ad.taku

/** Privacy controllers handed to the ad networks (Kuaishou, Baidu, GDT, Pangle); the stand-in SDKs only keep them. */
open class PrivacyController

class KsController : PrivacyController()

class BaiduController : PrivacyController()

class GdtController : PrivacyController()

class TtController : PrivacyController()
