package bindingadapter

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Binding adapter: shows a drawable (such as a state icon) in an ImageView. */
object DrawableAdapter {
    @JvmStatic
    fun setImage(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }
}
