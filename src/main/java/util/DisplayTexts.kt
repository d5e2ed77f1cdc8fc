package util

import android.content.Context
import android.widget.TextView
import java.math.BigDecimal

/** Price binding adapter of the goods rows, and the player's error-code messages (app/player/exo/PlayerListener). */
object DisplayTexts {
    @JvmStatic
    fun setPrice(view: TextView, price: BigDecimal?) = bindingadapter.ImageLoader.bindPrice(view, price)

    /** Codes 2 renderer, 3 remote, 5 source, anything else other. */
    @JvmStatic
    fun errorMessage(context: Context, errorCode: Int): String = when (errorCode) {
        2 -> "播放器错误"
        3 -> "远程播放错误"
        5 -> "无法加载音频"
        else -> "未知错误"
    }
}
