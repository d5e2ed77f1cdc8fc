package com.zentania.qcyyqk.module.home.musicplay

import app.storage.room.PlaylistSongDao
import playlistsong.PlaylistSong
import snow.player.audio.MusicItem

/**
 * True inserts the song into playlist 1. False deletes it from the same playlist.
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
                title = item.title,
                singer = item.artist,
                duration = MusicPlayViewModel.formatDuration(item.duration),
                size = "",
                pic = item.iconUri,
                url = MusicPlayViewModel.resolveUri(item)
            )
        )
    } else {
        playListSongDao.deletePlayListSongById(1L, songId)
    }
}
