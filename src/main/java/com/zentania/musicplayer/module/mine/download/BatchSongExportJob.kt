/*
 * Saves each downloaded item's track through savePlaylistSong, one item after another, switching
 * to the IO dispatcher separately for each item.
 */
package com.zentania.musicplayer.module.mine.download

import android.content.Context
import com.zentania.music.util.savePlaylistSong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun exportSongs(
    targetItems: List<MyDownloadMusicItem>,
    context: Context,
    viewModel: DownloadViewModel
) {
    targetItems.forEach {
        // Each save finishes before the next item starts.
        withContext(Dispatchers.IO) {
            savePlaylistSong(context, it.music, viewModel.playListSongDao)
        }
    }
}
