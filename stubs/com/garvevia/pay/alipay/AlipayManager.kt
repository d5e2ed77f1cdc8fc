// Stand-in for the Alipay payment module (com.garvevia.pay.alipay, not served here): the manager the graph builds;
// its pay calls (always unpaid) are added by the purchase part.
package com.garvevia.pay.alipay

import com.garvevia.base.data.net.BaseApi

class AlipayManager(val api: BaseApi)
