package bindingadapter

import android.widget.TextView
import java.math.BigDecimal

/** Binding adapter: a price without trailing zeros ("18", "9.9"), empty without one. */
object ImageLoader {
    @JvmStatic
    fun bindPrice(view: TextView, price: BigDecimal?) {
        view.text = price?.stripTrailingZeros()?.toPlainString().orEmpty()
    }
}
