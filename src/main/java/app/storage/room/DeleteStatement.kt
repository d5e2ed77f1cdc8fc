package app.storage.room

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The DAOs' shared delete statements: kind 0 deletes a wallpaper by url, any other kind one song
 * of a playlist (playlistId, songId).
 */
class DeleteStatement(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        if (kind == 0) "DELETE FROM table_mine_my_wallpaper WHERE url = ?"
        else "DELETE FROM tb_playlist_song WHERE playlistId = ? AND songId = ?"
}
