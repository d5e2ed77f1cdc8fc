package com.zentania.music

import android.os.Looper
import androidx.room.Room
import app.storage.room.PlaylistSongDao
import com.zentania.qcyyqk.data.db.AppDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Test helper: the chart stand-in on this machine, the app's playlist DAO, and waiting on the main looper. */
object MusicTestSupport {
    private var server: StandInServer? = null

    /** Starts the stand-in server once and points the app at it (app.baseUrl); returns its base address. */
    fun startServer(): String {
        val running = server ?: StandInServer.start().also { server = it }
        System.setProperty("app.baseUrl", running.baseUrl())
        return running.baseUrl().trimEnd('/')
    }

    /** The app's database and its playlist DAO, built as the app's provider builds them. */
    fun dao(): PlaylistSongDao =
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "AppDatabase.db")
            .build().wallpaperDao()

    /** Runs the main looper until the condition holds (background work posts back to it). */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }
}
