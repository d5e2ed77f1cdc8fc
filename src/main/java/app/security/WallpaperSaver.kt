/*
 * Streams a wallpaper's URL into a new MediaStore entry on the IO dispatcher and returns that
 * entry's Uri. save and download differ only in collection, folder, MIME type and extension. The
 * request sends the same headers as the item's Glide URL. On Android Q and later the row is
 * inserted as pending and published after the copy, while earlier versions get an absolute file
 * path in the public folder.
 */
package app.security

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.zentania.qcyyqk.data.bean.SjbzBean
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves wallpapers to the system gallery through MediaStore: images under Pictures, videos under
 * Movies. Any network or storage failure is thrown to the caller.
 */
object WallpaperSaver {
    /**
     * Every image is recorded as JPEG with a .jpg name, whatever format the source has.
     */
    suspend fun save(context: Context, item: SjbzBean) =
        copyToGallery(context, item, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, "image/jpeg", ".jpg")

    suspend fun download(context: Context, item: SjbzBean) =
        copyToGallery(context, item, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, "video/mp4", ".mp4")

    private suspend fun copyToGallery(
        context: Context, item: SjbzBean, collection: Uri, directory: String, mimeType: String, extension: String,
    ): Uri = withContext(Dispatchers.IO) {
        // openConnection does not connect yet, so the headers set next still apply; the connection
        // opens at getInputStream.
        val connection = URL(item.url).openConnection()
        item.glideUrl().headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        // The name is built from the current millisecond, so two saves in the same millisecond get
        // the same display name.
        val name = "wallpaper_" + System.currentTimeMillis() + extension
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
                // IS_PENDING set to 1 keeps the entry hidden from other apps until the copy
                // finishes.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            } else {
                val folder = Environment.getExternalStoragePublicDirectory(directory).apply { mkdirs() }
                put(MediaStore.MediaColumns.DATA, File(folder, name).absolutePath)
            }
        }
        val resolver = context.contentResolver
        // A null result from insert becomes an exception, because nothing can be written without a
        // Uri.
        val uri = resolver.insert(collection, values) ?: throw IllegalStateException("MediaStore refused $name")
        try {
            connection.getInputStream().use { input ->
                (resolver.openOutputStream(uri) ?: throw IllegalStateException("no stream for $uri")).use { input.copyTo(it) }
            }
        } catch (e: Exception) {
            // A failed copy deletes the half-written row so no broken entry stays in the gallery,
            // and the original exception is then rethrown.
            resolver.delete(uri, null, null)
            throw e
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Clearing IS_PENDING publishes the file; this is reached only after a complete copy.
            resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
        }
        uri
    }
}
