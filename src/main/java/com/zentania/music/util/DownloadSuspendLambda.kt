/*
 * Runs the download-and-record step as a suspend function and keeps only the outcome state,
 * dropping the local URI. A failed Result passes through unchanged.
 */
package com.zentania.music.util

import android.content.Context
import app.storage.room.PlaylistSongDao
import com.zentania.music.module.home.HomeMusicItem

class DownloadSuspendLambda(
    private val context: Context,
    private val item: HomeMusicItem,
    private val playListSongDao: PlaylistSongDao
) : suspend () -> Result<MusicDownloadManager.DownloadState> {
    override suspend fun invoke(): Result<MusicDownloadManager.DownloadState> {
        return AudioStorage.downloadAndRecordSong(context, item, playListSongDao).map { result ->
            result.state
        }
    }
}
