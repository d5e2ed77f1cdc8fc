/*
 * Adds a song to the collected playlist or removes it, as targetCollect says, copying the item's
 * display fields into a PlaylistSong row.
 */
package com.zentania.qcyyqk.module.home.rank

import com.zentania.music.module.home.HomeMusicItem
import playlistsong.PlaylistSong

// Collected songs are kept in the playlist with id 1
suspend fun RankViewModel.updateLocalSong(targetCollect: Boolean, item: HomeMusicItem) {
    if (targetCollect) {
        playListSongDao.insert(
            PlaylistSong(
                playlistId = 1L,
                songId = item.id,
                title = item.title,
                singer = item.singer,
                duration = item.durationText,
                size = item.sizeText,
                pic = item.pic,
                url = item.url,
            ),
        )
    } else {
        // Removal is keyed only by the playlist id and the song id.
        playListSongDao.deletePlayListSongById(1L, item.id)
    }
}
