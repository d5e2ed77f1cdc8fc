package song

/**
 * A playlist row as the playlist query reads it; favoriteOrder is the row's rowid, so a larger
 * value means a later addition.
 */
class SongItem(
    @JvmField val favoriteOrder: Long,
    val id: Long,
    @JvmField val name: String,
    val singer: String?,
    val durationText: String,
    val sizeText: String,
    val pic: String?,
    val url: String?,
) {
    @JvmField val sortKey: Long = favoriteOrder
    val title: String get() = name
    val downloadOrder: Long get() = favoriteOrder
}
