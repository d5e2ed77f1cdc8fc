// Stand-in for the Alipay payment module (Alipay SDK, not served here): only the called member. Payment always
// answers unpaid (the SDK's "user cancelled" status), so the order stays unpaid on the server.
package com.garvevia.pay.alipay

import android.app.Activity
import com.alipay.sdk.m.l.c
import com.garvevia.base.data.net.BaseApi

class AlipayManager(api: BaseApi) {
    /** The SDK's result status code of the payment. */
    fun pay(activity: Activity, orderInfo: String): Int = c.CANCELED.b()
}
