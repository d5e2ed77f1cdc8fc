/*
 * Saves one downloaded item's track through savePlaylistSong on the IO dispatcher, using the view
 * model's DAO, and suspends until the save finishes.
 */
package com.zentania.musicplayer.module.mine.download

import android.content.Context
import com.zentania.music.util.savePlaylistSong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun exportSingleSong(
    context: Context,
    item: MyDownloadMusicItem,
    viewModel: DownloadViewModel
) {
    withContext(Dispatchers.IO) {
        savePlaylistSong(context, item.music, viewModel.playListSongDao)
    }
}
