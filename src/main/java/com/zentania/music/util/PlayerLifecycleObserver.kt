/*
 * Ties an ExoPlayer to a lifecycle owner. Playback pauses when the owner pauses, and the player is
 * released when the owner is destroyed.
 */
package com.zentania.music.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

class PlayerLifecycleObserver(private val player: ExoPlayer) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        player.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        player.release()
    }
}
