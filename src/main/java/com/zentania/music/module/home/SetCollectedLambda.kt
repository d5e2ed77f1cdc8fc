package com.zentania.music.module.home

import app.storage.room.PlaylistSongDao
import playlistsong.PlaylistSong

class SetCollectedLambda(
    private val playListSongDao: PlaylistSongDao,
    private val targetCollect: Boolean,
    private val item: HomeMusicItem,
) {
    suspend fun invoke() {
        // Both branches act on playlist 1. True inserts a row built from the item; false deletes
        // that playlist's row of the item's id.
        if (targetCollect) {
            playListSongDao.insert(
                PlaylistSong(
                    playlistId = 1L,
                    songId = item.id,
                    title = item.song,
                    singer = item.singer,
                    duration = item.durationText,
                    size = item.sizeText,
                    pic = item.pic,
                    url = item.url,
                )
            )
        } else {
            playListSongDao.deletePlayListSongById(1L, item.id)
        }
    }
}
