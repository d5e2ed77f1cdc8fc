package playlist

/**
 * One row of tb_playlist.
 */
data class PlaylistEntity(
    val id: Long,
    val name: String,
    val coverUrl: String?,
    val coverResId: Int?,
    val isDefault: Boolean,
)
