/*
 * Defines the schema of three app tables for Room's open helper: it creates and drops those
 * tables, passes lifecycle events on to the database's registered callbacks, and checks that each
 * existing table in the file matches the expected columns. The delegate's only state is the
 * database instance. It reads that instance's callbacks through static accessors and also stores
 * the opened handle there. Validation stops at the first table that differs from its expected
 * layout.
 */
package app.database.room

import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zentania.qcyyqk.data.db.AppDatabase_Impl

/**
 * The 2 passed to the base delegate is the schema version this table layout belongs to.
 */
class DatabaseSchemaDelegate(
    val database: AppDatabase_Impl
) : RoomOpenHelper.Delegate(2) {

    /**
     * IF NOT EXISTS lets these statements run on a file that already holds some of the tables
     * without failing; the composite key on tb_playlist_song lets a song appear only once per
     * playlist.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_playlist` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `coverUrl` TEXT, `coverResId` INTEGER, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `tb_playlist_song` (`playlistId` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `musicName` TEXT NOT NULL, `singer` TEXT, `musicDuration` TEXT NOT NULL, `musicSize` TEXT NOT NULL, `musicPic` TEXT, `url` TEXT, PRIMARY KEY(`playlistId`, `songId`))")
        // Because id is a nullable INTEGER PRIMARY KEY AUTOINCREMENT, inserting a row with a null
        // id makes SQLite assign the next id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_mine_my_wallpaper` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER, `url` TEXT NOT NULL, `isLove` INTEGER, `isDown` INTEGER, `timestamp` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity hash is kept in a single fixed row, replaced on each run, so a later open
        // can compare it with the schema built into the app.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '92b83dd55c486124b90852ee18065d79')")
    }

    /**
     * Only the three app tables are dropped, so room_master_table survives; callbacks then hear of
     * the destructive migration, and a null callback list means nobody is notified.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `tb_playlist`")
        db.execSQL("DROP TABLE IF EXISTS `tb_playlist_song`")
        db.execSQL("DROP TABLE IF EXISTS `table_mine_my_wallpaper`")
        val _callbacks = AppDatabase_Impl.getCallbacks(this.database)
        if (_callbacks != null) {
            for (callback in _callbacks) {
                callback.onDestructiveMigration(db)
            }
        }
    }

    /**
     * Tables already exist by this point via createAllTables, so this step only notifies
     * callbacks.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = AppDatabase_Impl.getCallbacks(this.database)
        if (_callbacks != null) {
            for (callback in _callbacks) {
                callback.onCreate(db)
            }
        }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // The handle is stored and the invalidation tracker initialised before any callback's
        // onOpen runs, so callbacks see a database already set up for queries and change tracking.
        AppDatabase_Impl.setDatabase(this.database, db)
        this.database.internalInitInvalidationTracker(db)
        val _callbacks = AppDatabase_Impl.getCallbacks(this.database)
        if (_callbacks != null) {
            for (callback in _callbacks) {
                callback.onOpen(db)
            }
        }
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Room's FTS sync triggers are removed before migration steps run; none of the tables
        // created here is an FTS table.
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /**
     * Builds the expected TableInfo for each table, reads the real one with TableInfo.read and
     * compares them; the first mismatch returns a failed result naming the table, its entity class
     * and both descriptions, and later tables are not checked.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
        val _columnsTbPlaylist: HashMap<String, Column> = HashMap<String, Column>(5)
        // Column arguments are name, declared type, not-null flag, primary-key position (0 when
        // outside the key) and default value; id holds position 1 as the sole key column.
        _columnsTbPlaylist.put("id", Column("id", "INTEGER", true, 1, null, 1))
        _columnsTbPlaylist.put("name", Column("name", "TEXT", true, 0, null, 1))
        _columnsTbPlaylist.put("coverUrl", Column("coverUrl", "TEXT", false, 0, null, 1))
        _columnsTbPlaylist.put("coverResId", Column("coverResId", "INTEGER", false, 0, null, 1))
        _columnsTbPlaylist.put("isDefault", Column("isDefault", "INTEGER", true, 0, null, 1))
        // Empty sets declare that no foreign keys or indices are expected on this table.
        val _foreignKeysTbPlaylist: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        val _indicesTbPlaylist: HashSet<Index> = HashSet<Index>(0)
        val _infoTbPlaylist: TableInfo =
            TableInfo("tb_playlist", _columnsTbPlaylist, _foreignKeysTbPlaylist, _indicesTbPlaylist)
        val _existingTbPlaylist: TableInfo =
            TableInfo.read(db, "tb_playlist")
        // TableInfo equality covers name, columns, foreign keys and indices, so a changed type,
        // nullability or key position fails validation.
        if (_infoTbPlaylist != _existingTbPlaylist) {
            return ValidationResult(
                false,
                ("tb_playlist(com.zentania.qcyyqk.data.db.entity.PlayListEntity).\n"
                        + " Expected:\n"
                        + _infoTbPlaylist
                        + "\n"
                        + " Found:\n"
                        + _existingTbPlaylist)
            )
        }
        val _columnsTbPlaylistSong: HashMap<String, Column> = HashMap<String, Column>(8)
        // playlistId and songId carry key positions 1 and 2, matching the order of PRIMARY
        // KEY(playlistId, songId) in createAllTables.
        _columnsTbPlaylistSong.put("playlistId", Column("playlistId", "INTEGER", true, 1, null, 1))
        _columnsTbPlaylistSong.put("songId", Column("songId", "INTEGER", true, 2, null, 1))
        _columnsTbPlaylistSong.put("musicName", Column("musicName", "TEXT", true, 0, null, 1))
        _columnsTbPlaylistSong.put("singer", Column("singer", "TEXT", false, 0, null, 1))
        _columnsTbPlaylistSong.put(
            "musicDuration",
            Column("musicDuration", "TEXT", true, 0, null, 1)
        )
        _columnsTbPlaylistSong.put("musicSize", Column("musicSize", "TEXT", true, 0, null, 1))
        _columnsTbPlaylistSong.put("musicPic", Column("musicPic", "TEXT", false, 0, null, 1))
        _columnsTbPlaylistSong.put("url", Column("url", "TEXT", false, 0, null, 1))
        val _foreignKeysTbPlaylistSong: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        val _indicesTbPlaylistSong: HashSet<Index> = HashSet<Index>(0)
        val _infoTbPlaylistSong: TableInfo =
            TableInfo(
                "tb_playlist_song",
                _columnsTbPlaylistSong,
                _foreignKeysTbPlaylistSong,
                _indicesTbPlaylistSong
            )
        val _existingTbPlaylistSong: TableInfo =
            TableInfo.read(db, "tb_playlist_song")
        if (_infoTbPlaylistSong != _existingTbPlaylistSong) {
            return ValidationResult(
                false,
                ("tb_playlist_song(com.zentania.qcyyqk.data.db.entity.PlayListSongEntity).\n"
                        + " Expected:\n"
                        + _infoTbPlaylistSong
                        + "\n"
                        + " Found:\n"
                        + _existingTbPlaylistSong)
            )
        }
        val _columnsTableMineMyWallpaper: HashMap<String, Column> = HashMap<String, Column>(6)
        // id is not marked not-null because its CREATE statement lacks NOT NULL; flagging it true
        // here would fail against that table.
        _columnsTableMineMyWallpaper.put("id", Column("id", "INTEGER", false, 1, null, 1))
        _columnsTableMineMyWallpaper.put("type", Column("type", "INTEGER", false, 0, null, 1))
        _columnsTableMineMyWallpaper.put("url", Column("url", "TEXT", true, 0, null, 1))
        _columnsTableMineMyWallpaper.put("isLove", Column("isLove", "INTEGER", false, 0, null, 1))
        _columnsTableMineMyWallpaper.put("isDown", Column("isDown", "INTEGER", false, 0, null, 1))
        _columnsTableMineMyWallpaper.put(
            "timestamp",
            Column("timestamp", "INTEGER", false, 0, null, 1)
        )
        val _foreignKeysTableMineMyWallpaper: HashSet<ForeignKey> = HashSet<ForeignKey>(0)
        val _indicesTableMineMyWallpaper: HashSet<Index> = HashSet<Index>(0)
        val _infoTableMineMyWallpaper: TableInfo =
            TableInfo(
                "table_mine_my_wallpaper",
                _columnsTableMineMyWallpaper,
                _foreignKeysTableMineMyWallpaper,
                _indicesTableMineMyWallpaper
            )
        val _existingTableMineMyWallpaper: TableInfo =
            TableInfo.read(db, "table_mine_my_wallpaper")
        if (_infoTableMineMyWallpaper != _existingTableMineMyWallpaper) {
            return ValidationResult(
                false,
                ("table_mine_my_wallpaper(com.zentania.qcyyqk.data.bean.MyWallpaperBean).\n"
                        + " Expected:\n"
                        + _infoTableMineMyWallpaper
                        + "\n"
                        + " Found:\n"
                        + _existingTableMineMyWallpaper)
            )
        }
        // Reached only when all three tables match their expected layout.
        return ValidationResult(true, null)
    }
}
