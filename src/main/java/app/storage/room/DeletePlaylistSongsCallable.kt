/*
 * Deletes a set of songs from the playlist with id 1 in one call. The SQL is built when the call
 * runs, with one placeholder for each song id. The statement is compiled from the DAO's database,
 * bound, and then run inside a transaction.
 */
package app.storage.room

import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

public class DeletePlaylistSongsCallable(songIds: List<Long>, dao: PlaylistSongDaoImpl): Callable<Unit> {
    public final val dao: PlaylistSongDaoImpl

    public final val songIds: List<Long>

    init {
        this.songIds = songIds
        this.dao = dao
    }

    public override fun call(): Unit {
        return this.deletePlaylistSongs()
    }

    public fun deletePlaylistSongs() {
        val _stringBuilder: StringBuilder = newStringBuilder()
        _stringBuilder.append("DELETE FROM tb_playlist_song WHERE playlistId = ")
        _stringBuilder.append("?")
        _stringBuilder.append(" AND songId IN (")
        // Adds one comma-separated "?" for each id, so three ids give "songId IN (?,?,?)".
        appendPlaceholders(_stringBuilder, this.songIds.size)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SupportSQLiteStatement = this.dao.database.compileStatement(_sql)
        // The playlist id is always 1.
        _stmt.bindLong(1, 1L)
        // Song ids are bound from index 2 onward, after the playlist id at index 1, so the ids [7,
        // 9] go to indexes 2 and 3.
        var _argIndex: Int = 2

        for (_item: Long in this.songIds) {
            _stmt.bindLong(_argIndex, _item)

            _argIndex++
        }

        this.dao.database.beginTransaction()

        try {
            _stmt.executeUpdateDelete()
            // This line is reached only if the delete did not throw, so endTransaction commits the
            // delete. If the delete throws, endTransaction rolls it back.
            this.dao.database.setTransactionSuccessful()
        } finally {
            this.dao.database.endTransaction()
        }
    }
}
