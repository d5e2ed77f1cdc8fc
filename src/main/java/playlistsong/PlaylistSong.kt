package playlistsong

/**
 * One row of tb_playlist_song: a song kept in a playlist (1 holds the liked songs, 2 the
 * downloaded ones). The insert adapter reads it under its column names.
 */
data class PlaylistSong(
    val playlistId: Long,
    val songId: Long,
    val title: String,
    val singer: String?,
    val duration: String,
    val size: String,
    val pic: String?,
    val url: String?,
) {
    val id: Long get() = playlistId
    val musicName: String get() = title
    val musicDuration: String get() = duration
    val musicSize: String get() = size
    val musicPic: String? get() = pic
}
