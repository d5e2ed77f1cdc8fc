package com.garvevia.base.data.bean

/** An order made by the order endpoint: its number and the payment string handed to the pay SDK. */
data class OrderCreate(
    val order_no: String = "",
    val pay_info: String? = null,
) {
    /** The order state endpoint's answer: pay_status 1 paid, 0 not paid. */
    data class OrderStatus(
        val order_no: String = "",
        val pay_status: Int = 0,
    )
}
