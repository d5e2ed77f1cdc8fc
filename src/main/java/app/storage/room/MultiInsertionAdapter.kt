/*
 * Gives Room the INSERT statement and column bindings for several tables from one adapter class.
 * createQuery and bind switch on the same kind, so each query's placeholder count and order match
 * its branch in bind. Wallpaper and playlist rows overwrite an existing row on a key or unique
 * conflict, while a clashing playlist-song row is skipped. bind casts the value to the entity type
 * for its kind, so a value of the wrong type throws.
 */
package app.storage.room

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.zentania.qcyyqk.data.bean.MyWallpaperBean
import playlistsong.PlaylistSong

// One adapter class for several tables: kind 0 = wallpapers, 1 = playlists, any other = playlist songs.
public class MultiInsertionAdapter(database: RoomDatabase, public val kind: Int): EntityInsertionAdapter<Any?>(database) {
    public override fun createQuery(): String {
        when(this.kind) {
            0 -> {
                // The six placeholders are filled at indexes 1 to 6 by the kind-0 branch of bind,
                // in the same column order.
                return "INSERT OR REPLACE INTO `table_mine_my_wallpaper` (`id`,`type`,`url`,`isLove`,`isDown`,`timestamp`) VALUES (?,?,?,?,?,?)"
                }
            1 -> {
                return "INSERT OR REPLACE INTO `tb_playlist` (`id`,`name`,`coverUrl`,`coverResId`,`isDefault`) VALUES (?,?,?,?,?)"
                }
            else -> {
                // With OR IGNORE, inserting a song that clashes with an existing row leaves the
                // old row unchanged and does not fail.
                return "INSERT OR IGNORE INTO `tb_playlist_song` (`playlistId`,`songId`,`musicName`,`singer`,`musicDuration`,`musicSize`,`musicPic`,`url`) VALUES (?,?,?,?,?,?,?,?)"
                }
        }
    }

    public override fun bind(stmt: SupportSQLiteStatement, value: Any?) {
        var tmpPlaylist: PlaylistSong
        var tmpWallpaper: MyWallpaperBean
        when(this.kind) {
            0 -> {
                tmpWallpaper = value as MyWallpaperBean
                if (tmpWallpaper.id == null) {
                    stmt.bindNull(1)
                } else {
                    stmt.bindLong(1, tmpWallpaper.id!!)
                }
                if (tmpWallpaper.type == null) {
                    stmt.bindNull(2)
                } else {
                    stmt.bindLong(2, tmpWallpaper.type!!.toLong())
                }
                stmt.bindString(3, tmpWallpaper.url)
                var flag = tmpWallpaper.isLove
                // Booleans are stored as integers, so isLove = true binds 1 and null binds NULL.
                var _tmp = if (flag != null) {
                    if (flag) 1 else 0
                }
                 else {
                    null
                }
                if (_tmp == null) {
                    stmt.bindNull(4)
                } else {
                    stmt.bindLong(4, _tmp.toLong())
                }
                flag = tmpWallpaper.isDown
                _tmp = if (flag != null) {
                    if (flag) 1 else 0
                }
                 else {
                    null
                }
                if (_tmp == null) {
                    stmt.bindNull(5)
                } else {
                    stmt.bindLong(5, _tmp.toLong())
                }
                if (tmpWallpaper.timestamp == null) {
                    stmt.bindNull(6)
                } else {
                    stmt.bindLong(6, tmpWallpaper.timestamp!!)
                }
                }
            1 -> {
                // No entity type is accepted for this kind.
                if (value == null) {
                    // For kind 1, a null value throws NullPointerException and any other value
                    // throws ClassCastException, so no column is ever bound.
                    throw NullPointerException()
                } else {
                    throw ClassCastException()
                }
            }
            else -> {
                // The PlaylistSong's id is written to the playlistId column at index 1, so that
                // field holds the playlist id, not a row id.
                tmpPlaylist = value as PlaylistSong
                stmt.bindLong(1, tmpPlaylist.id)
                stmt.bindLong(2, tmpPlaylist.songId)
                // musicName, musicDuration and musicSize are bound with no null branch, while
                // singer, musicPic and url bind NULL when they are absent.
                stmt.bindString(3, tmpPlaylist.musicName)
                if (tmpPlaylist.singer == null) {
                    stmt.bindNull(4)
                } else {
                    stmt.bindString(4, tmpPlaylist.singer!!)
                }
                stmt.bindString(5, tmpPlaylist.musicDuration)
                stmt.bindString(6, tmpPlaylist.musicSize)
                if (tmpPlaylist.musicPic == null) {
                    stmt.bindNull(7)
                } else {
                    stmt.bindString(7, tmpPlaylist.musicPic!!)
                }
                if (tmpPlaylist.url == null) {
                    stmt.bindNull(8)
                } else {
                    stmt.bindString(8, tmpPlaylist.url!!)
                }
                }
        }
    }
}
