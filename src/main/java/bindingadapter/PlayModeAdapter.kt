package bindingadapter

import android.widget.ImageView
import app.res.DrawableRes
import snow.player.PlayMode

/** Binding adapter: the icon of a play mode (no mode shows the playlist loop). */
object PlayModeAdapter {
    @JvmStatic
    fun showPlayMode(view: ImageView, playMode: PlayMode?) {
        view.setImageResource(
            when (playMode) {
                PlayMode.LOOP -> DrawableRes.mode_loop
                PlayMode.SHUFFLE -> DrawableRes.mode_shuffle
                else -> DrawableRes.mode_playlist_loop
            }
        )
    }
}
