/*
 * Room database declaration over the playlist, playlist-song and wallpaper entities at schema
 * version 2 with schema export on; it exposes wallpaper and playlist-song DAOs, and
 * AppDatabase_Impl supplies the concrete behavior.
 */
package com.zentania.qcyyqk.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zentania.qcyyqk.data.bean.MyWallpaperBean
import app.storage.room.PlaylistSongDao
import app.storage.room.WallpaperDao
import playlist.PlaylistEntity
import playlistsong.PlaylistSong

@Database(
    entities = [PlaylistEntity::class, PlaylistSong::class, MyWallpaperBean::class],
    version = 2,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun wallpaperDao(): WallpaperDao

    abstract fun playlistSongDao(): PlaylistSongDao
}
