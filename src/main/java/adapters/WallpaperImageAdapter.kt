package adapters

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl

/**
 * Binding adapters of the wallpaper layouts.
 */
object WallpaperImageAdapter {
    /** Loads a wallpaper thumbnail; a null URL clears the view. */
    @JvmStatic
    fun loadImage(view: ImageView, url: GlideUrl?) {
        Glide.with(view).load(url).into(view)
    }

    /** A drawable (such as a state icon), as bindingadapter.DrawableAdapter.setImage shows it. */
    @JvmStatic
    fun loadImage(view: ImageView, drawable: Drawable?) = bindingadapter.DrawableAdapter.setImage(view, drawable)
}
