/*
 * Room DAO for the playlist-song table. Writes run through CoroutinesRoom.execute with
 * inTransaction set to true. Reads return Flows that re-run their query whenever tb_playlist_song
 * is changed. Inserts use the kind-2 insertion adapter, and single deletes use a DeleteStatement
 * that is acquired and released on each call. The adapter and statement are created once in init
 * and shared by all calls.
 */
package app.storage.room

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import playlistsong.PlaylistSong
import song.SongItem

public class PlaylistSongDaoImpl(database: RoomDatabase) : PlaylistSongDao {

    public final val database: RoomDatabase

    public final val insertSongAdapter: MultiInsertionAdapter

    public final val deleteSongStatement: DeleteStatement

    init {
        this.database = database
        // Kind 2 selects the tb_playlist_song branch of MultiInsertionAdapter, which uses INSERT
        // OR IGNORE.
        this.insertSongAdapter = MultiInsertionAdapter(database, 2)
        this.deleteSongStatement = DeleteStatement(database, 1)
    }

    @Override
    public override suspend fun insert(playlistSong: PlaylistSong) {
        CoroutinesRoom.execute(database, true,
                InsertPlaylistSongAction(this, playlistSong))
    }

    public suspend fun reorderSongs(playlistId: Long, newRowIdStart: Long) {
        CoroutinesRoom.execute(database, true, ReorderSongsAction(this, playlistId, newRowIdStart))
    }

    public override fun getPlaylistSongs(playlistId: Long): Flow<List<SongItem>> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
                "SELECT rowid AS favoriteOrder, playlistId, songId, musicName, singer, musicDuration, musicSize, musicPic, url FROM tb_playlist_song WHERE playlistId = ? ORDER BY rowid DESC", 1)
        _statement.bindLong(1, playlistId)
        // Passing false means the read runs without a transaction. Naming tb_playlist_song makes
        // the Flow emit again after any write to that table.
        return CoroutinesRoom.createFlow(database, false, arrayOf("tb_playlist_song"),
                PlaylistSongsQuery(this, _statement))
    }

    // Song ids of the playlist with id 1.
    public override fun getSongIds(): Flow<List<Long>> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
                "SELECT songId FROM tb_playlist_song WHERE playlistId = ?", 1)
        _statement.bindLong(1, 1L)
        return CoroutinesRoom.createFlow(database, false, arrayOf("tb_playlist_song"), SongIdsQuery(this, _statement))
    }

    public override suspend fun deletePlayListSongById(playlistId: Long, songId: Long) {
        CoroutinesRoom.execute(database, true, Callable {
            // The statement takes playlistId at index 1 and songId at index 2, so its placeholders
            // must come in that order.
            val stmt = deleteSongStatement.acquire()
            stmt.bindLong(1, playlistId)
            stmt.bindLong(2, songId)
            database.beginTransaction()
            try {
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                // The release is in finally, so the pooled statement is returned even if the
                // delete or the commit throws.
                deleteSongStatement.release(stmt)
            }
        })
    }
}
