/*
 * Holds the two outcomes a song download can report: newly downloaded, or already present.
 */
package com.zentania.music.util

object MusicDownloadManager {
    enum class DownloadState { DOWNLOADED, ALREADY_EXISTS }
}
