package com.zentania.music.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.storage.room.PlaylistSongDao
import com.zentania.music.module.home.HomeMusicItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playlistsong.PlaylistSong
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloaded songs: the file goes to the public Music folder (API 28 and below, where the callers
 * ask for the storage permission) or to the app's own Music folder, and a row with the local path
 * as its url goes into playlist 2.
 */
object AudioStorage {

    suspend fun downloadSongFile(
        context: Context, item: HomeMusicItem, playListSongDao: PlaylistSongDao
    ): Result<MusicDownloadManager.DownloadState> =
        DownloadSuspendLambda(context, item, playListSongDao).invoke()

    suspend fun downloadAndRecordSong(
        context: Context, item: HomeMusicItem, playListSongDao: PlaylistSongDao
    ): Result<DownloadResult> = withContext(Dispatchers.IO) {
        runCatching {
            val target = File(musicDir(context), fileName(item))
            val state = if (target.length() > 0) {
                MusicDownloadManager.DownloadState.ALREADY_EXISTS
            } else {
                val part = File(target.path + ".part")
                openSource(context, item.url).use { input -> part.outputStream().use(StreamCopyFunction(input)) }
                if (!part.renameTo(target)) throw IllegalStateException("cannot save ${target.path}")
                MusicDownloadManager.DownloadState.DOWNLOADED
            }
            playListSongDao.insert(
                PlaylistSong(
                    playlistId = 2L,
                    songId = item.id,
                    title = item.song,
                    singer = item.singer,
                    duration = item.durationText,
                    size = item.sizeText,
                    pic = item.pic,
                    url = target.absolutePath,
                )
            )
            DownloadResult(state, target.absolutePath)
        }
    }

    /** Deletes a downloaded file (a path, file:// or content:// uri) and its media-store row. */
    fun deleteMedia(context: Context, url: String) {
        val uri = Uri.parse(url)
        if (uri.scheme == "content") {
            context.contentResolver.delete(uri, null, null)
            return
        }
        val file = File(if (uri.scheme == "file") uri.path.orEmpty() else url)
        runCatching {
            context.contentResolver.delete(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                "${MediaStore.Audio.Media.DATA}=?",
                arrayOf(file.absolutePath)
            )
        }
        file.delete()
    }

    private fun musicDir(context: Context): File {
        val dir = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        } else {
            context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: File(context.filesDir, "Music")
        }
        dir.mkdirs()
        return dir
    }

    private fun fileName(item: HomeMusicItem): String =
        "${item.song}-${item.singer}".replace(Regex("[\\\\/:*?\"<>|]"), "_") + ".mp3"

    private fun openSource(context: Context, url: String): InputStream {
        val assetPrefix = "file:///android_asset/"
        if (url.startsWith(assetPrefix)) {
            return context.assets.open(Uri.decode(url.removePrefix(assetPrefix)))
        }
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.instanceFollowRedirects = true
        if (connection.responseCode !in 200..299) {
            connection.disconnect()
            throw IllegalStateException("HTTP ${connection.responseCode} for $url")
        }
        return connection.inputStream
    }
}
