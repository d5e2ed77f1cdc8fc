package app.storage.room

import java.util.concurrent.Callable

/**
 * Renumbers the rows of one playlist so that the oldest gets newRowIdStart, keeping their order.
 */
class ReorderSongsAction(
    private val dao: PlaylistSongDaoImpl,
    private val playlistId: Long,
    private val newRowIdStart: Long,
) : Callable<Unit> {
    override fun call() {
        val stmt = dao.database.compileStatement(
            "UPDATE tb_playlist_song SET rowid = rowid - (SELECT MIN(rowid) FROM tb_playlist_song WHERE playlistId = ?) + ? WHERE playlistId = ?"
        )
        stmt.bindLong(1, playlistId)
        stmt.bindLong(2, newRowIdStart)
        stmt.bindLong(3, playlistId)
        dao.database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
