package bindingadapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import java.math.BigDecimal

/** Binding adapters for images and prices. */
object ImageLoader {
    @JvmStatic
    fun bindPrice(view: TextView, price: BigDecimal?) {
        view.text = price?.stripTrailingZeros()?.toPlainString().orEmpty()
    }

    /** Loads a cover (URL or file:///android_asset path) into the view; the placeholder shows until then or on failure. */
    @JvmStatic
    fun load(view: ImageView, url: String?, placeholder: Drawable?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(placeholder)
            return
        }
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}
