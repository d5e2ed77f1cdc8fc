package app.database.room

import com.zentania.qcyyqk.data.db.AppDatabase_Impl
import app.storage.room.MultiInsertionAdapter
import dao.PlayListDaoImpl
import app.storage.room.PlaylistSongDaoImpl
import app.storage.room.WallpaperDaoImpl

/**
 * PlayListDaoImpl is built without the database, unlike the other two DAOs.
 */
internal fun AppDatabase_Impl.mkPlayListDao(): PlayListDaoImpl {
    val dao = PlayListDaoImpl()
    // 插入适配器只被创建，不保留引用
    MultiInsertionAdapter(this, 1)
    return dao
}

/**
 * Each call returns a new DAO bound to this database.
 */
internal fun AppDatabase_Impl.mkPlaylistSongDao(): PlaylistSongDaoImpl {
    return PlaylistSongDaoImpl(this)
}

internal fun AppDatabase_Impl.mkWallpaperDao(): WallpaperDaoImpl =
    WallpaperDaoImpl(this)
