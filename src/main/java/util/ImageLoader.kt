package util

import android.widget.TextView
import java.math.BigDecimal

/** Binding adapter for the goods rows' price: the same as bindingadapter.ImageLoader.bindPrice. */
object ImageLoader {
    @JvmStatic
    fun setPrice(view: TextView, price: BigDecimal?) = bindingadapter.ImageLoader.bindPrice(view, price)
}
