/*
 * Fetches a song from the app's assets or over HTTP, saves it as a file in the public Music folder
 * up to API 28 or as a media-store audio entry from API 29, and records it in playlist 2. Both
 * save routes share fileName and openSource, and each returns the state plus the local path or
 * content uri; deleteMedia takes either form back.
 */
package com.zentania.music.util

import android.content.ContentUris
import android.content.ContentValues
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
 * ask for the storage permission) or into the media store's Music folder, and a row with the local
 * path or content uri as its url goes into playlist 2.
 */
object AudioStorage {

    suspend fun downloadSongFile(
        context: Context, item: HomeMusicItem, playListSongDao: PlaylistSongDao
    ): Result<MusicDownloadManager.DownloadState> =
        DownloadSuspendLambda(context, item, playListSongDao).invoke()

    suspend fun downloadAndRecordSong(
        context: Context, item: HomeMusicItem, playListSongDao: PlaylistSongDao
    ): Result<DownloadResult> = withContext(Dispatchers.IO) {
        // Any exception from saving or from the DAO insert becomes a failed Result; the IO
        // dispatcher carries the blocking network and disk work.
        runCatching {
            val name = fileName(item)
            val (state, localUri) = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                saveToFile(context, item, File(musicDir(context), name))
            } else {
                saveToMediaStore(context, item, name)
            }
            // The row is inserted for ALREADY_EXISTS too, and its url is the local path or content
            // uri, not item.url.
            playListSongDao.insert(
                PlaylistSong(
                    playlistId = 2L,
                    songId = item.id,
                    title = item.song,
                    singer = item.singer,
                    duration = item.durationText,
                    size = item.sizeText,
                    pic = item.pic,
                    url = localUri,
                )
            )
            DownloadResult(state, localUri)
        }
    }

    /** Up to API 28: a file in the public Music folder; its path is the local uri. */
    private fun saveToFile(context: Context, item: HomeMusicItem, target: File): Pair<MusicDownloadManager.DownloadState, String> {
        // length() is 0 for a missing file, so only a non-empty target counts as already
        // downloaded.
        if (target.length() > 0) return MusicDownloadManager.DownloadState.ALREADY_EXISTS to target.absolutePath
        // The copy goes to a .part file and is renamed at the end, so an interrupted copy never
        // sits under the final name where the length check would accept it.
        val part = File(target.path + ".part")
        openSource(context, item.url).use { input -> part.outputStream().use(StreamCopyFunction(input)) }
        if (!part.renameTo(target)) throw IllegalStateException("cannot save ${target.path}")
        return MusicDownloadManager.DownloadState.DOWNLOADED to target.absolutePath
    }

    /** From API 29: an audio entry in the media store's Music folder; its content uri is the local uri. */
    private fun saveToMediaStore(context: Context, item: HomeMusicItem, name: String): Pair<MusicDownloadManager.DownloadState, String> {
        val resolver = context.contentResolver
        val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Matches an existing entry by display name; the projection holds only _ID, so getLong(0)
        // is that id.
        resolver.query(collection, arrayOf(MediaStore.Audio.Media._ID), "${MediaStore.Audio.Media.DISPLAY_NAME}=?", arrayOf(name), null)?.use {
            if (it.moveToFirst()) {
                return MusicDownloadManager.DownloadState.ALREADY_EXISTS to ContentUris.withAppendedId(collection, it.getLong(0)).toString()
            }
        }
        // The source opens before the row is inserted, so a network or asset failure leaves no
        // row.
        openSource(context, item.url).use { input ->
            val values = ContentValues().apply {
                put(MediaStore.Audio.Media.DISPLAY_NAME, name)
                put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg")
                put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_MUSIC)
            }
            val uri = resolver.insert(collection, values) ?: throw IllegalStateException("cannot save $name")
            // If writing fails, including a null stream hitting !!, the new row is deleted before
            // rethrowing, so the name lookup never finds an empty entry.
            try {
                resolver.openOutputStream(uri)!!.use(StreamCopyFunction(input))
            } catch (e: Exception) {
                resolver.delete(uri, null, null)
                throw e
            }
            return MusicDownloadManager.DownloadState.DOWNLOADED to uri.toString()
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
        // Removes the media-store row holding this path; a failure is swallowed so the file is
        // still deleted.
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
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
        dir.mkdirs()
        return dir
    }

    /**
     * Characters barred from file names become underscores, so song A/B by C gives A_B-C.mp3.
     */
    private fun fileName(item: HomeMusicItem): String =
        "${item.song}-${item.singer}".replace(Regex("[\\\\/:*?\"<>|]"), "_") + ".mp3"

    private fun openSource(context: Context, url: String): InputStream {
        val assetPrefix = "file:///android_asset/"
        // The rest of an asset url is percent-decoded, so my%20song.mp3 opens the asset my
        // song.mp3.
        if (url.startsWith(assetPrefix)) {
            return context.assets.open(Uri.decode(url.removePrefix(assetPrefix)))
        }
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        connection.instanceFollowRedirects = true
        // Reading responseCode sends the request, with 10-second timeouts and redirects followed.
        // A non-2xx status disconnects and throws, so callers only get the body of a successful
        // response.
        if (connection.responseCode !in 200..299) {
            connection.disconnect()
            throw IllegalStateException("HTTP ${connection.responseCode} for $url")
        }
        return connection.inputStream
    }
}
