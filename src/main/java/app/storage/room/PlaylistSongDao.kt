package app.storage.room

import kotlinx.coroutines.flow.Flow
import playlistsong.PlaylistSong
import song.SongItem

/**
 * Songs of the playlists in tb_playlist_song (1 = liked, 2 = downloaded).
 */
interface PlaylistSongDao {
    suspend fun insert(playlistSong: PlaylistSong)

    /** Ids of the liked songs (playlist 1); emits again whenever the table changes. */
    fun getSongIds(): Flow<List<Long>>

    fun getPlaylistSongs(playlistId: Long): Flow<List<SongItem>>

    suspend fun deletePlayListSongById(playlistId: Long, songId: Long)
}
