/*
 * Groups static helpers: a SHA-1 hex digest, a report step that resolves a key, saves the result
 * and starts a background thread, and a stat subscription whose request type follows an SDK
 * setting. It also lazily creates a shared PrefsStore and offers small null and naming helpers.
 * The inner sections of sendReport and subscribeStat both lock on the HashUtils class, so they do
 * not overlap, while getInstance locks on the PrefsWriter class instead. Failures in the digest
 * and in the subscription are caught and returned as null or false.
 */
package app.security

import android.content.Context
import android.text.TextUtils
import com.google.common.reflect.SlotHolder
import network.SslConfig
import prefs.PrefsWriter
import request.StatRequest
import settings.SdkSettings
import storage.PrefsStore
import util.AdManager
import java.security.MessageDigest
import javax.net.ssl.SSLSocketFactory

/**
 * 哈希工具类
 */
object HashUtils {
    @JvmField
    var defaultValue: String = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB"

    @JvmField
    var flag: Boolean = false

    /**
     * 计算字符串的 SHA-1 十六进制摘要，失败时返回 null
     */
    @JvmStatic
    fun sha1Hex(str: String?): String? {
        return try {
            // Input that AdManager.isEmpty judges empty, including null, returns null before any
            // digest work.
            if (AdManager.isEmpty(str)) null
            else MessageDigest.getInstance("SHA-1").let { digest ->
                digest.update(str!!.toByteArray())
                val hash = digest.digest()
                StringBuilder().apply {
                    for (b in hash) {
                        // Each digest byte becomes two lowercase hex digits, so the 20 SHA-1 bytes
                        // yield 40 characters, and a byte of -1 formats as ff.
                        append(String.format("%02x", b))
                    }
                }.toString()
            }
        } catch (e: Exception) {
            // Any exception, such as a missing SHA-1 provider, is reported as null, the same as
            // empty input.
            null
        }
    }

    /**
     * 解析 key 后保存结果，并在后台线程继续处理
     */
    @JvmStatic
    @Synchronized
    fun sendReport(context: Context?, config: StatConfig?, key: String?, value: String?) {
        var resolved: String? = null
        // A null context, config or key ends the call without saving or starting work, but a null
        // value is still passed on.
        if (context == null || config == null || key == null) {
            return
        }
        resolved = config.resolve(key)
        synchronized(HashUtils::class.java) {
            // Saving is skipped when the resolved key is empty, but the background thread starts
            // in either case with that key.
            if (!TextUtils.isEmpty(resolved)) {
                WallpaperSaver.save(context, resolved, value)
            }
            Thread(BackgroundTask(0, resolved, context)).start()
        }
    }

    /**
     * 发起统计订阅请求
     *
     * @return 是否订阅成功
     */
    @JvmStatic
    fun subscribeStat(context: Context?, key: String?): Boolean {
        synchronized(HashUtils::class.java) {
            com.bumptech.glide.f_2.a("mspl", "stat sub $key")
            // The request type is 3 when the SDK settings report enabled and 4 otherwise.
            val request = if (SdkSettings.getInstance().enabled) StatRequest(3) else StatRequest(4)
            return try {
                // A non-null response counts as success and is recorded for the key, while a null
                // response or any thrown error yields false.
                request.send(null, context, key)?.let {
                    WallpaperSaver.record(context, key)
                    true
                } ?: false
            } catch (th: Throwable) {
                com.bumptech.glide.f_2.b(th)
                false
            }
        }
    }

    @JvmStatic
    fun getInstance(context: Context?, key: String?): PrefsStore? {
        if (context == null) return null
        // The context and key only take effect when the writer is first created, and later calls
        // return the existing store.
        if (PrefsStore.instance == null) {
            val writer: PrefsWriter?
            synchronized(PrefsWriter::class.java) {
                if (PrefsWriter.instance == null) {
                    PrefsWriter.instance = PrefsWriter(context, key)
                }
                writer = PrefsWriter.instance
            }
            PrefsStore.writer = writer
            PrefsStore.instance = PrefsStore(6)
        }
        return PrefsStore.instance
    }

    /**
     * 返回第一个非空参数，两个都为空时抛出异常
     */
    @JvmStatic
    fun <T> firstNonNull(first: T?, second: T?): T {
        // For example, (null, 5) returns 5 and (3, 5) returns 3.
        return first ?: second ?: throw NullPointerException("Both parameters are null")
    }

    /**
     * 空实现，仅要求参数非空
     */
    @JvmStatic
    fun checkSslParams(config: SslConfig, sslSocketFactory: SSLSocketFactory) {
    }

    /**
     * 空实现，仅要求参数非空
     */
    @JvmStatic
    fun checkSslContext(config: SslConfig, sslSocketFactory: SSLSocketFactory) {
    }

    /**
     * 以对象的简单类名创建实例
     */
    @JvmStatic
    fun toSimpleNameKey(obj: Any): SlotHolder {
        // Two objects of the same class give holders with the same name.
        return SlotHolder(obj.javaClass.simpleName)
    }
}
