/*
 * Runs a prepared query and collects its first column as longs, in cursor order. use closes the
 * cursor even when reading throws.
 */
package app.storage.room

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import java.util.concurrent.Callable

class SongIdsQuery(
    private val dao: PlaylistSongDaoImpl,
    private val statement: RoomSQLiteQuery,
) : Callable<List<Long>> {
    override fun call(): List<Long> {
        query(dao.database, statement, false, null).use {
            val ids = ArrayList<Long>(it.count)
            while (it.moveToNext()) {
                ids.add(it.getLong(0))
            }
            return ids
        }
    }
}
