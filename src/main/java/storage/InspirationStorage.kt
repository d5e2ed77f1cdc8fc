package storage

import android.content.Context
import com.zentania.qcyyqk.module.inspiration.InspirationItem
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * The index of saved recordings: a JSON array in the app's files folder, newest first. It keeps
 * id, name, duration, creation time, audio path and size of each recording; the audio files live
 * in recordingDir.
 */
object InspirationStorage {
    private const val INDEX_FILE = "inspirations.json"

    /** Folder of the recorded audio files. */
    @JvmStatic
    fun recordingDir(context: Context): File = File(context.filesDir, "inspiration").apply { mkdirs() }

    @JvmStatic
    fun loadInspirations(context: Context): List<InspirationItem> {
        val file = File(context.filesDir, INDEX_FILE)
        if (!file.exists()) return emptyList()
        val array = JSONArray(file.readText())
        return (0 until array.length()).map {
            val entry = array.getJSONObject(it)
            InspirationItem(
                entry.getLong("id"), entry.getString("name"), entry.getString("duration"), entry.getString("createdAt"),
                entry.getString("path"), entry.getString("size"), false, false,
            )
        }
    }

    @JvmStatic
    fun saveAll(context: Context, items: List<InspirationItem>) {
        val array = JSONArray()
        items.forEach {
            array.put(
                JSONObject().put("id", it.itemId).put("name", it.title).put("duration", it.duration)
                    .put("createdAt", it.createdAt).put("path", it.filePath).put("size", it.size)
            )
        }
        File(context.filesDir, INDEX_FILE).writeText(array.toString())
    }
}
