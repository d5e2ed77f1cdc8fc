package com.zentania.music

import android.os.Looper
import app.storage.room.PlaylistSongDao
import com.garvevia.base.base.ActivityContextListener
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import server.MusicChartHandler
import java.io.File
import java.net.InetSocketAddress

/** Test helper: the chart stand-in on this machine, the app's playlist DAO, and waiting on the main looper. */
object MusicTestSupport {
    private var server: HttpServer? = null

    /** Starts the stand-in once and points the app at it (app.baseUrl); returns its base address. */
    fun startServer(): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also {
            it.createContext("/", MusicChartHandler(File("stubs/server/data")))
            it.start()
            server = it
        }
        val base = "http://127.0.0.1:${running.address.port}"
        System.setProperty("app.baseUrl", base)
        return base
    }

    fun dao(): PlaylistSongDao = ActivityContextListener.provide(PlaylistSongDao::class.java) as PlaylistSongDao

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
