/*
 * Deletes a downloaded song's media file and then its playlist row. A failed file delete is
 * swallowed, so the row is removed either way.
 */
package com.zentania.music.util

import android.content.Context
import app.storage.room.PlaylistSongDao
import com.zentania.music.module.home.HomeMusicItem

class DeleteDownloadCoroutine(
    private val context: Context,
    private val item: HomeMusicItem,
    private val playListSongDao: PlaylistSongDao
) : suspend () -> Unit {
    override suspend fun invoke() {
        runCatching {
            AudioStorage.deleteMedia(context.applicationContext, item.url)
        }.getOrNull()
        playListSongDao.deletePlayListSongById(2L, item.id)
    }
}
