package com.garvevia.base.data.bean

import android.graphics.Paint
import java.math.BigDecimal

/** One VIP goods entry of the goods endpoint. */
data class ChannelGroups(
    val id: Int = 0,
    val group_name: String? = null,
    val actual_price: BigDecimal = BigDecimal.ZERO,
    val original_price: BigDecimal? = null,
    val upper_text: String? = null,
    val lower_text: String? = null,
    val sort_order: Int? = null,
) {
    /** The original price is shown struck through. */
    fun priceStylePaintFlag(): Int = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}
