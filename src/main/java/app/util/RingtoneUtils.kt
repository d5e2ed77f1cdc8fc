/*
 * Installs an audio file or content URI as the default ringtone, alongside reflection helpers for
 * types and system properties and toasts posted to the main thread. setRingtone resolves its input
 * to a media-store URI, calling insertRingtoneFile for file paths, then writes that URI to
 * RingtoneManager and Settings.System.
 */
package app.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Ringtone, media-store and toast helpers, called as RingtoneUtils.x(...) from Kotlin and Java.
 */
object RingtoneUtils {

@JvmField
var sdkEnabled: Boolean = false
@JvmField
var logEnabled = false

/**
 * Unwraps a ParameterizedType to its raw class, e.g. List<String> gives List; wildcards, type
 * variables and generic array types throw IllegalArgumentException.
 */
fun getRawClass(type: Type): Class<*> {
    if (type is Class<*>) {
        return type
    }

    if (type is ParameterizedType) {
        return getRawClass(type.rawType)
    }

    throw IllegalArgumentException("TODO")
}

/**
 * True for primitives, String and the boxed wrappers including Void; e.g. int and Integer are
 * true, Object is false.
 */
fun isSimpleType(clazz: Class<*>): Boolean {
    //== java原始类型 ==
    if (clazz.isPrimitive) {
        return true
    }

    //== java基本类型 ==
    if (clazz == String::class.java) return true

    if (clazz == Integer::class.java) return true

    if (clazz == java.lang.Long::class.java) return true
    if (clazz == java.lang.Double::class.java) return true
    if (clazz == java.lang.Float::class.java) return true
    if (clazz == java.lang.Boolean::class.java) return true
    if (clazz == java.lang.Short::class.java) return true

    if (clazz == java.lang.Character::class.java) return true

    if (clazz == java.lang.Byte::class.java) return true

    if (clazz == java.lang.Void::class.java) return true

    return false
}

fun createStackTraceElement(name: String, e: Exception): StackTraceElement {
    val originalStackTrace = e.stackTrace
    // Takes file and line from e's top frame, so e needs a non-empty stack trace; the class
    // becomes _COROUTINE.name and the method _.
    val firstElement = originalStackTrace[0]
    return StackTraceElement(
        "_COROUTINE.$name",
        "_",
        firstElement.fileName,
        firstElement.lineNumber
    )
}

/**
 * 在系统媒体库中查找或插入该音频文件，并标记为铃声。
 */
fun insertRingtoneFile(context: Context, file: File): Uri {
    val audioCollection = MediaStore.Audio.Media.getContentUriForPath(file.absolutePath)
        ?: MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    // The lookup by DATA path runs only below Android Q; from Q on existingUri stays null and a
    // new row is always inserted.
    val existingUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        context.contentResolver.query(
            audioCollection,
            arrayOf(MediaStore.Audio.Media._ID),
            "${MediaStore.Audio.Media.DATA}=?",
            arrayOf(file.absolutePath),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                ContentUris.withAppendedId(
                    audioCollection,
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                )
            } else {
                null
            }
        }
    } else {
        null
    }

    // An existing row keeps its data and only gains the ringtone and music flags.
    if (existingUri != null) {
        val values = ContentValues().apply {
            put(MediaStore.Audio.Media.IS_RINGTONE, true)
            put(MediaStore.Audio.Media.IS_MUSIC, true)
        }
        context.contentResolver.update(existingUri, values, null, null)
        return existingUri
    }

    val values = ContentValues().apply {
        put(MediaStore.Audio.Media.DATA, file.absolutePath)
        put(MediaStore.Audio.Media.DISPLAY_NAME, file.name)
        // Maps the lower-cased extension to a MIME type, a name with no dot counting as mp3:
        // song.M4A gives audio/mp4, song gives audio/mpeg.
        put(MediaStore.Audio.Media.MIME_TYPE, when (file.name.substringAfterLast('.', "mp3").lowercase()) {
            "aac" -> "audio/aac"
            "m4a" -> "audio/mp4"
            "ogg" -> "audio/ogg"
            "wav" -> "audio/wav"
            "flac" -> "audio/flac"
            else -> "audio/mpeg"
        })
        put(MediaStore.Audio.Media.IS_RINGTONE, true)
        put(MediaStore.Audio.Media.IS_MUSIC, true)
    }
    return context.contentResolver.insert(audioCollection, values)
        ?: throw IllegalStateException("无法写入系统铃声库")
}

@JvmStatic
fun setRingtone(context: Context, uriText: String) {
    val sourceUri = Uri.parse(uriText)
    // Content URIs are flagged in place and reused, file URIs use their path, and any other
    // scheme, including none, treats the whole text as a file path, e.g. /sdcard/a.mp3.
    val ringtoneUri = when (sourceUri.scheme) {
        "content" -> {
            val values = ContentValues().apply {
                put(MediaStore.Audio.Media.IS_RINGTONE, true)
                put(MediaStore.Audio.Media.IS_MUSIC, true)
            }
            context.contentResolver.update(sourceUri, values, null, null)
            sourceUri
        }
        "file" -> insertRingtoneFile(context, File(sourceUri.path.orEmpty()))
        else -> insertRingtoneFile(context, File(uriText))
    }

    // Writes the same URI through RingtoneManager and the RINGTONE setting; failures of either
    // call are not caught.
    RingtoneManager.setActualDefaultRingtoneUri(
        context,
        RingtoneManager.TYPE_RINGTONE,
        ringtoneUri
    )
    Settings.System.putString(context.contentResolver, Settings.System.RINGTONE, ringtoneUri.toString())
    // A failure writing the second-SIM key is ignored, so the primary ringtone stays set.
    runCatching {
        Settings.System.putString(
            context.contentResolver,
            "ringtone_sim2",
            ringtoneUri.toString()
        )
    }
}

fun getSystemProperty(key: String, def: String): String {
    val clazz: Class<*>
    var value: String? = def

    try {
        // 获取SystemProperties的Class对象
        clazz = Class.forName("android.os.SystemProperties")
        // 获取get(String, String)方法
        val getMethod = clazz.getMethod("get", String::class.java, String::class.java)
        // SystemProperties.get is static, so the receiver passed to invoke is ignored.
        val result: String = getMethod.invoke(clazz, key, def) as String
        // An empty lookup result, or any reflection failure, yields def.
        if (result.isNotEmpty()) {
            value = result
        }
    } catch (e: Exception) {
        e.toString()
    }

    return value.orEmpty()
}

@JvmStatic
fun showFragmentToast(fragment: Fragment, message: String) {
    // Does nothing when the fragment has no activity.
    fragment.activity?.let { showToast(it, message) }
}

@JvmStatic
fun showToast(context: Context, message: String) {
    // Posting to the main looper lets callers on any thread show the toast; it appears only after
    // this call returns.
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

@JvmStatic
fun showWallpaperSavedToast(fragment: Fragment) {
    // A fragment with no activity shows nothing; the activity is captured before posting.
    val targetActivity = fragment.activity ?: return
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(targetActivity, "壁纸已经成功下载到系统相册", Toast.LENGTH_LONG).show()
    }
}
}
