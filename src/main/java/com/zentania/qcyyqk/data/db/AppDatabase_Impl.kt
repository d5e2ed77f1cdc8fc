/*
 * Concrete AppDatabase that builds the SQLite open helper, the invalidation tracker and lazily
 * created DAOs. createOpenHelper passes a RoomOpenHelper, with the schema delegate and two
 * identity strings, as the callback into the configured factory. The delegate then calls back
 * through the companion to attach the open database and start invalidation tracking. The same
 * three table names appear in clearAllTables and the tracker, so they must change together.
 */
package com.zentania.qcyyqk.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.storage.room.PlayListDao
import app.storage.room.PlaylistSongDao
import app.storage.room.WallpaperDao
import app.database.room.DaoProvider
import app.database.room.DatabaseSchemaDelegate

class AppDatabase_Impl : AppDatabase() {
    /**
     * Each lazy builds its DAO only on first access and then reuses it; the integer is the only
     * argument that differs between the three providers.
     */
    private val playListDaoLazy = lazy(DaoProvider(this, 0))

    private val playlistSongDaoLazy = lazy(DaoProvider(this, 1))

    private val wallpaperDaoLazy = lazy(DaoProvider(this, 2))

    override fun clearAllTables() {
        // Throws if called on the main thread.
        assertNotMainThread()
        val writableDatabase = openHelper.writableDatabase
        try {
            // All three deletes share one transaction, so the tables are emptied together or not
            // at all.
            beginTransaction()
            writableDatabase.execSQL("DELETE FROM `tb_playlist`")
            writableDatabase.execSQL("DELETE FROM `tb_playlist_song`")
            writableDatabase.execSQL("DELETE FROM `table_mine_my_wallpaper`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // After the transaction ends, a full WAL checkpoint is forced and its cursor closed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM")
            }
        }
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // No shadow tables or views exist, so both maps stay empty and only the three entity
        // tables are observed.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "tb_playlist", "tb_playlist_song", "table_mine_my_wallpaper")
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper compares these identity strings with the ones stored in the database to
        // detect a schema mismatch on open.
        val helper = RoomOpenHelper(config, DatabaseSchemaDelegate(this), "92b83dd55c486124b90852ee18065d79", "da173a7e1f907c300caa64f26e161cf9")
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).also { builder ->
            builder.name(config.name).callback(helper)
        }.build())
    }

    /**
     * No auto migrations are declared, so this list and the required spec set are both empty.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val converters: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        // Each DAO maps to an empty list, meaning none of them requires a type converter.
        converters[PlayListDao::class.java] = emptyList()
        converters[PlaylistSongDao::class.java] = emptyList()
        converters[WallpaperDao::class.java] = emptyList()
        return converters
    }

    override fun playlistSongDao(): PlaylistSongDao {
        // Returns the same cached instance on every call; the cast assumes the provider built this
        // DAO type.
        return playlistSongDaoLazy.value as PlaylistSongDao
    }

    override fun wallpaperDao(): WallpaperDao {
        return wallpaperDaoLazy.value as WallpaperDao
    }

    /** Starts the invalidation tracker once the database is open (called by the schema delegate). */
    public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) =
        super.internalInitInvalidationTracker(db)

    companion object {
        /** The open callbacks of a database (for its schema delegate). */
        fun getCallbacks(database: AppDatabase_Impl): List<Callback>? = database.mCallbacks

        /** Hands the opened SQLite database to Room. */
        fun setDatabase(database: AppDatabase_Impl, db: SupportSQLiteDatabase) {
            database.mDatabase = db
        }
    }
}
