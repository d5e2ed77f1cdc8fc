/*
 * Pairs a download's outcome state with the local URI of the stored song.
 */
package com.zentania.music.util

data class DownloadResult(
    val state: MusicDownloadManager.DownloadState,
    val localUri: String
)
