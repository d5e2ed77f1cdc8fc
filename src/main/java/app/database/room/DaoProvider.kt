/*
 * Extension builders make each DAO from the generated database, and DaoProvider, a no-argument
 * function object, picks one by its kind code; the result is typed Any, so callers must cast it.
 */
package app.database.room

import com.zentania.qcyyqk.data.db.AppDatabase_Impl
import app.storage.room.MultiInsertionAdapter
import dao.PlayListDaoImpl
import app.storage.room.PlaylistSongDaoImpl
import app.storage.room.WallpaperDaoImpl

internal fun AppDatabase_Impl.mkPlayListDao(): PlayListDaoImpl {
    val dao = PlayListDaoImpl()
    // 插入适配器只被创建，不保留引用
    MultiInsertionAdapter(this, 1)
    return dao
}

internal fun AppDatabase_Impl.mkPlaylistSongDao(): PlaylistSongDaoImpl {
    return PlaylistSongDaoImpl(this)
}

internal fun AppDatabase_Impl.mkWallpaperDao(): WallpaperDaoImpl =
    WallpaperDaoImpl(this)

/** Builds one of the database's DAOs: 0 the playlists', 1 the playlist songs', 2 the wallpapers'. */
class DaoProvider(val database: AppDatabase_Impl, val kind: Int) : () -> Any {
    // Every call builds a new DAO and caches nothing, and any kind other than 0 or 1, negatives
    // included, yields the wallpaper DAO.
    override fun invoke(): Any = when (kind) {
        0 -> database.mkPlayListDao()
        1 -> database.mkPlaylistSongDao()
        else -> database.mkWallpaperDao()
    }
}
