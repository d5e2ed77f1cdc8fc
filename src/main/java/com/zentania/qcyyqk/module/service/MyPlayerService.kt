/*
 * Builds the per-item playback controller that the PlayerService base asks for. Each call creates
 * an ExoPlayer that reads the item's URI through an HTTP-capable data source, wraps it in an
 * ExoPlayerEngine with a listener, queues the URI and returns the engine. Nothing is shared
 * between calls, so every item gets its own player.
 */
package com.zentania.qcyyqk.module.service

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import annotations.ServiceName
import app.player.exo.ExoPlayerEngine
import app.player.exo.PlayerListener
import playback.PlaybackController
import snow.player.PlayerService
import snow.player.audio.MusicItem

@ServiceName("OldSongPlayerService")
class MyPlayerService : PlayerService() {

    override fun createPlaybackController(
        context: Context,
        musicItem: MusicItem,
        uri: Uri
    ): PlaybackController? {
        // 创建 MediaSourceFactory 和 playerEngine
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true) // 允许跨协议重定向
            .setUserAgent("Mozilla/5.0") // 设置特定的 User-Agent

        // DefaultDataSource sends http(s) URIs to the HTTP factory above and opens local or
        // content URIs itself. ProgressiveMediaSource reads the stream as one plain file.
        val mediaSourceFactory = ProgressiveMediaSource.Factory(
            DefaultDataSource.Factory(
                context, httpDataSourceFactory
            )
        )

        val playerEngine = ExoPlayerEngine().apply {
            volume = 1f
            listener = PlayerListener(this)
        }

        // 配置 ExoPlayer 构建器
        val playerBuilder = ExoPlayer.Builder(context)
            .setWakeMode(C.WAKE_MODE_NETWORK)
            .setLooper(Looper.getMainLooper())
            .setMediaSourceFactory(mediaSourceFactory) // 设置媒体源工厂

        // 构建播放器
        playerEngine.player = playerBuilder.build()
        // The engine's player must be assigned before this line reads it.
        playerEngine.player.addListener(playerEngine.listener)
        // 设置媒体项
        playerEngine.player.setMediaItem(MediaItem.fromUri(uri))

        return playerEngine
    }

}
