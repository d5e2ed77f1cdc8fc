/*
 * Keeps the session's play queue and sends it to the player through a lateinit view model.
 * setQueueAndPlay fills the shared queue list, converts each entry with toMusicItem and
 * resolveUri, and passes the playlist to the player client only if the view model is initialized.
 * cyclePlayMode reads the current mode and sets the next one. The queue list is read and changed
 * elsewhere too, so its order has to match the player's playlist position for position.
 */
package com.zentania.music.util

import com.zentania.music.module.home.HomeMusicItem
import snow.player.PlayMode
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist

/**
 * 统一播放队列管理：播放队列设置与播放模式控制。
 */
object PlayQueue {
    /** 记录当前会话的播放队列，供交互使用 */
    val queue: ArrayList<HomeMusicItem> = arrayListOf()

    fun toMusicItem(item: HomeMusicItem): MusicItem {
        // 解析音频 URI：asset 路径转换，其余原样使用
        val uri = resolveUri(item)

        // 解析时长 mm:ss 为毫秒，任一部分无法解析时为 0
        val parts = item.durationText.split(":")
        // Only a two-part duration is parsed. For example "03:25" gives (3*60+25)*1000 = 205000
        // ms, while "1:02:03" has three parts and gives 0.
        val durationMs = if (parts.size == 2) {
            val minutes = parts[0].toIntOrNull()
            val seconds = parts[1].toIntOrNull()
            if (minutes != null && seconds != null) (minutes * 60 + seconds) * 1000 else 0
        } else 0
        // The item id is stored as a string, the album is left empty and the duration is clamped
        // to zero or more.
        return MusicItem.Builder()
            .id(item.id.toString())
            .title(item.song)
            .artist(item.singer)
            .album("")
            .uri(uri)
            .albumArt(item.pic)
            .duration(durationMs.coerceAtLeast(0))
            .build()
    }

    fun resolveUri(item: HomeMusicItem): String {
        val url = item.url
        return if (url.contains("file:///android_asset/")) {
            val relative = url.removePrefix("file:///android_asset/")
            "asset:///$relative"
        } else {
            url
        }
    }

    /** 设置当前播放列表并指定起始播放项 */
    fun setQueueAndPlay(startIndex: Int, list: List<HomeMusicItem>) {
        // 记录当前队列，供交互访问
        queue.clear()
        // The queue is replaced before the player is updated, so queue index i stays aligned with
        // playlist position i, which index-based removal depends on.
        queue.addAll(list)
        val musicItems: ArrayList<MusicItem> =
            list.mapTo(ArrayList()) { toMusicItem(it) }
        val viewModel = playerViewModel
        val playlist = Playlist.Builder()
            .id("")
            .musicList(musicItems)
            .internal(true)
            .build()
        // If the view model is not initialized, queue is still replaced but no playlist is sent.
        if (viewModel.initialized) {
            // A negative start index is clamped, so -1 starts playback at position 0.
            viewModel.playerClient.setPlaylist(playlist, startIndex.coerceAtLeast(0), true)
        }
    }

    /** 循环切换播放模式：PLAYLIST_LOOP -> LOOP -> SHUFFLE -> PLAYLIST_LOOP，其余情况回到 PLAYLIST_LOOP */
    fun cyclePlayMode() {
        val viewModel = playerViewModel
        // Throws IllegalStateException when not initialized, so the check at the end never skips.
        check(viewModel.initialized) { "PlayerViewModel not initialized yet." }
        val current = viewModel.playMode.value
        // Any other value, including a null mode, restarts the cycle at PLAYLIST_LOOP.
        val next = when (current) {
            PlayMode.PLAYLIST_LOOP -> PlayMode.LOOP
            PlayMode.LOOP -> PlayMode.SHUFFLE
            PlayMode.SHUFFLE -> PlayMode.PLAYLIST_LOOP
            else -> PlayMode.PLAYLIST_LOOP
        }
        if (viewModel.initialized) {
            viewModel.playerClient.setPlayMode(next)
        }
    }

    /** 播放器 ViewModel */
    @JvmStatic
    lateinit var playerViewModel: player.PlayerViewModel
}
