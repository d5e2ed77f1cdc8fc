package app.storage.room

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import song.SongItem
import java.util.concurrent.Callable

/**
 * Maps the rows of the playlist query (favoriteOrder, playlistId, songId, musicName, singer,
 * musicDuration, musicSize, musicPic, url) in that column order; the playlist id is not kept.
 */
class PlaylistSongsQuery(
    private val dao: PlaylistSongDaoImpl,
    private val statement: RoomSQLiteQuery,
) : Callable<List<SongItem>> {
    override fun call(): List<SongItem> {
        val cursor = query(dao.database, statement, false, null)
        cursor.use {
            val list = ArrayList<SongItem>(it.count)
            while (it.moveToNext()) {
                list.add(
                    SongItem(
                        favoriteOrder = it.getLong(0),
                        id = it.getLong(2),
                        name = it.getString(3),
                        singer = if (it.isNull(4)) null else it.getString(4),
                        durationText = it.getString(5),
                        sizeText = it.getString(6),
                        pic = if (it.isNull(7)) null else it.getString(7),
                        url = if (it.isNull(8)) null else it.getString(8),
                    )
                )
            }
            return list
        }
    }
}
