/*
 * Implements a player connect callback, a playlist mapper and a value function in one class, and
 * stores the kind passed to its constructor. On connection it switches the shared player view
 * model to whole-list looping. fillItems rebuilds the shared PlayQueue from a Playlist, rewriting
 * asset URIs and formatting durations. apply turns a count of seconds into clock text.
 */
package androidx.media3.extractor.metadata.id3

import androidx.arch.core.util.Function
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.music.util.PlayQueue
import playlist.Mapper
import snow.player.PlayMode
import snow.player.PlayerClient
import snow.player.playlist.Playlist
import java.util.Locale

// Shared implementation of several interfaces; kind selects the behaviour.
class SharedCallbacks(@JvmField val kind: Int) : PlayerClient.OnConnectCallback, Mapper, Function<Any?, Any?> {

    // Kind 13: once the player client connects, play the whole list in a loop.
    override fun onConnected(connected: Boolean) {
        // The view model is read from PlayQueue on every call, so a connection reported before it
        // is initialized leaves the play mode unchanged.
        val viewModel = PlayQueue.playerViewModel
        if (connected && viewModel.initialized) {
            viewModel.playerClient.setPlayMode(PlayMode.PLAYLIST_LOOP)
        }
    }

    override fun fillItems(playlist: Playlist) {
        val queue = PlayQueue.queue
        // Clearing first makes the queue hold exactly the given playlist, so an empty playlist
        // leaves it empty.
        queue.clear()
        for (musicItem in playlist.allMusicItem) {
            val uri = if (musicItem.uri.startsWith("asset:///")) "file:///android_asset/" + musicItem.uri.removePrefix("asset:///") else musicItem.uri
            val musicId = musicItem.musicId.toLongOrNull()
            // A non-numeric musicId falls back to the absolute hash of the URI, so items with
            // equal URIs get equal ids.
            val absId = musicId ?: Math.abs(uri.hashCode().toLong())
            val duration = musicItem.duration
            // Duration is in milliseconds: 125000 gives 125 seconds and the text 02:05, while zero
            // or a negative value shows a placeholder.
            val durationText = if (duration <= 0) {
                "--:--"
            } else {
                val seconds = duration / 1000
                String.format("%02d:%02d", seconds / 60, seconds % 60)
            }
            queue.add(HomeMusicItem(musicItem.title, null, musicItem.artist, musicItem.iconUri, absId, uri, durationText, "", false))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(obj: Any?): Any? {
        // obj must match the type for kind or the cast throws; any other kind expects an Int of seconds.
        return when (this.kind) {
            else -> {
                val intValue = obj as Int
                if (intValue <= 0) {
                    return "00:00"
                }
                // 359999 seconds is exactly 99:59:59, so larger counts are capped at that text.
                if (intValue >= 359999) {
                    return "99:59:59"
                }
                val seconds = intValue % 60
                val minutes = (intValue / 60) % 60
                // For example, 3725 gives 1 hour, 2 minutes and 5 seconds, shown as 01:02:05,
                // while 125 has no hours and shows as 02:05.
                val hours = intValue / 3600
                if (hours > 0) {
                    String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
                } else {
                    String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
                }
            }
        }
    }

    companion object {
        // Only requires a non-null message.
        @JvmStatic
        fun b(message: String) {
        }
    }
}
