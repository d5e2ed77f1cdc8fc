package app.storage.room

import java.util.concurrent.Callable

/** The callable of PlaylistSongDaoImpl.reorderSongs, which nothing calls: the DAO has no reorder statement, so it does nothing. */
class ReorderSongsAction(dao: PlaylistSongDaoImpl, playlistId: Long, newRowIdStart: Long) : Callable<Unit> {
    override fun call() {}
}
