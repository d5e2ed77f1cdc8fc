package adapters

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl

/**
 * Binding adapters of the wallpaper layouts.
 */
object DownloadFileDeleter {
    /** Loads a wallpaper thumbnail; a null URL clears the view. */
    @JvmStatic
    fun loadImage(view: ImageView, url: GlideUrl?) {
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }
}
