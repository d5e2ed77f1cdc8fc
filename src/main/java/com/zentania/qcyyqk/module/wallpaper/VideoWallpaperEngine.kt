/*
 * Plays a looping, muted video as a live wallpaper with ExoPlayer. onCreate registers the engine
 * as AppWallpaperService.engine and attaches a player to the surface. Each new surface prepares
 * the video whose url is stored in preferences, and destroying the surface releases the player.
 * Visibility drives play and pause, and a reapply command reloads the url.
 */
package com.zentania.qcyyqk.module.wallpaper

import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.util.RingtoneUtils
import prefs.PreferencesHelper

class VideoWallpaperEngine(val service: AppWallpaperService) : WallpaperEngineBase(service) {

    /**
     * Null from onSurfaceDestroyed until the next onSurfaceCreated or onCreate rebuilds it.
     */
    var player: ExoPlayer? = null

    fun preparePlayer() {
        // The player may be null here because onSurfaceDestroyed releases it, so each new surface
        // builds a fresh one on the engine's surface.
        if (player == null) {
            player = ExoPlayer.Builder(service).build().apply {
                repeatMode = Player.REPEAT_MODE_ALL
                volume = 0f
                setVideoSurfaceHolder(surfaceHolder)
            }
        }
        // A missing or blank url leaves the player built but idle, with no media and no toast.
        val url = PreferencesHelper.sp(service).getString(AppWallpaperService.URL_KEY, "")
            ?.takeIf { it.isNotBlank() }
        if (url != null) {
            player!!.setMediaItem(MediaItem.fromUri(url))
            player!!.prepare()
            // 设置动态壁纸成功，提示
            val engine = AppWallpaperService.engine
            // The check reads whichever engine was registered last, which may differ from this
            // one; previews show no toast.
            if (engine != null && !engine.isPreview) {
                RingtoneUtils.showToast(service, "成功更换壁纸，快去桌面看看吧")
            }
        }
    }

    override fun onCreate(surfaceHolder: SurfaceHolder) {
        super.onCreate(surfaceHolder)
        // The engine reference is written under the wallpaperCache lock.
        synchronized(AppWallpaperService.wallpaperCache) {
            AppWallpaperService.engine = this
        }
        if (player == null) {
            player = ExoPlayer.Builder(service).build().apply {
                repeatMode = Player.REPEAT_MODE_ALL
                volume = 0f
            }
        }
        player!!.setVideoSurfaceHolder(surfaceHolder)
    }

    override fun onSurfaceCreated(holder: SurfaceHolder) {
        super.onSurfaceCreated(holder)

        preparePlayer()
    }

    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        super.onSurfaceDestroyed(holder)
        player?.stop()
        player?.release()
        player = null
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            // After onSurfaceDestroyed the player is null, so play and pause are skipped.
            player?.play()
        } else {
            player?.pause()
        }
    }

    override fun onCommand(
        action: String?, x: Int, y: Int, z: Int,
        extras: android.os.Bundle?, resultRequested: Boolean
    ): android.os.Bundle? {
        if ("android.wallpaper.reapply" == action) {
            // preparePlayer shows the success toast.
            preparePlayer()
        }

        return super.onCommand(action, x, y, z, extras, resultRequested)
    }
}
