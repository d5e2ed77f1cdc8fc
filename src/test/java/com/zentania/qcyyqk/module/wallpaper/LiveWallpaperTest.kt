/*
 * Checks that the wallpaper service is declared for binding and that its engine plays the stored
 * video. The URL is written under AppWallpaperService.URL_KEY before the service is set up. The
 * test then takes the engine from onCreateEngine and calls its surface and visibility callbacks
 * directly, twice over, as the system would.
 */
package com.zentania.qcyyqk.module.wallpaper

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.service.wallpaper.WallpaperService
import androidx.media3.common.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.PreferencesHelper

/** W7: the live wallpaper plays the stored URL muted and looping, also after its surface comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveWallpaperTest {
    @Test
    fun engineLoopsTheStoredVideoMuted() {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.queryIntentServices(Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA)
            .map { it.serviceInfo }.single { it.name == AppWallpaperService::class.java.name }
        // single fails unless the merged manifest declares exactly this service for the wallpaper
        // service action, and the service must require the wallpaper bind permission.
        assertEquals("android.permission.BIND_WALLPAPER", declared.permission)
        val url = "http://127.0.0.1:9/wallpaper/video/v1.mp4"
        PreferencesHelper.sp(app).edit().putString(AppWallpaperService.URL_KEY, url).commit()
        val engine = Robolectric.setupService(AppWallpaperService::class.java).onCreateEngine() as VideoWallpaperEngine
        // The second round is a recreated surface: the player is built again for the same URL.
        for (round in 1..2) {
            engine.onSurfaceCreated(engine.surfaceHolder)
            val player = engine.player!!
            assertEquals(0f, player.volume)
            assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
            assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
            engine.onVisibilityChanged(true)
            assertTrue(player.playWhenReady)
            engine.onSurfaceDestroyed(engine.surfaceHolder)
        }
    }
}
