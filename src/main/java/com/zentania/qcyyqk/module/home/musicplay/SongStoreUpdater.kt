package com.zentania.qcyyqk.module.home.musicplay

import app.storage.room.PlaylistSongDao
import entity.PlaylistSong
import snow.player.audio.MusicItem

/**
 * True inserts the song into playlist 1. False calls reorderSongs for it on the same playlist.
 * Duration and uri use the view model's formatting.
 */
internal suspend fun updateSongStore(
    playListSongDao: PlaylistSongDao,
    targetCollect: Boolean,
    item: MusicItem,
    songId: Long
) {
    if (targetCollect) {
        playListSongDao.insert(
            PlaylistSong(
                playlistId = 1,
                songId = songId,
                name = item.title,
                singer = item.artist,
                duration = MusicPlayViewModel.formatDuration(item.duration),
                imageUrl = "",
                iconUri = item.iconUri,
                uri = MusicPlayViewModel.resolveUri(item)
            )
        )
    } else {
        playListSongDao.reorderSongs(playlistId = 1, songId = songId)
    }
}
