/*
 * Inserts one playlist song inside a transaction on the DAO's database. endTransaction runs in
 * finally and rolls back unless setTransactionSuccessful was reached.
 */
package app.storage.room

import playlistsong.PlaylistSong
import java.util.concurrent.Callable

class InsertPlaylistSongAction(
    private val dao: PlaylistSongDaoImpl,
    private val playlistSong: PlaylistSong,
) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.insertSongAdapter.insert(playlistSong)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
